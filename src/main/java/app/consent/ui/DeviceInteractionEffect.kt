package app.consent.ui

import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction

/**
 * Uses the page passed in rather than viewState.page, and does nothing when backClicked is null.
 */
internal suspend fun DeviceInteractionEffect(viewState: ChildhoodTraumaStoriesViewState, page: ChildhoodTraumaStoriesPage) {
    viewState.backClicked?.let { action ->
        action.block(
            page,
            CourseWelcomeStoriesInteraction.DEVICE,
        )
    }
}
