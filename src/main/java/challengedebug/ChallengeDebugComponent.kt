package challengedebug

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import app.compose.challenge.ChallengesDebugViewState
import challenges.ChallengesState
import debugpanel.render.DebugPanelRenderer

/**
 * Written from its callers alone: the debug panel's challenges page, the global state's challenges mapped by
 * [mapper], drawn by [ChallengeDebugScreen].
 */
class ChallengeDebugComponent(
    mapper: ChallengeDebugViewStateMapper,
) : DebugPanelRenderer<ChallengesState, ChallengesDebugViewState>(mapper) {

    override val content: @Composable (ChallengesDebugViewState) -> Unit = { viewState -> ChallengeDebugScreen(viewState) }

    override val stateSelector: (GlobalState) -> ChallengesState = { it.challengesState }
}
