package app.video.download

import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.b_2
import androidx.media3.datasource.cache.CacheSpan
import g9.p_2
import kotlinx.coroutines.launch

class DownloadCacheListener(
    private val tracker: VideosDownloadTrackerImpl,
) : Cache.a_2 {

    override fun c(cache: b_2, span: p_2) {
    }

    override fun a(cache: b_2, oldSpan: p_2, newSpan: p_2) {
    }

    /**
     * On span removal: drop the pending URL, unregister this listener for that key, and remove the
     * key once no listeners remain, so the map keeps no empty sets.
     */
    override fun b(cache: b_2, span: CacheSpan) {
        tracker.pendingUrls.remove(span.key)
        val data = span.key
        // Locks on the cache while its listener map changes.
        synchronized(cache) {
            val data2 = cache.e.get(data)
            if (data2 != null) {
                data2.remove(this@DownloadCacheListener)
                if (data2.isEmpty()) {
                    cache.e.remove(data)
                }

            }
        }
        // The result is emitted later, in the tracker scope.
        tracker.scope.launch { SpanRemovedEmitter(tracker, span) }
    }
}
