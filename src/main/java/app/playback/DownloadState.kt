/*
 * Closed set of download states; only Downloading carries a progress value.
 */
package app.playback

/**
 * Состояния скачивания
 */
sealed class DownloadState {
    data object NotDownloaded : DownloadState()
    data class Downloading(val progress: Float) : DownloadState()
    data object Downloaded : DownloadState()
}
