/*
 * Supplies Retrofit service proxies that share one OkHttpClient. Its interceptor reads the current
 * user from App on every request and, when both credential values are present, adds them as
 * headers. Services return RxJava 2 types and parse JSON with Gson, so their results can be handed
 * to ApiObserver.
 */
package com.lanrevik.deporganization.http;

import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.config.AppConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the API services. Each request carries the logged-in user's credential in the headers
 * sign and secretKey.
 */
public class RetrofitHelper {

    /**
     * Static and shared by all services, so the interceptor runs for every call made through
     * create.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Read per request rather than once, so a login or logout takes effect on the
                    // next call; with no user, or with either value null, the request goes out
                    // unchanged.
                    UserBean user = App.getCurrentUser();
                    Request request = chain.request();
                    if (user != null && user.getSign() != null && user.getSecretKey() != null) {
                        request = request.newBuilder()
                                .header("sign", user.getSign())
                                .header("secretKey", user.getSecretKey())
                                .build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    public static <T> T create(Class<T> service) {
        // Built on each call, so a changed base URL setting takes effect.
        return new Retrofit.Builder()
                .baseUrl(AppConstants.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
