/*
 * Streams a file as a request body in chunks of up to 2048 bytes, flushing each chunk and
 * reporting the percentage sent to a ProgressListener.
 */
package cn.calrilia.szj.http;

import cn.calrilia.szj.util.callback.ProgressListener;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {
    public static final int BUFFER_SIZE = 2048;

    protected String mediaType;
    protected File file;
    protected ProgressListener listener;

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public ProgressRequestBody(File f, String s, ProgressListener progressListener) {
        file = f;
        mediaType = s;
        listener = progressListener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            long total = 0;
            long read;

            while ((read = source.read(sink.buffer(), BUFFER_SIZE)) != -1) {
                total += read;
                sink.flush();
                // Integer percentage of the file length: 4096 of 8192 bytes gives 50; an empty
                // file never enters the loop, so no report and no division by zero.
                listener.onProgress((int) (total * 1.0 / file.length() * 100));
            }
        } finally {
            Util.closeQuietly(source);
        }
    }

    /**
     * Leaves file, media type and listener null for a subclass to set before the body is written.
     */
    protected ProgressRequestBody() {
    }
}
