package cn.calrilia.szj.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义的 Gson 转换工厂
 */
public class CustomizeGsonConverterFactory extends Converter.Factory {

    // Gson 对象，主要用于后面从json对象中获取对应字段的数据
    private final Gson gson;

    private CustomizeGsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }


    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static CustomizeGsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static CustomizeGsonConverterFactory create(Gson gson) {
        return new CustomizeGsonConverterFactory(gson);
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // 通过type来创建对应的json解析 adapter
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // 可以看到，返回一个我们自定义的 CustomizeGsonRequestBodyConverter
        return new CustomizeGsonRequestBodyConverter<>(gson, adapter);
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {

        // 通过type来创建对应的json解析 adapter
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        // 可以看到，返回一个我们自定义的 CustomizeGsonResponseBodyConverter
        return new CustomizeGsonResponseBodyConverter<>(gson, adapter);
    }
}
