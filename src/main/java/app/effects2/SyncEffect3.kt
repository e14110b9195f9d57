/*
 * On SaveMockData, hands the action's data to the sleep session middleware's syncHealthList; the
 * global state is only type-checked.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

class SyncEffect3<InputState, S : Any, A : Any>(
	val useCases: SleepSessionSideEffects
) : ReduceHandler<InputState, S, A> {
	override suspend fun reduce(action: InputState, state: S) {
		action as SleepDashboardAction.SaveMockData
		state as GlobalState
		useCases.sleepSessionMiddleware.syncHealthList(action.data)
	}
}
