/*
 * Handles LoadDefault by starting the catalog load with the current catalog state and feature
 * access. It changes no state itself, and the action's own fields are not read.
 */
package customactivity

import healthmetrics.LoadDefault

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class LoadDefaultHandler(
    private val sideEffects: CustomActivitySideEffects,
) : ReduceHandler<LoadDefault, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: LoadDefault,
        state: GlobalState,
    ) {
        // Loads the activity catalog for the current catalog state and feature access.
        sideEffects.customActivityMiddleware.loadActivities(
            state.healthMetricsState.customActivityState.catalogState,
            FeatureAccessStateFactory.create(state),
        )
    }
}
