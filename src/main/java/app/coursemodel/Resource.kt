/*
 * Describes a downloadable resource: its links, size in kilobytes, type and download state.
 */
package app.coursemodel

internal data class Resource(
    val id: String,
    val previewImageUrl: String,
    val sizeKb: Int,
    val title: String,
    val type: String,
    val url: String,
    val downloadState: DownloadState
)
