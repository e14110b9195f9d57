/*
 * Turns a picker dismissal into two dispatched actions: a back press first, then the start-time
 * update cancelled.
 */
package fasting.picker

import app.activity.FastingAction

// Wrapper class for the suspend lambda
internal class OnDismissSuspendLambda(private val mapper: FastingStartTimePickerViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(FastingAction.BackPressed)
        mapper.actionDispatcher.dispatch(FastingAction.StartTimeUpdateCancelled)
    }
}
