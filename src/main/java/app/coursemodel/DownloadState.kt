/*
 * Models download status: finished, absent, or underway with an id and progress.
 */
package app.coursemodel

internal sealed class DownloadState {
    data object Downloaded : DownloadState()
    data class Downloading(val id: Long, val progress: Float) : DownloadState()
    data object NotDownloaded : DownloadState()
}
