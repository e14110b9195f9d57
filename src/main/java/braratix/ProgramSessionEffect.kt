/*
 * On the start-next-stage click, passes the action's next stage, recommended level and selected
 * level to the misc middleware's difficulty switch. The recommended level goes in as the current
 * level and the selected level as the intensity level.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import connectivity.isConnected

internal class ProgramSessionEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.CurrentStageAction.StartNextStageClicked, InputState, ReduxAction> {

    override suspend fun reduce(
        action: ProgramScreenAction.CurrentStageAction.StartNextStageClicked,
        state: InputState,
    ) = with(handler.norteTixMiscMiddleware) {
        val globalState = state as GlobalState
        // shouldSetDifficulty is false whenever the connection state reports no connection, but
        // the call still happens.
        onDifficultySwitch(
            selectedIntensity = action.nextStage,
            currentDifficultyLevel = action.recommendedLevel,
            intensityDifficultyLevel = action.selectedLevel,
            shouldSetDifficulty = globalState.connectionState.isConnected,
        )
    }
}
