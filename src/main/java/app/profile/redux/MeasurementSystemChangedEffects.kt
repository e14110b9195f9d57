/*
 * Handler that ProfileEffects registers for MeasurementSystemChangedAction. It reads nothing from
 * state and passes section, isImperial and needSave to toggleSection in that order.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class MeasurementSystemChangedEffects(
    private val middleware: ProfileEffects,
) : ReduceHandler<MeasurementSystemChangedAction, GlobalState, ReduxAction> {
    override suspend fun reduce(action: MeasurementSystemChangedAction, state: GlobalState) {
        middleware.middleware.toggleSection(action.section, action.isImperial, action.needSave)
    }
}
