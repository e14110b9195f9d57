/*
 * Turns a load failure into the list screen's error state. The throwable is classified as a
 * network or unknown error, which picks a title and subtitle string pair. The screen-view, back
 * and reload actions are then attached alongside the tab flags.
 */
package app.challenges4

import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R

internal class ErrorStateMapper(
    private val dependencies: ChallengesListMapperDependencies,
    private val screenViewed: ActionFlow<suspend () -> Unit>,
    private val backClicked: ActionFlow<suspend () -> Unit>,
    private val isBottomTab: Boolean,
) : (Throwable) -> ScreenState {

    override fun invoke(throwable: Throwable): ScreenState {
        // Both ids are declared without values and assigned once in each branch, so the when below
        // must cover every ErrorType for them to be definitely assigned.
        val errorTitle: Int
        val errorSubtitle: Int
        when (dependencies.errorTypeMapper.map(throwable)) {
            ErrorType.NETWORK -> {
                errorTitle = R.string.challenges_network_error_title
                errorSubtitle = R.string.challenges_network_error_subtitle
            }
            ErrorType.UNKNOWN -> {
                errorTitle = R.string.challenges_general_error_title
                errorSubtitle = R.string.challenges_general_error_subtitle
            }
        }
        // The up arrow is shown only when the screen is not a bottom tab. Reload calls
        // reloadChallenges with the shared dependencies each time it fires.
        return ScreenState.Error(
            screenViewed = screenViewed,
            backClicked = backClicked,
            navigateUpIconVisible = !isBottomTab,
            isBottomTab = isBottomTab,
            errorTitleRes = errorTitle,
            errorSubtitleRes = errorSubtitle,
            reloadClicked = ActionFlow<suspend () -> Unit>(null) { reloadChallenges(dependencies) },
        )
    }
}
