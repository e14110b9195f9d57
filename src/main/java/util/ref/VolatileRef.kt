package util.ref

/**
 * A reference for safe publication
 */
class VolatileRef<T> {
    /**
     * JvmField exposes a bare field; Volatile makes writes visible across threads.
     */
    @JvmField
    @Volatile
    var value: T? = null
}
