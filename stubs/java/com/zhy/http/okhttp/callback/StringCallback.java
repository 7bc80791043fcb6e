// Stand-in for OkHttpUtils' StringCallback (com.zhy okhttputils): receives a request's body as a
// String, or its failure, on the main looper.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
