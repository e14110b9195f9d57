/*
 * The four UI states of a workout's offline download, where only Downloading carries a progress
 * fraction.
 */
package trainings.collection

sealed class DownloadStatus {
    object Hidden : DownloadStatus()
    object NotDownloaded : DownloadStatus()
    data class Downloading(val progress: Float) : DownloadStatus()
    object Downloaded : DownloadStatus()
}
