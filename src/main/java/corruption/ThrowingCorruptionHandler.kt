package corruption

import androidx.datastore.core.CorruptionException
import u6.c_2

/**
 * Corruption handler that simply re-throws the [CorruptionException]
 */
class ThrowingCorruptionHandler<T> : c_2<T> {
    /**
     * The same exception instance is rethrown, so the caller sees the original corruption.
     */
    @Throws(CorruptionException::class)
    override fun a(ex: CorruptionException): T {
        throw ex
    }
}
