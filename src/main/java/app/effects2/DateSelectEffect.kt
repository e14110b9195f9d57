/*
 * On a ClearAllDataForDate action, asks the HRV data middleware to load the daily records for the
 * action's date. It passes the Health Connect and app mode lifecycle states as they stand in the
 * global state.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDebugAction

class DateSelectEffect<InputState, S : Any, A : Any>(
	val useCases: HrvDataFeature
) : ReduceHandler<InputState, S, A> {
	override suspend fun reduce(action: InputState, state: S) {
		action as HealthDebugAction.ClearAllDataForDate
		state as GlobalState

		useCases.hrvDataMiddleware.loadDailyRecords(
			healthConnectState = state.healthMetricsState.healthConnectState,
			selectedDate = action.date,
			appModeLifecycle = state.appModeLifecycleState
		)
	}
}
