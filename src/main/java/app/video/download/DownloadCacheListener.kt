/*
 * Reacts only to span removal: drops the span key from the tracker's pending URLs, detaches itself
 * for that key while holding the cache's lock, then emits the key asynchronously on the tracker's
 * scope.
 */
package app.video.download

import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheSpan
import kotlinx.coroutines.launch

class DownloadCacheListener(
    private val tracker: VideoDownloadManager,
) : Cache.Listener {

    override fun onSpanAdded(cache: Cache, span: CacheSpan) {
    }

    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {
    }

    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
        tracker.pendingUrls.remove(span.key)
        val data = span.key
        synchronized(cache) {
            cache.removeListener(data, this@DownloadCacheListener)
        }
        tracker.scope.launch { SpanRemovedEmitter(tracker, span) }
    }
}
