/*
 * Retrofit converter factory that binds one Gson instance to both request and response conversion.
 * For each declared type Retrofit asks about, it looks up the Gson TypeAdapter for that type. It
 * wraps the adapter in MyGsonRequestBodyConverter or MyGsonResponseBodyConverter, so the response
 * side can check the server status envelope before decoding the body.
 */
package com.nj.baijiayun.module_common.http.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class MyGsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static MyGsonConverterFactory create() {
        // Uses a Gson with default settings, so no custom type adapters are registered.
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
        // Rejects null here, when the factory is built, rather than on the first request.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved from the full generic Type, so a parameter such as List<Foo>
        // keeps its element type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                              Annotation[] annotations, Retrofit retrofit) {
        // Same lookup for the response type; its converter also needs the Gson itself to read the
        // status envelope.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonResponseBodyConverter<>(gson, adapter);
    }
}
