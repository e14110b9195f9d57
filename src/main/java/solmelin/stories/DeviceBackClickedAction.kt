/*
 * Reports a system back press to the back handler, tagged DEVICE, using the page passed in rather
 * than the view state's page.
 */
package solmelin.stories

import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction

internal class DeviceBackClickedAction(
    private val viewState: SolmeLinStoriesViewState,
    private val page: SolmeLinStoriesPage,
) {
    suspend operator fun invoke() {
        // When backClicked is null, this does nothing.
        viewState.backClicked?.action(page, CourseWelcomeStoriesInteraction.DEVICE)
    }
}
