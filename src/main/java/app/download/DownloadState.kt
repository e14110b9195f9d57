package app.download

/**
 * The progress of one file download: running (the fraction done, when known), finished, or failed
 * (the download manager's reason).
 */
sealed class DownloadState {
    data class Downloading(val progress: Float?, val downloadId: Long) : DownloadState()
    data object Downloaded : DownloadState()
    data class Error(val reason: String) : DownloadState()
}
