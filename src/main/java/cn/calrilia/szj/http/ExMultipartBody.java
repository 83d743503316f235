/*
 * Wraps a MultipartBody so that writing it reports cumulative upload progress through a counting
 * sink; length and content type come straight from the wrapped body.
 */
package cn.calrilia.szj.http;

import androidx.annotation.NonNull;

import cn.calrilia.szj.util.callback.UploadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 带上传进度的RequestBody
 */

public class ExMultipartBody extends RequestBody {
    private MultipartBody multipartBody;
    private UploadProgressListener progressListener;
    /**
     * Running byte count reported to the listener; reset at the start of each writeTo so a
     * repeated write starts again from zero.
     */
    private long bytesWritten;

    public ExMultipartBody(MultipartBody multipartBody) {
        this.multipartBody = multipartBody;
    }

    public ExMultipartBody(MultipartBody multipartBody, UploadProgressListener progressCallback) {
        this.multipartBody = multipartBody;
        this.progressListener = progressCallback;
    }

    @Override
    public long contentLength() throws IOException {
        return multipartBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return multipartBody.contentType();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        bytesWritten = 0;
        BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
            final long totalLength = contentLength();

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                // Counted before the bytes are passed on, so for a 10000-byte body a first
                // 8192-byte chunk reports (10000, 8192) even if the downstream write then fails.
                bytesWritten += byteCount;
                if (progressListener != null) {
                    progressListener.onProgress(totalLength, bytesWritten);
                }
                super.write(source, byteCount);
            }
        });

        multipartBody.writeTo(bufferedSink);
        // Flush pushes the last bytes held by the Okio buffer through the counting sink, so the
        // final report reaches the full length.
        bufferedSink.flush();
    }
}
