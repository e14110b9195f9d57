/*
 * Counts the bytes written to it without storing them, charging each write to the GraphRequest
 * last set through onRequestChanged. On a request's first write, a RequestProgress is created and
 * kept in progressMap, and each write raises its max by the write's length. batchProgress sums
 * bytes across all requests. Writes made before any request is set are dropped.
 */
package app.progress3

import android.os.Handler
import com.facebook.GraphRequest
import com.facebook.RequestProgress
import java.io.OutputStream

public class ProgressOutputStream(public val handler: Handler?) : OutputStream(), RequestChangeListener
{
    var currentRequest: GraphRequest? = null
    var currentProgress: RequestProgress? = null
    var batchProgress = 0
    private val progressMap = HashMap<GraphRequest?, RequestProgress>()

    override fun onRequestChanged(
        request: GraphRequest?
    )
    {
        currentRequest = request
        // Switching back to an earlier request reuses its existing progress entry.
        currentProgress = if (request != null) progressMap[request] else null
    }

    fun getProgressMap(): HashMap<GraphRequest?, RequestProgress> = progressMap

    override fun write(buffer: ByteArray)
    {
        addBytes(buffer.size.toLong())
    }

    override fun write(
        buffer: ByteArray,
        offset: Int,
        length: Int
    )
    {
        // Only the length counts; the offset is ignored.
        addBytes(length.toLong())
    }

    override fun write(oneByte: Int)
    {
        addBytes(1L)
    }

    fun addBytes(writeBytes: Long)
    {
        val request = currentRequest ?: return
        if (currentProgress == null)
        {
            val progress = RequestProgress(
                handler,
                request
            )
            currentProgress = progress
            progressMap[request] = progress
        }
        currentProgress?.addToMax(writeBytes)
        batchProgress += writeBytes.toInt()
    }

}
