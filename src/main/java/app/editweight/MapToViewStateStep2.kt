/*
 * Builds a suspend step that turns an edited date, weight and measurement system into
 * ScaleAction.UpdateWeightEntryClicked and dispatches it through the mapper.
 */
package app.editweight

import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.scale.action.ScaleAction
import allevel.WeightHistoryEntry
import java.time.LocalDate

internal fun interface MapToViewStateStep2 {
    suspend operator fun invoke(
      dateTime: LocalDate,
      weight: Float,
      measurementSystem: MeasurementSystem,
    )
}

internal fun MapToViewStateStep2(
  mapper: EditWeightEntryViewStateMapper,
  weightHistoryEntry: WeightHistoryEntry,
  addWeightTapSource: AddWeightTapSource,
): MapToViewStateStep2 {
    // The edited entry and the tap source are captured once, when the step is built, so every
    // invocation reports the same originalEntry and source while only the date, weight and system
    // vary.
    return MapToViewStateStep2 { dateTime, weight, measurementSystem ->
        mapper.actionDispatcher.dispatch(
            ScaleAction.UpdateWeightEntryClicked(
                originalEntry = weightHistoryEntry,
                date = dateTime,
                weight = weight,
                selectedMeasurementSystem = measurementSystem,
                source = addWeightTapSource
            )
        )
    }
}
