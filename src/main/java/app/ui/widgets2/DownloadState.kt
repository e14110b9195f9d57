/*
 * Lists the states a download can be in; Downloading carries a progress value.
 */
package app.ui.widgets2

sealed class DownloadState {
    data object Check : DownloadState()

    data object Downloaded : DownloadState()

    data class Downloading(val progress: Float) : DownloadState()

    data object NotDownloaded : DownloadState()
}
