package corruption

import androidx.datastore.core.CorruptionException
import java.io.IOException
import u6.c_2

/**
 * Corruption handler that provides a replacement [T]
 */
class ReplacingCorruptionHandler<T>(val produceNewData: (CorruptionException) -> T) : c_2<T> {
    /**
     * Whatever produceNewData returns becomes the result, and anything it throws reaches the
     * caller.
     */
    @Throws(IOException::class)
    override fun a(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
