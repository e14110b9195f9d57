package course.lesson.pages

import actions.ActionFlow

/**
 * contentProps is ArrayList<*>, so element types must be checked before use.
 */
data class PagesProps(
    val id: String,
    val contentProps: ArrayList<*>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val pageNumber: Int
)

/** The name most of the lesson files use for [PagesProps] (one class under two names). */
typealias PageProps = PagesProps
