package app.course.viewstate

/**
 * Equality and hashCode read the lists' current contents, so mutating them changes both.
 */
internal data class LessonProps(
    val id: String,
    val bookmarks: ArrayList<BookmarkProps>,
    val lessonNumber: Int,
    val title: String,
    val blocked: Boolean,
    val resources: ArrayList<ResourceProps>,
)
