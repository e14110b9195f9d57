/*
 * States a download run can report: progress or failure for one video keyed by its URI, and
 * overall failure or integer progress.
 */
package app.video.download

sealed class VideoDownloadState {
    data class SingleVideoProgressUpdated(val progress: Float, val videoUri: String) : VideoDownloadState()
    data class SingleVideoLoadingFailed(val error: Throwable?, val videoUri: String) : VideoDownloadState()
    data class LoadingFailed(val error: Throwable) : VideoDownloadState()
    data class LoadingProgressUpdated(val progress: Int) : VideoDownloadState()
}
