/*
 * Gives Retrofit Gson-based converters for both directions, sharing one Gson instance. For each
 * declared type it asks Gson for a TypeAdapter and hands it to the response or request converter.
 * The no-argument create registers NullStringToEmptyAdapterFactory before building, while the
 * one-argument create uses the caller's Gson as is. Neither override returns null, so the factory
 * accepts every body type, String included, unless a factory added before it claims that type
 * first.
 */
package com.telvidor.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.telvidor.activity.adapter.NullStringToEmptyAdapterFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters for Retrofit: answers go through CustomGsonResponseBodyConverter, which turns
 * an envelope with a failing code into an ApiException; request bodies are written as JSON.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    /**
     * Null strings in the answers read as "" (NullStringToEmptyAdapterFactory).
     */
    public static CustomGsonConverterFactory create() {
        return create(new GsonBuilder()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                .create());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        // Fails at setup rather than when Retrofit first converts a body.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new CustomGsonConverterFactory(gson);
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up when Retrofit builds the converter for a declared type, not on
        // each conversion.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    /**
     * Writes a request body as UTF-8 JSON.
     */
    private static final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        private static final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // The writer encodes in UTF-8 so the bytes agree with the charset named in MEDIA_TYPE.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            // gson.newJsonWriter applies this Gson's settings, such as whether nulls are written.
            adapter.write(jsonWriter, value);
            // Closing flushes the writer's buffered characters into buffer; reading before this
            // would lose them.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
