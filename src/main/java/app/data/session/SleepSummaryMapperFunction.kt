package app.data.session

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepScoreExplainerViewStateFunction
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepScoreExplainerViewStateMapper

/**
 * Maps the global state to the explainer's view state; its back action dispatches through the
 * mapper's dispatcher.
 */
internal class SleepSummaryMapperFunction(
    private val mapper: SleepScoreExplainerViewStateMapper,
) : (GlobalState) -> SleepScoreExplainerViewState {

    override fun invoke(globalState: GlobalState): SleepScoreExplainerViewState =
        SleepScoreExplainerViewState(
            ActionFlow(action = { SleepScoreExplainerViewStateFunction(mapper)() }),
        )
}
