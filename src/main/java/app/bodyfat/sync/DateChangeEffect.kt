/*
 * Re-aggregates body fat data for the cleared day, using the action's date with Health Connect
 * permission and app lifecycle state from GlobalState.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import app.scale.action.ClearMeasurementsDataForDay

internal val DateChangeEffect: suspend BodyFatMiddleware.(ClearMeasurementsDataForDay, GlobalState) -> Unit =
    { action, globalState ->
        bodyFatDataMiddleware.aggregateForDate(
            fitnessPermissionsState = globalState.healthMetricsState.healthConnectState,
            date = action.localDate,
            lifecycleState = globalState.appModeLifecycleState,
        )
    }
