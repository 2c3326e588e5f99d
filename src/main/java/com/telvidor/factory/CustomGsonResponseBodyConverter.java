/*
 * A Retrofit converter that reads the whole body as text and parses it first as HttpStatus. When
 * isCodeInvalid() is true, it throws ApiException with that code and message. Otherwise it parses
 * the same text with the target type's adapter. The body is closed on both paths.
 */
package com.telvidor.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.telvidor.bean.ApiException;
import com.telvidor.bean.HttpStatus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body stream, so the text is kept and re-wrapped below rather than
        // read twice.
        String response = value.string();
        HttpStatus httpStatus = gson.fromJson(response, HttpStatus.class);
        if (httpStatus.isCodeInvalid()) {
            value.close();
            throw new ApiException(httpStatus.getCode(), httpStatus.getMessage());
        }
        MediaType mediaType = value.contentType();
        // Falls back to UTF-8 when the response has no content type or its content type names no
        // charset.
        Charset charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(response.getBytes());
        InputStreamReader inputStreamReader = new InputStreamReader(byteArrayInputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(inputStreamReader);

        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
