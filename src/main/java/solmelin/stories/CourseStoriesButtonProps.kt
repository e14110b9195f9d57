/*
 * Holds a story button's label and its click handler, which receives the page being shown.
 */
package solmelin.stories

import actions.ActionFlow
import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage

public data class CourseStoriesButtonProps(
    val text: String,
    val onClick: ActionFlow<suspend (welcomePage: SolmeLinStoriesPage) -> Unit>,
)
