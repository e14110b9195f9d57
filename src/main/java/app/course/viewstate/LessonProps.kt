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
) {
    /** The lesson's id under the name the course screen and its continue action read. */
    val lessonId: String get() = id

    /** [blocked] under the name the course screen reads. */
    val isLocked: Boolean get() = blocked
}
