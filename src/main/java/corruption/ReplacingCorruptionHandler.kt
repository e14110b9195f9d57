/*
 * Lets a DataStore recover from unreadable data by returning whatever value the supplied function
 * builds from the CorruptionException.
 */
package corruption

import androidx.datastore.core.CorruptionException
import java.io.IOException
import androidx.datastore.core.CorruptionHandler

/**
 * Corruption handler that provides a replacement [T]
 */
class ReplacingCorruptionHandler<T>(val produceNewData: (CorruptionException) -> T) : CorruptionHandler<T> {
    @Throws(IOException::class)
    override fun a(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
