/*
 * Decodes a response body in two passes over one string: first as a bare BaseResponse to check its
 * code, then with the adapter for the requested type.
 */
package cn.calrilia.szj.http;

import cn.calrilia.szj.base.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomizeGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomizeGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Read whole once because the stream can be consumed only a single time and both passes
        // need the text.
        String response = value.string();

        BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
        if (baseResponse.getCode() != ApiCode.CODE_ZERO && baseResponse.getCode() != ApiCode.CODE_HTTP_OK) {
            // Closed here as well because the finally block below is not reached when throwing.
            value.close();
            throw new ApiException(baseResponse.getCode(), baseResponse.getMsg());
        }
        try {
            return adapter.fromJson(response);
        } finally {
            value.close();
        }
    }
}
