package com.health.ziyang.service.data;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app. Each request is sent to the baseUrl of the moment, so a change made
 * after create() (MainViewModel.webConfig) still applies.
 */
public class RetrofitClient {

    public static String baseUrl = "https://api.wellness.example";

    private static volatile RetrofitClient INSTANCE = null;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null)
                    INSTANCE = new RetrofitClient();
            }
        }
        return INSTANCE;
    }

    private RetrofitClient() {
        HttpSecret.SSLParams sslParams = HttpSecret.getSslSocketFactory(HttpSecret.PlatformTrustManager);
        OkHttpClient client = new OkHttpClient.Builder()
                // Rewrites scheme, host and port to the current baseUrl; the path stays.
                .addInterceptor(chain -> {
                    HttpUrl base = HttpUrl.get(baseUrl);
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                })
                .addInterceptor(new RequestInterceptor(new HashMap<>()))
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .hostnameVerifier(HttpSecret.PlatformHostnameVerifier)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Subscribes on the io scheduler and delivers to the observer on the main thread.
     */
    public static <T> void execute(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
