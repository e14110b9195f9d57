/*
 * Stores HRV data by passing the action's data unchanged to saveHealthDataPoints on the facade's
 * health data middleware. The global state is not consulted.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import analytics.bracelet.SaveHrvData
import redux.ReduxAction

class ProcessStep<InputState, S, A>(
    val facade: HealthDataEffects
) : ReduceHandler<
    SaveHrvData,
    GlobalState,
    ReduxAction,
    > {
    override suspend fun reduce(
        action: SaveHrvData,
        state: GlobalState
    ) {
        facade.healthDataMiddleware.saveHealthDataPoints(action.data)
    }
}
