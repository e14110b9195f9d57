/*
 * On SaveSimulatedSleepData, builds a BandSleepData from the action's start time and sleep mode
 * together with the loaded user's id. It then hands that data to the health data middleware to
 * save.
 */
package app.effects2

import analytics.bracelet.SaveSimulatedSleepData
import app.briteno.BandSleepData
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class TrackUserPropertyEffect<InputState, S : Any, A : Any>(
	val useCases: HealthDataEffects
) : ReduceHandler<InputState, S, A> {
	override suspend fun reduce(action: InputState, state: S) {
		action as SaveSimulatedSleepData
		state as GlobalState
		// This cast throws unless the user properties are loaded, so the handler depends on the
		// user having loaded first. The id is converted to a String for BandSleepData.
		val userId = (state.userState.userPropertiesState as LoadState.Loaded).user.id.toString()
		val sleepData = BandSleepData(
			startTime = action.startTime,
			sleepMode = action.sleepMode,
			userId = userId
		)
		useCases.healthDataMiddleware.saveActivityData(sleepData = sleepData)
	}
}
