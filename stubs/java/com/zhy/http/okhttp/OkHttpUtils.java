// Stand-in for OkHttpUtils (com.zhy okhttputils): request builders that hand each request to one
// shared OkHttp 3 client and deliver the answer to a StringCallback on the main looper (id always 0).
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Builder get() {
        return new Builder(false);
    }

    public static Builder post() {
        return new Builder(true);
    }

    public static class Builder {
        private final boolean post;
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        private boolean hasFiles;

        Builder(boolean post) {
            this.post = post;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder addFile(String name, String filename, File file) {
            String type = URLConnection.guessContentTypeFromName(filename);
            parts.addFormDataPart(name, filename, RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
            hasFiles = true;
            return this;
        }

        public Builder files(String key, Map<String, File> files) {
            for (Map.Entry<String, File> e : files.entrySet()) {
                addFile(key, e.getKey(), e.getValue());
            }
            return this;
        }

        public RequestCall build() {
            Request.Builder request = new Request.Builder();
            if (!post) {
                if (params.isEmpty()) {
                    return new RequestCall(request.url(url).build());
                }
                HttpUrl parsed = HttpUrl.parse(url);
                HttpUrl.Builder b = parsed.newBuilder();
                if ("".equals(parsed.query())) {
                    b.query(null);
                }
                for (Map.Entry<String, String> e : params.entrySet()) {
                    b.addQueryParameter(e.getKey(), e.getValue());
                }
                return new RequestCall(request.url(b.build()).build());
            }
            RequestBody body;
            if (hasFiles) {
                // The text fields are appended after the file parts. OkHttpUtils' post form
                // request adds its params to the multipart body before the files.
                for (Map.Entry<String, String> e : params.entrySet()) {
                    parts.addFormDataPart(e.getKey(), e.getValue());
                }
                body = parts.build();
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    form.add(e.getKey(), e.getValue());
                }
                body = form.build();
            }
            return new RequestCall(request.url(url).post(body).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Unlike OkHttpUtils, this stub does not swap a null callback for a default one. It also
         * never calls the callback's onBefore or onAfter, only onError or onResponse.
         */
        public void execute(final StringCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e, 0);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        final String body = response.body().string();
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " " + response.message());
                        }
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(body, 0);
                            }
                        });
                    } catch (IOException e) {
                        onFailure(call, e);
                    }
                }
            });
        }
    }
}
