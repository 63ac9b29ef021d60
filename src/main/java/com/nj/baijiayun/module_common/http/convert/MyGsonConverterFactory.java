package com.nj.baijiayun.module_common.http.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import g.P;
import g.T;

import j.d_2;
import j.r;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Every converter this factory creates shares the same Gson instance.
 */
public class MyGsonConverterFactory extends d_2.a_2 {

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static MyGsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static MyGsonConverterFactory create(Gson gson) {
        return new MyGsonConverterFactory(gson);
    }

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        // Rejecting null here means no converter can ever hold a null Gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public d_2<?, P> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, r retrofit) {
        // The adapter is looked up from the full declared type, so generic type arguments are
        // kept.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public d_2<T, ?> responseBodyConverter(Type type,
                                                              Annotation[] annotations, r retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Response bodies are checked for a 200 status before being parsed into the target type.
        return new MyGsonResponseBodyConverter<>(gson, adapter);
    }
}
