package app.effects2

import analytics.bracelet.SedentaryReminderEvent
import app.miberio.dsl.ReduceHandler

class ToggleEffect<InputState, S : Any, A>(
	val host: AppDependencies
) : ReduceHandler<InputState, S?, A?> {
	/**
	 * State is never cast or read; all goal values come from the back-click action, and isChanged
	 * decides whether the device update is forced.
	 */
	override suspend fun reduce(action: A?, state: S?) {
		action as SedentaryReminderEvent.SedentaryReminderBackClicked
		host.bandSedentaryReminderMiddleware.setDeviceGoals(
			interval = action.interval,
			startTime = action.startHour,
			finishTime = action.endHour,
			customActive = action.enabled,
			forceDeviceUpdate = action.isChanged
		)
	}
}
