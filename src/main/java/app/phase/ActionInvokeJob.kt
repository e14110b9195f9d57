/*
 * Suspend job that calls an available button's click handler; action must be Available with a
 * non-null onClick.
 */
package app.phase

import app.workout.distance.ButtonAvailability
import kotlinx.coroutines.CoroutineScope

class ActionInvokeJob(val action: ButtonAvailability) {
	suspend operator fun invoke(scope: CoroutineScope) {
		(action as ButtonAvailability.Available).control.onClick!!()
	}
}
