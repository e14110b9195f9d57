/*
 * Describes a numbered lesson with its title, page content id, bookmarks and resources.
 */
package app.coursemodel

internal data class Lesson(
    val bookmarks: List<Bookmark>,
    val id: String,
    val lessonNumber: Int,
    val pagesContentId: String,
    val resources: List<Resource>,
    val title: String
)
