/*
 * Forwards the preview's equipment click to the core middleware's openEquipment with the preview
 * state. The action is a field-less object and adds nothing.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.EquipmentClicked, opens the preview's equipment.
 */
class EquipmentClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.EquipmentClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.EquipmentClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.openEquipment(state.trainingsState.caltaTixState)
    }
}
