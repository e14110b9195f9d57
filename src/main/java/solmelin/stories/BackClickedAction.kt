/*
 * Sends an on-screen back tap to the back handler, tagged as a BUTTON interaction.
 */
package solmelin.stories

import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction

internal class BackAction(
    private val viewState: SolmeLinStoriesViewState,
) {
    suspend operator fun invoke() {
        // The !! throws when backClicked is null.
        viewState.backClicked!!.action(viewState.page, CourseWelcomeStoriesInteraction.BUTTON)
    }
}
