/*
 * Base for request classes: MyStringCallback turns each HTTP result into a call to one of two
 * hooks, Error or Response, which subclasses override. Failure paths first show a toast and may
 * reset the stored login state; only bodies whose code is 200 reach Response.
 */
package com.eb.kitchen.model;

import com.eb.kitchen.utils.LogUtils;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseModel {

    /**
     * Shared by subclasses to map a Response JSON object onto a bean class.
     */
    public Gson gson = new Gson();

    public  class MyStringCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtils.i("请求返回错误吗--》》", id);

            // Only request id 0 gets the busy message; other ids fail without a toast here.
            switch (id) {
                case 0:
                    ToastUtils.show("系统繁忙，请稍后重试");
                    break;
            }

            Error(call, e, id);
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                LogUtils.s("response--》》",response);
                JSONObject jsonObject = new JSONObject(response);
                LogUtils.s("请求回应结果--》》",jsonObject.toString());

                if (jsonObject.getInt("code") != 200) {
                    // The hook receives the server code in the id slot rather than the request id,
                    // with a null call and a null exception.
                    Error(null, null, jsonObject.getInt("code"));
                    if (jsonObject.getInt("code") == 401) {
                        // Code 401 clears the token and the login flag, so later requests send an
                        // empty token.
                        PreferenceUtils.commit( "token","");
                        PreferenceUtils.commit( "isLogined","false");
                        ToastUtils.show("登录超时，请重新登录");
                    } else if (jsonObject.optString("message").equals("token无效")){
                        PreferenceUtils.commit( "isLogined","false");
                        ToastUtils.show("登录后才能操作");
                    }else {
                        ToastUtils.show(jsonObject.optString("message", "json数据解析异常"));
                    }
                } else {
                    Response(jsonObject, id);
                }
            } catch (JSONException e) {
                // A body that is no JSON or has no code has reached no callback yet.
                e.printStackTrace();
                ToastUtils.show("json数据解析异常");
                Error(null, e, id);
            }
        }

        public void Error(Call call, Exception e, int id) {

        }

        public void Response(JSONObject response, int id) {

        }
    }
}
