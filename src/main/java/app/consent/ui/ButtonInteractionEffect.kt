/*
 * Reports the shown page to backClicked as a BUTTON interaction; backClicked must be non-null
 * here, since a null value throws.
 */
package app.consent.ui

import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction

internal suspend fun ButtonInteractionEffect(viewState: ChildhoodTraumaStoriesViewState) {
    viewState.backClicked!!.action(
        viewState.page,
        CourseWelcomeStoriesInteraction.BUTTON,
    )
}
