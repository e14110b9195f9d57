/*
 * On the intensity load action, requires both the versioned content state and the module state to
 * be loaded. It then passes both to the misc middleware's step-completed handler.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.miberio.dsl.ReduceHandler

internal class ProgramSessionStartEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.IntensityAction.Load, InputState, ReduxAction> {

    override suspend fun reduce(
        action: ProgramScreenAction.IntensityAction.Load,
        state: InputState,
    ) {
        val norteTixState = (state as GlobalState).norteTixState
        val programState = when (val filter = norteTixState.versionedContentState) {
            is NorteTixState.Loaded -> filter
            else -> return
        }

        // state is already smart-cast to GlobalState by the cast above. The module state, not the
        // versioned progress state, is what goes in as pridaTro.
        val progressState = when (val filter = state.pridaTroState) {
            is PridaTroState.Resolved.Loaded -> filter
            else -> return
        }

        return with(handler.norteTixMiscMiddleware) {
            onStepCompleted(
                pridaTro = progressState,
                programEntry = programState,
            )
        }
    }
}
