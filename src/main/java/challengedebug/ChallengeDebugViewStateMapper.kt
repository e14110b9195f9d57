/*
 * Turns the challenges slice of the global state into the debug panel's view state, passing on
 * only content and progress that are Loaded; anything else becomes an empty map. Each action flow
 * wraps a handler over one AppState built from the dispatcher on each mapping, and the finish
 * action closes over the same challenges map that the view state shows.
 */
package challengedebug

import actions.ActionFlow
import app.compose.challenge.AppState
import app.compose.challenge.BackClickedEmit
import app.compose.challenge.ChallengesDebugViewState
import app.compose.challenge.DayUpdateNoOp
import app.compose.challenge.FinishMultipleAction
import app.compose.challenge.FinishMultipleInput
import app.compose.challenge.ScreenViewedEmit
import app.redux.ActionDispatcher
import challenges.ChallengesState
import challenges.ContentState
import challenges.ProgressState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature

/**
 * Written from its callers alone (DebugPanelFragmentMembersInjector's CHALLENGES line, the first commit's
 * ChallengesDebugViewState and the actions beside it): the loaded challenges and their progress, with the first
 * commit's actions over [actionDispatcher].
 */
class ChallengeDebugViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) : (ChallengesState) -> ChallengesDebugViewState {

    override fun invoke(state: ChallengesState): ChallengesDebugViewState {
        val appState = AppState(actionDispatcher)
        // Content that is not Loaded, such as Initial or Loading, gives an empty map, so the
        // screen lists nothing: its filter keeps only progress whose challenge is in this map.
        val challenges = (state.challengesContentState as? ContentState.Loaded)?.content.orEmpty()
        return ChallengesDebugViewState(
            title = DebugPanelFeature.CHALLENGES.title,
            progress = (state.challengesProgressState as? ProgressState.Loaded)?.progress.orEmpty(),
            challenges = challenges,
            updateDay = ActionFlow { day: Int -> DayUpdateNoOp()(day) },
            finishMultiple = ActionFlow { data: FinishMultipleInput -> FinishMultipleAction(challenges, appState)(data) },
            screenViewed = ActionFlow { ScreenViewedEmit(appState)() },
            backClicked = ActionFlow { BackClickedEmit(appState)() },
        )
    }
}
