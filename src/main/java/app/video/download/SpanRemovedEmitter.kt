/*
 * Emits the removed span's key on the tracker's result channel, run from the listener's coroutine.
 */
package app.video.download

import androidx.media3.datasource.cache.CacheSpan

suspend fun SpanRemovedEmitter(tracker: VideoDownloadManager, span: CacheSpan) {
    tracker.resultChannel.emit(span.key)
}
