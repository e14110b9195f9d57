/*
 * Opens the chosen more-tab item by passing it, together with bracelet, hardware, CBT,
 * user-properties, billing and pridaTroState from GlobalState, to effects.openSelectedItem.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class OpenSelectedItemHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<FlowAction.OpenSelectedItem, GlobalState, ReduxAction> {

    override suspend fun reduce(action: FlowAction.OpenSelectedItem, state: GlobalState) {
        FeatureAccessStateFactory.create(state)
        with(state) {
            // Arguments are positional; userState.userPropertiesState lands in the loadState
            // parameter and billingState in billingState.
            handler.effects.openSelectedItem(
                action.selectedItem,
                braceletsState,
                hardwareState,
                cbtState,
                userState.userPropertiesState,
                billingState,
                pridaTroState
            )
        }
    }
}
