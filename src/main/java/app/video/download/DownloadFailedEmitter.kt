/*
 * Wraps the throwable in LoadingFailed and emits it on the tracker's state channel.
 */
package app.video.download

suspend fun DownloadFailedEmitter(tracker: VideoDownloadManager, t: Throwable) {
    tracker.stateChannel.emit(VideoDownloadState.LoadingFailed(t))
}
