/*
 * Holds one bookmark's id, title, duration, optional activity and pages.
 */
package app.coursemodel

public data class Bookmark(
    val duration: Int,
    val id: String,
    val title: String,
    val activity: String?,
    val pages: List<String>
)
