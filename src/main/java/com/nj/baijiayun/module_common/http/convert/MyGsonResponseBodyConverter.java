/*
 * Turns a Retrofit response body into T in two passes over the same text. First it reads the body
 * as a BaseResult envelope and throws an ApiException with the server status and message unless
 * the status is 200. Then it decodes the whole text again with the adapter for T.
 */
package com.nj.baijiayun.module_common.http.convert;

import android.support.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

@Keep
public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson mGson;
    private final TypeAdapter<T> adapter;

    public MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        mGson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() drains the body stream, so the text is kept here and reused for the second
        // pass.
        String response = value.string();
        BaseResult baseResult = mGson.fromJson(response, BaseResult.class);
        // Example: a body with status 203 throws ApiException(203, msg), which BJYNetObserver then
        // treats as a re-login case.
        if (baseResult.getStatus() != 200) {
            // Closed here because the throw skips the finally block below.
            value.close();
            throw new ApiException(baseResult.getStatus(), baseResult.getMsg());
        }

        MediaType contentType = value.contentType();
        // The charset comes from the Content-Type header when it names one, else UTF-8; the string
        // is re-encoded with that same charset so the reader decodes it consistently.
        Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
        InputStream inputStream = new ByteArrayInputStream(response.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = mGson.newJsonReader(reader);

        try {
            return adapter.read(jsonReader);
        } finally {
            // Closes the body whether decoding succeeds or throws.
            value.close();
        }
    }
}
