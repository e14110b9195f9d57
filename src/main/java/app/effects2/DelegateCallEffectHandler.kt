/*
 * Handles UpdateSimulatedSyncBehavior by clearing the user session through the session actions
 * held by a BriteNoMiddleware. This matches that middleware's own handler for this command.
 */
package app.effects2

import analytics.bracelet.SimulatorCommand
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DelegateCallEffectHandler<InputState, State : Any, Action>(
    private val simulator: BriteNoMiddleware,
) : ReduceHandler<SimulatorCommand.UpdateSimulatedSyncBehavior, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SimulatorCommand.UpdateSimulatedSyncBehavior, state: GlobalState) {
        simulator.briteNoMiddleware.clearUserSession()
    }
}
