/*
 * Forwards the fields of a SedentaryReminderBackClicked action to setDeviceGoals. The state is
 * never cast, so any state, including null, gets through.
 */
package app.effects2

import analytics.bracelet.SedentaryReminderEvent
import app.miberio.dsl.ReduceHandler

internal class ToggleEffect<InputState, S : Any, A>(
	val host: AppDependencies
) : ReduceHandler<A?, S?, A?> {
	override suspend fun reduce(action: A?, state: S?) {
		action as SedentaryReminderEvent.SedentaryReminderBackClicked
		// Arguments map by position of meaning: interval to caloriesGoal, startHour to sleepGoal,
		// endHour to stepsGoal, enabled to isFamiliarNumber, and isChanged to shouldSync.
		host.bandSedentaryReminderMiddleware.setDeviceGoals(
			caloriesGoal = action.interval,
			sleepGoal = action.startHour,
			stepsGoal = action.endHour,
			isFamiliarNumber = action.enabled,
			shouldSync = action.isChanged
		)
	}
}
