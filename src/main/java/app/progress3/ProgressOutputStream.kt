package app.progress3

import android.os.Handler
import com.facebook.e_2
import com.facebook.l_2
import java.io.OutputStream

/**
 * Discards the written data and only counts bytes, adding each count to the progress entry of the
 * current request.
 */
public class ProgressOutputStream(public val handler: Handler?) : OutputStream(), RequestChangeListener
{
    var currentRequest: e_2? = null
    var currentProgress: l_2? = null
    var batchProgress = 0
    private val progressMap = HashMap<e_2?, l_2>()

    override fun onRequestChanged(
        request: e_2?
    )
    {
        currentRequest = request
        // Reuses an entry made earlier for this request, so its count keeps growing instead of
        // restarting.
        currentProgress = if (request != null) progressMap[request] else null
    }

    fun getProgressMap(): HashMap<e_2?, l_2> = progressMap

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
        addBytes(length.toLong())
    }

    override fun write(oneByte: Int)
    {
        addBytes(1L)
    }

    fun addBytes(writeBytes: Long)
    {
        // Bytes written while no request is set are counted nowhere, not even in batchProgress.
        val request = currentRequest ?: return
        if (currentProgress == null)
        {
            val progress = l_2(
                handler,
                request
            )
            currentProgress = progress
            progressMap[request] = progress
        }
        currentProgress?.let { it.f += writeBytes }
        // Running total across all requests.
        batchProgress += writeBytes.toInt()
    }

}
