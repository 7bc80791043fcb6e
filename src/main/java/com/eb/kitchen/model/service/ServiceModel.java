/*
 * Fetches service data with a GET to BaseApi.Service_api and converts the JSON reply into a
 * ServiceBean with the inherited gson. It hands that bean, or an error, to the stored
 * ServiceListener, so setServiceListener must be called before getServiceData.
 */
package com.eb.kitchen.model.service;

import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.BaseModel;
import com.eb.kitchen.model.bean.ServiceBean;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class ServiceModel extends BaseModel {

    /**
     * Package-private and null until set; if a reply arrives while it is still null, either
     * callback throws a NullPointerException.
     */
    ServiceListener serviceListener;

    public void setServiceListener(ServiceListener serviceListener) {
        this.serviceListener = serviceListener;
    }

    public void getServiceData() {
        OkHttpUtils.get()
                .url(BaseApi.Service_api)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        // The error text is always an empty string, so listeners must rely on the
                        // tag, which here is the request id the callback received.
                        serviceListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // The JSONObject is turned back into text so gson can map it onto
                        // ServiceBean's fields.
                        ServiceBean serviceBean = gson.fromJson(response.toString(), ServiceBean.class);
                        serviceListener.returnServiceBeanResult(serviceBean);
                    }
                });
    }
}
