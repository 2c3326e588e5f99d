package com.telvidor.api;

import com.telvidor.api.base.BaseApiRetrofit;
import com.telvidor.bean.UpLoadBean;
import com.telvidor.factory.CustomGsonConverterFactory;
import com.telvidor.factory.StringConverterFactory;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * The client the image and video uploads go through: the same server, client and converters as
 * ApiRetrofit.
 */
public class ApiRetrofit2 extends BaseApiRetrofit {

    public MyApi mApi;
    /**
     * Built on the first getInstance call and then shared by every caller.
     */
    public static ApiRetrofit2 mInstance;

    private ApiRetrofit2() {
        // The base URL is only a default; the shared client's interceptor can send each request to
        // another server.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.mall.example/")
                .client(getClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApi = retrofit.create(MyApi.class);
    }

    public static ApiRetrofit2 getInstance() {
        if (mInstance == null) {
            // The lock and the second null check keep two threads from both building a client.
            synchronized (ApiRetrofit2.class) {
                if (mInstance == null) {
                    mInstance = new ApiRetrofit2();
                }
            }
        }
        return mInstance;
    }

    /**
     * POST /default/upload-image with the file part; the answer holds the stored file's URL.
     */
    public Observable<UpLoadBean> upload(MultipartBody.Part part) {
        // The part has to be built by the caller, with its field name and file body.
        return mApi.upload(part);
    }
}
