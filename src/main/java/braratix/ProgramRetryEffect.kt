/*
 * On the progress load action, asks the core middleware to skip a workout when the module state is
 * resolved and loaded. Any other module state does nothing.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.miberio.dsl.ReduceHandler

internal class ProgramRetryEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.ProgressAction.Load, InputState, ReduxAction> {

    override suspend fun reduce(
        action: ProgramScreenAction.ProgressAction.Load,
        state: InputState,
    ) {
        when (val moduleState = (state as GlobalState).pridaTroState) {
            is PridaTroState.Resolved.Loaded -> handler.norteTixCoreMiddleware.skipWorkout(moduleState)
            else -> return
        }
    }
}
