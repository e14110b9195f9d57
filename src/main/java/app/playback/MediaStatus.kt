/*
 * Closed set of media states: the DownloadState cases plus Check, with only Downloading carrying
 * progress.
 */
package app.playback

/**
 * Состояния медиа контента
 */
sealed class MediaStatus {
    data object Check : MediaStatus()
    data object NotDownloaded : MediaStatus()
    data class Downloading(val progress: Float) : MediaStatus()
    data object Downloaded : MediaStatus()
}
