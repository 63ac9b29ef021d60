package com.baijiayun.basic.libwapper.http;

import com.baijiayun.basic.libwapper.http.observer.BaseObserver;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit services of the app against one base URL and runs their requests: off the
 * main thread, with the answers delivered on it.
 */
public class HttpManager {

    private static volatile HttpManager instance;

    private final Map<Class<?>, Object> services = new HashMap<>();
    private Retrofit retrofit;
    private String baseUrl;

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the server, the converter of the answers and the interceptors every request passes.
     * The relative paths of the services need baseUrl to end with "/"; one is added if missing.
     */
    public synchronized void init(String baseUrl, Converter.Factory converterFactory, Interceptor... interceptors) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(this.baseUrl)
                .client(client.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        services.clear();
    }

    @SuppressWarnings("unchecked")
    public synchronized <S> S getService(Class<S> serviceClass) {
        S service = (S) services.get(serviceClass);
        if (service == null) {
            service = retrofit.create(serviceClass);
            services.put(serviceClass, service);
        }
        return service;
    }

    public <T> void commonRequest(Observable<T> observable, BaseObserver<T> observer) {
        observer.onPreRequest();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The server address without its closing "/": callers append paths that begin with "/".
     */
    public String getBaseUrl() {
        return baseUrl == null ? null : baseUrl.substring(0, baseUrl.length() - 1);
    }
}
