/*
 * ProgressResponseBody wraps another response body, passes its type and length through, and
 * reports progress from a source that counts every read. Only bytes read through source() are
 * counted, so the listener fires as the consumer reads the body.
 */
package dji.v5.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that tells its listener how much of the body has been read.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface InnerProgressListener {
        void onProgress(long totalBytesRead, long contentLength, boolean done);
    }

    private final ResponseBody responseBody;
    private final InnerProgressListener progressListener;
    /**
     * Created on the first source() call and then reused, so every caller shares one count.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, InnerProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // ForwardingSource passes reads to the wrapped body's source, and the override below
            // counts the bytes each read returns.
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                private long totalBytesRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // A read of -1 marks the end and adds nothing. It is still reported, with done
                    // set to true.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // contentLength is the wrapped body's length, which OkHttp gives as -1 when
                    // unknown. The listener is called on the reading thread after every read,
                    // including the last one.
                    progressListener.onProgress(totalBytesRead, contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
