/*
 * Fetches the home data with one asynchronous GET request and passes the outcome to the
 * HomeListener set beforehand. A failure becomes returnErrorResult with an empty message. A
 * response is parsed by the inherited gson into a HomeBean and passed on, so setHomeListener must
 * run before getHomeData completes.
 */
package com.eb.kitchen.model.home;

import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.BaseModel;
import com.eb.kitchen.model.bean.HomeBean;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeModel  extends BaseModel{

    /**
     * Null until setHomeListener is called; both callbacks use it without a check, so a missing
     * listener throws when the request finishes.
     */
    HomeListener homeListener;

    public void setHomeListener(HomeListener homeListener) {
        this.homeListener = homeListener;
    }

    public void getHomeData(){
        OkHttpUtils.get()
                .url(BaseApi.Home_api)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        homeListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                        // The JSON object is turned back into text and mapped onto HomeBean;
                        // fields absent from the JSON keep their default values.
                        HomeBean homeBean= gson.fromJson(response.toString(),HomeBean.class);
                        homeListener.returnHomeBeanResult(homeBean);
                    }
                });

    }

}
