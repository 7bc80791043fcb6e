/*
 * Loads sort data with two GET requests. getSortLeftData fetches the top-level list from
 * BaseApi.Sort_left_api, and getSortRightData fetches the entries under one parent by sending its
 * id as pid to BaseApi.Sort_right_api. Both parse the JSON reply with the inherited gson and
 * report through the single SortListener, which must be set first. The bean callbacks carry no
 * tag, so the listener cannot tell overlapping right-hand requests apart.
 */
package com.eb.kitchen.model.sort;

import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.BaseModel;
import com.eb.kitchen.model.bean.SortLeftBean;
import com.eb.kitchen.model.bean.SortRightBean;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class SortModel extends BaseModel {

    /**
     * Both requests share this field; if it is null, either reply throws when it arrives.
     */
    SortListener sortListener;

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    public void getSortLeftData() {
        OkHttpUtils.get()
                .url(BaseApi.Sort_left_api)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        sortListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        SortLeftBean sortLeftBean = gson.fromJson(response.toString(), SortLeftBean.class);
                        sortListener.returnSortLeftBeanResult(sortLeftBean);
                    }
                });
    }

    /**
     * The id is sent as the pid query parameter; for example, getSortRightData("5") requests
     * Sort_right_api with pid=5 added to the query.
     */
    public void getSortRightData(String id) {
        OkHttpUtils.get()
                .url(BaseApi.Sort_right_api)
                .addParams("pid", id)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        sortListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // Nothing ties the reply to the pid that was requested; the bean is
                        // forwarded exactly as parsed.
                        SortRightBean sortRightBean = gson.fromJson(response.toString(), SortRightBean.class);
                        sortListener.returnSortRightBeanResult(sortRightBean);
                    }
                });
    }
}
