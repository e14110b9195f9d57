/*
 * Applies an equipment change through the core middleware with the preview state slice. The
 * field-less action says nothing about which equipment was picked.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.EquipmentChanged, applies the preview's equipment change.
 */
class EquipmentChangedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.EquipmentChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.EquipmentChanged, state: GlobalState) {
        owner.trainingsCoreMiddleware.changeEquipment(state.trainingsState.caltaTixState)
    }
}
