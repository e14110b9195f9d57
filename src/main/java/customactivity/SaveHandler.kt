/*
 * Handles Save by passing the user properties and the whole custom-activity state to saveEntry.
 * The action's own fields are not read, so the entry must already be in the state.
 */
package customactivity

import healthmetrics.CustomActivityAction

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SaveHandler(
    private val sideEffects: CustomActivitySideEffects,
) : ReduceHandler<CustomActivityAction.Save, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CustomActivityAction.Save,
        state: GlobalState,
    ) {
        // saveEntry reads the entry, duration included, from the custom-activity state.
        sideEffects.customActivityMiddleware.saveEntry(
            state.userState.userPropertiesState,
            state.healthMetricsState.customActivityState,
        )
    }
}
