package app.course.model

/** A running download of a course resource: whole percent done and the download's id. */
data class DownloadProgress(val percentage: Int, val downloadId: Long)
