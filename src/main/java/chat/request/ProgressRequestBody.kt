/*
 * Wraps an OkHttp request body so that an upload reports cumulative progress to a listener, while
 * length and media type come straight from the delegate. Each writeTo builds a fresh counting
 * sink, so counts restart at zero.
 */
package chat.request

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import progress.UploadProgressListener

class ProgressRequestBody(
    val delegate: RequestBody,
    val callback: UploadProgressListener
) : RequestBody() {

    inner class ProgressSink(delegate: BufferedSink) : ForwardingSink(delegate) {
        /**
         * Read once per sink; RequestBody returns -1 for an unknown length, and that value is
         * passed on unchanged.
         */
        val totalBytes = this@ProgressRequestBody.delegate.contentLength()
        var bytesWritten = 0L

        @kotlin.jvm.Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            callback.onProgress(bytesWritten, totalBytes)
        }
    }

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val progressSink = ProgressSink(sink).buffer()
        delegate.writeTo(progressSink)
        // Without this flush, bytes still buffered would be neither sent nor counted.
        progressSink.flush()
    }
}
