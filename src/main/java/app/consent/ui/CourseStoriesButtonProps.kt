/*
 * Carries a button label and its click handler, which receives the current stories page.
 */
package app.consent.ui

import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage
import actions.ActionFlow

data class CourseStoriesButtonProps(
    val text: String,
    val onClick: ActionFlow<suspend (ChildhoodTraumaStoriesPage) -> Unit>
)
