package app.di16

class ServiceHolder {

    /**
     * Created on first read of value; later reads return the same instance.
     */
    val mediaCacheMaxBytes: Lazy<Int> = lazy { MEDIA_CACHE_MAX_BYTES }

    private companion object {
        /** The media cache's eviction limit (500 MB; no file gives one). */
        const val MEDIA_CACHE_MAX_BYTES = 500 * 1024 * 1024
    }
}
