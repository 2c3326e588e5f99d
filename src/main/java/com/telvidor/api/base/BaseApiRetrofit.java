package com.telvidor.api.base;

import com.telvidor.utils.Constant;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The OkHttp client behind the Retrofit clients: it sends the stored login token as header
 * "access-token" and, when the system property telvidor.server names a server
 * (e.g. http://127.0.0.1:8123/), sends every request there.
 */
public class BaseApiRetrofit {

    /**
     * System property naming the server that requests go to instead of the ones in the code.
     */
    public static final String SERVER_PROPERTY = "telvidor.server";

    /**
     * One client for all Retrofit clients, so they share connections, timeouts and the
     * interceptor.
     */
    private static OkHttpClient client;

    public OkHttpClient getClient() {
        return sharedClient();
    }

    /**
     * Synchronized so the client is built only once, even when the first calls come from several
     * threads.
     */
    public static synchronized OkHttpClient sharedClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // The server is resolved for each request, so a change to the property
                            // affects every later request.
                            Request.Builder builder = request.newBuilder().url(toServer(request.url()));
                            String token = Constant.getData("access_token");
                            // With an empty token the request goes out without the header.
                            if (!token.isEmpty()) {
                                // header replaces any access-token the request already carries
                                // rather than adding a second one.
                                builder.header("access-token", token);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
        }
        return client;
    }

    /**
     * url with the scheme, host and port of the server named by telvidor.server; url itself when
     * the property is unset. The path (repeated slashes sent as one) and the query stay.
     */
    public static HttpUrl toServer(HttpUrl url) {
        // The property is read on every call, not cached.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(server.trim());
        if (target == null) {
            return url;
        }
        // Repeated slashes are sent as one (the code spells "//default/app-info"): the server
        // reads them as one anyway, and a request path that starts with "//" is refused by the
        // JDK's HTTP server before any handler sees it.
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
                .encodedPath(url.encodedPath().replaceAll("/{2,}", "/")).build();
    }

    /**
     * The same for a URL in a String; a String that is no http(s) URL stays as it is.
     */
    public static String toServer(String url) {
        // A null URL stays null.
        if (url == null) {
            return null;
        }
        // Strings that do not parse as http(s) URLs, such as relative paths, are returned
        // unchanged.
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : toServer(parsed).toString();
    }
}
