/*
 * Holds one resource's display fields, its url and its download state.
 */
package app.course.viewstate

import app.coursemodel.DownloadState

internal data class ResourceProps(
    val id: String,
    val size: String,
    val title: String,
    val type: String,
    val url: String,
    val downloadState: DownloadState,
)
