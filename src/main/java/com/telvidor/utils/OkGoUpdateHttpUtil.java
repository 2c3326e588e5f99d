/*
 * Adapts the update library's HttpManager interface to OkHttp. asyncGet puts the params in the
 * query string and asyncPost sends them as a form body. Both run the parsed URL through
 * BaseApiRetrofit.toServer and hand the request to one shared enqueue step. Every instance shares
 * one lazily built OkHttpClient. The Callback is called from OkHttp's worker threads, not the main
 * thread.
 */
package com.telvidor.utils;

import com.telvidor.api.base.BaseApiRetrofit;
import com.vector.update_app.HttpManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The update check's HTTP access (update_app's HttpManager) over OkHttp. When the system property
 * telvidor.server is set, the request goes to that server (scheme, host and port replaced).
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    private static OkHttpClient client;

    /**
     * The client is built on the first call, with a 15 s connect timeout and a 30 s read timeout;
     * synchronized so that two first calls racing each other cannot build two clients.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        HttpUrl parsed = HttpUrl.parse(url);
        // A URL that does not parse goes straight to onError, and no request is made.
        if (parsed == null) {
            callBack.onError("bad url: " + url);
            return;
        }
        HttpUrl.Builder builder = BaseApiRetrofit.toServer(parsed).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            callBack.onError("bad url: " + url);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty field rather than passed to the form builder.
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        enqueue(new Request.Builder().url(BaseApiRetrofit.toServer(parsed)).post(form.build()).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    // A non-2xx reply goes to onError as its code and reason, for example "404 Not
                    // Found"; the body is still read and then dropped.
                    if (response.isSuccessful()) {
                        callBack.onResponse(body);
                    } else {
                        callBack.onError(response.code() + " " + response.message());
                    }
                } finally {
                    // The finally block releases the response even if reading the body or the
                    // callback throws.
                    response.close();
                }
            }
        });
    }
}
