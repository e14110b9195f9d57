/*
 * Holds a page's finished flag, tied to a lesson bookmark id.
 */
package lesson.data

data class PageStateEntity(
    val pageId: String,
    val lessonBookmarkId: String,
    val isFinished: Boolean
)
