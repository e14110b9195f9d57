/*
 * Turns a confirmed picker choice into two dispatched actions: the new start time, then a back
 * press.
 */
package fasting.picker

import app.activity.FastingAction
import java.time.LocalDateTime

// Wrapper class for the suspend lambda.
internal class OnDateTimeSelectedSuspendLambda(private val mapper: FastingStartTimePickerViewStateMapper) {
    suspend operator fun invoke(
        dateTime: LocalDateTime,
    ) {
        mapper.actionDispatcher.dispatch(FastingAction.NewStartDateTimeSelected(dateTime))
        // Dispatched second, after the selection.
        mapper.actionDispatcher.dispatch(FastingAction.BackPressed)
    }
}
