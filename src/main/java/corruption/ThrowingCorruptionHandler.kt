package corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/**
 * Corruption handler that simply re-throws the [CorruptionException]
 */
class ThrowingCorruptionHandler<T> : CorruptionHandler<T> {
    /**
     * The same exception instance is rethrown, so the caller sees the original corruption.
     */
    @Throws(CorruptionException::class)
    override fun a(ex: CorruptionException): T {
        throw ex
    }
}
