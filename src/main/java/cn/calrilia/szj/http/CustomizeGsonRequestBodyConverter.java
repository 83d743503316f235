/*
 * Serialises a request object to JSON with the Gson type adapter chosen for its declared type and
 * wraps the UTF-8 bytes as a JSON RequestBody; instances are created by
 * CustomizeGsonConverterFactory.
 */
package cn.calrilia.szj.http;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class CustomizeGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * The charset named here matches the UTF_8 used by the writer below, so the header describes
     * the bytes actually sent.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomizeGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(@NonNull T value) throws IOException {

        // 是我们创建的 Buffer，用于获取 OutputStream
        Buffer buffer = new Buffer();

        // 用于获得一个写入缓存的 Writer，可以看到缓存为 buffer 的输出流
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);

        // 这里创建的 JsonWriter 就是向它的输出流写入
        JsonWriter jsonWriter = gson.newJsonWriter(writer);

        // 写
        adapter.write(jsonWriter, value);
        // Closing flushes the OutputStreamWriter's pending characters into the buffer; without it
        // the body could be empty or cut short.
        jsonWriter.close();

        return RequestBody.create(MEDIA_TYPE_JSON, buffer.readByteString());
    }
}
