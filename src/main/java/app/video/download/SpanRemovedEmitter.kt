package app.video.download

import g9.e_2

/**
 * Reports the removed span's key on the tracker's result channel.
 */
suspend fun SpanRemovedEmitter(tracker: VideosDownloadTrackerImpl, span: e_2) {
    tracker.resultChannel.emit(span.a)
}
