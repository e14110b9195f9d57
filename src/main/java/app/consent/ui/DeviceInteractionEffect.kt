/*
 * Reports a back press as a DEVICE interaction for the page argument, not viewState.page.
 */
package app.consent.ui

import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage

internal suspend fun DeviceInteractionEffect(viewState: ChildhoodTraumaStoriesViewState, page: ChildhoodTraumaStoriesPage) {
    // When backClicked is null, nothing is reported.
    viewState.backClicked?.let { action ->
        action.action(
            page,
            CourseWelcomeStoriesInteraction.DEVICE,
        )
    }
}
