/*
 * Pure reducer for the measurement-update flow: each matched TelneToAction returns a copy of
 * TelneToState with only the affected fields changed, and any other action returns the state
 * unchanged. The values being edited live in freshMeasurementsAndValues as a Metric or Imperial
 * MeasurementSystem2. UserMeasurementsComposedAndReady seeds that draft, MeasurementValueUpdated
 * writes one field of it chosen by currentUpdateMeasurementsStep, and ChangeMetrics converts it
 * between systems. CloseClicked and CleanUpMeasurements reset it, and SaveMeasurements merges a
 * finished entry into the stored measurements list.
 */
package app.effects

import app.format.NumberFormatter
import height.HeightConverter
import math.DecimalRounder as MathRounder
import app.measurement.FreshMeasurementsAndValues
import app.measurement.HeightUnit
import app.measurement.MeasurementSystem2
import app.measurement.WeightUnit2
import kotlin.comparisons.compareValues
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import java.math.BigDecimal
import java.math.RoundingMode
import measurement2.Measurement

internal object MeasurementsReducer : (TelneToState, TelneToAction) -> TelneToState {

  override fun invoke(
    state: TelneToState,
    action: TelneToAction,
  ): TelneToState = when (action) {
    is TelneToAction.UpdateMeasurementsClicked -> state.copy(screenSource = action.source)
    is TelneToAction.SaveCompletedWorkoutDate -> state.copy(
      lastCompletedWorkoutDate = action.localDate
    )
    is TelneToAction.LastCompletedWorkoutDateLoaded -> state.copy(
      lastCompletedWorkoutDate = action.localDate
    )
    // EvtaVikChecked always sets the flag to true, while EvtaVikLoaded takes whatever value the
    // action carries.
    TelneToAction.EvtaVikChecked -> state.copy(evtaVikChecked = true)
    is TelneToAction.EvtaVikLoaded -> state.copy(
      evtaVikChecked = action.snapped
    )
    is TelneToAction.MeasurementsLoaded -> state.copy(measurements = action.measurements)
    is TelneToAction.LastRequiredMeasurementDateLoaded -> state.copy(
      measurementsChecked = action.checked,
      lastCompletedRequiredMeasurementDate = action.localDate
    )
    is TelneToAction.UserMeasurementsComposedAndReady -> {
      // Start values arrive in metric units and are converted for imperial users
      val freshValue = if (action.initialIsImperial) {
        // Only weight passes through MathRounder.round, after kilogramsToPounds is called with 1
        // as its second argument; the girths keep exactly what centimetersToInches returns.
        val freshWeightLbs =
          MathRounder.round(HeightConverter.kilogramsToPounds(action.initialWeightKg, 1))
        val freshChestInc = HeightConverter.centimetersToInches(action.initialChestCm)
        val freshWaistInc = HeightConverter.centimetersToInches(action.initialWaistCm)
        val freshHipsInc = HeightConverter.centimetersToInches(action.initialHipsCm)
        MeasurementSystem2.Imperial(
          freshWeightLbs = freshWeightLbs,
          freshHipsInc = freshHipsInc,
          freshWaistInc = freshWaistInc,
          freshChestInc = freshChestInc,
        )
      } else {
        // For metric users only weight is rounded, through NumberFormatter.roundHalfUp with 1 as
        // its second argument; the centimetre girths are copied as they arrive.
        MeasurementSystem2.Metric(
          freshWeightKg = NumberFormatter.roundHalfUp(action.initialWeightKg, 1),
          freshHipsCm = action.initialHipsCm,
          freshWaistCm = action.initialWaistCm,
          freshChestCm = action.initialChestCm,
        )
      }
      state.copy(
        freshMeasurementsAndValues = state.freshMeasurementsAndValues.changeUnits(freshValue)
      )
    }
    is TelneToAction.IncreaseMeasurementStep -> state.copy(
      currentUpdateMeasurementsStep = action.increaseTo
    )
    is TelneToAction.DecreaseMeasurementStep -> state.copy(
      currentUpdateMeasurementsStep = action.decreaseTo
    )
    is TelneToAction.ExceptionOccurred -> state.copy(
      lastException = action.lastException
    )
    is TelneToAction.MeasurementValueUpdated -> {
      val measurementsAndValues = state.freshMeasurementsAndValues
      // The current step picks which single field receives the typed value. The draft's existing
      // unit system picks the imperial or metric variant of that field, and no conversion happens.
      // For example, at HIPS with an Imperial draft, 38.0 is stored as freshHipsInc = 38.0, and
      // with a Metric draft it is stored as freshHipsCm = 38.0.
      when (state.currentUpdateMeasurementsStep) {
        UpdateMeasurementsStep.WEIGHT -> {
          val freshValue = when (val value = measurementsAndValues.freshValue) {
            is MeasurementSystem2.Imperial -> value.copy(freshWeightLbs = action.valueDouble)
            is MeasurementSystem2.Metric -> value.copy(freshWeightKg = action.valueDouble)
          }
          state.copy(
            freshMeasurementsAndValues = measurementsAndValues.changeUnits(freshValue)
          )
        }
        UpdateMeasurementsStep.HIPS -> {
          val freshValue = when (val value = measurementsAndValues.freshValue) {
            is MeasurementSystem2.Imperial -> value.copy(freshHipsInc = action.valueDouble)
            is MeasurementSystem2.Metric -> value.copy(freshHipsCm = action.valueDouble)
          }
          state.copy(
            freshMeasurementsAndValues = measurementsAndValues.changeUnits(freshValue)
          )
        }
        UpdateMeasurementsStep.WAIST -> {
          val freshValue = when (val value = measurementsAndValues.freshValue) {
            is MeasurementSystem2.Imperial -> value.copy(freshWaistInc = action.valueDouble)
            is MeasurementSystem2.Metric -> value.copy(freshWaistCm = action.valueDouble)
          }
          state.copy(
            freshMeasurementsAndValues = measurementsAndValues.changeUnits(freshValue)
          )
        }
        UpdateMeasurementsStep.CHEST -> {
          val freshValue = when (val value = measurementsAndValues.freshValue) {
            is MeasurementSystem2.Imperial -> value.copy(freshChestInc = action.valueDouble)
            is MeasurementSystem2.Metric -> value.copy(freshChestCm = action.valueDouble)
          }
          state.copy(
            freshMeasurementsAndValues = measurementsAndValues.changeUnits(freshValue)
          )
        }
      }
    }
    is TelneToAction.ChangeMetrics -> {
      when (action.metrics) {
        // Choosing Inches or Pounds converts weight and all girths together. The draft must
        // currently be Metric, otherwise the cast below throws ClassCastException.
        HeightUnit.Inches,
        WeightUnit2.Pounds,
        -> {
          val measurementsAndValues = state.freshMeasurementsAndValues
          val freshValue = measurementsAndValues.freshValue as MeasurementSystem2.Metric
          var freshWeightValue =
            MathRounder.round(HeightConverter.kilogramsToPounds(freshValue.freshWeightKg, 1))
          var freshChestValue = HeightConverter.centimetersToInches(freshValue.freshChestCm)
          var freshWaistValue = HeightConverter.centimetersToInches(freshValue.freshWaistCm)
          var freshHipsValue = HeightConverter.centimetersToInches(freshValue.freshHipsCm)

          // Out-of-range converted values fall back to defaults
          if (freshWeightValue > 660) {
            // A converted weight above 660 is replaced by 55.0 rather than capped at 660, so 661
            // becomes 55.0 while 660 is kept.
            freshWeightValue = 55.0
          }
          if (freshChestValue > 120) {
            // Each girth is checked on its own; a value above 120 resets to 15.0, and exactly 120
            // passes through.
            freshChestValue = 15.0
          }
          if (freshWaistValue > 120) {
            freshWaistValue = 15.0
          }
          if (freshHipsValue > 120) {
            freshHipsValue = 15.0
          }
          state.copy(
            freshMeasurementsAndValues = measurementsAndValues.changeUnits(
              MeasurementSystem2.Imperial(
                freshWeightLbs = freshWeightValue,
                freshHipsInc = freshHipsValue,
                freshWaistInc = freshWaistValue,
                freshChestInc = freshChestValue,
              )
            )
          )
        }
        // Choosing Centimeters or Kilograms is the reverse path. Here the draft must currently be
        // Imperial, or the cast throws.
        HeightUnit.Centimeters,
        WeightUnit2.Kilograms,
        -> {
          val measurementsAndValues = state.freshMeasurementsAndValues
          val freshValue = measurementsAndValues.freshValue as MeasurementSystem2.Imperial

          // Pounds to kilograms, rounded half up to one decimal
          val freshWeightLbs = freshValue.freshWeightLbs
          // Integer part of the pounds value, truncated toward zero: 165.37 gives 165.0.
          val wholePounds = freshWeightLbs.toInt().toDouble()
          // The fractional part times 10 divided by 10.0, plus the whole part, gives back the
          // original pounds up to floating-point error. That value is divided by 2.20462 and
          // rounded half up to one decimal through its decimal string. For example, 165.37 lb
          // gives about 75.011 and then 75.0 kg.
          var freshWeightKg =
            BigDecimal(
              (((freshWeightLbs - wholePounds) * 10 / 10.0 + wholePounds) / 2.20462).toString()
            ).setScale(1, RoundingMode.HALF_UP).toDouble()

          // Each girth is multiplied by 2.54, rounded half up to one decimal via
          // BigDecimal.valueOf, and then passed through MathRounder.round. For example, 35.5 in
          // gives 90.17, which becomes 90.2 before the final rounding.
          var freshChestCm =
            MathRounder.round(
              BigDecimal.valueOf(freshValue.freshChestInc * 2.54)
                .setScale(1, RoundingMode.HALF_UP).toDouble()
            )

          var freshWaistCm =
            MathRounder.round(
              BigDecimal.valueOf(freshValue.freshWaistInc * 2.54)
                .setScale(1, RoundingMode.HALF_UP).toDouble()
            )

          var freshHipsCm =
            MathRounder.round(
              BigDecimal.valueOf(freshValue.freshHipsInc * 2.54)
                .setScale(1, RoundingMode.HALF_UP).toDouble()
            )

          // Out-of-range converted values fall back to defaults
          if (freshWeightKg > 300) {
            // Weight above 300 resets to 25.0 and each girth above 300 resets to 40.0. These
            // limits and defaults differ from those in the imperial branch.
            freshWeightKg = 25.0
          }
          if (freshChestCm > 300) {
            freshChestCm = 40.0
          }
          if (freshWaistCm > 300) {
            freshWaistCm = 40.0
          }
          if (freshHipsCm > 300) {
            freshHipsCm = 40.0
          }
          state.copy(
            freshMeasurementsAndValues = measurementsAndValues.changeUnits(
              MeasurementSystem2.Metric(
                freshWeightKg = freshWeightKg,
                freshHipsCm = freshHipsCm,
                freshWaistCm = freshWaistCm,
                freshChestCm = freshChestCm,
              )
            )
          )
        }
      }
    }
    is TelneToAction.CloseClicked -> state.copy(
      freshMeasurementsAndValues = FreshMeasurementsAndValues()
    )
    is TelneToAction.CleanUpMeasurements -> state.copy(
      currentUpdateMeasurementsStep = UpdateMeasurementsStep.WEIGHT,
      freshMeasurementsAndValues = FreshMeasurementsAndValues()
    )
    is TelneToAction.SaveMeasurements -> state.copy(
      measurements = state.measurements.filterNot {
        // Any stored measurement with the same date is dropped first, so saving twice on one day
        // keeps a single entry. The list is then re-sorted by date using compareValues.
        it.date == action.saveDate
      }
        .plus(
          Measurement(
            weight = action.freshWeight,
            chest = action.chest,
            hips = action.hips,
            waist = action.waist,
            date = action.saveDate
          )
        ).sortedWith { a, b ->
          compareValues(a.date, b.date)
        },
      currentUpdateMeasurementsStep = UpdateMeasurementsStep.WEIGHT
    )
    is TelneToAction.SaveRequiredMeasurementDate -> state.copy(
      measurementsChecked = true,
      lastCompletedRequiredMeasurementDate = action.localDate
    )
    is TelneToAction.SaveUpgradeToTelneToDate -> state.copy(
      upgradeToTelneToDate = action.localDate,
      shouldNotifyAboutUpdateResult = true,
      errorUpdateTelneTo = action.errorOccurred
    )
    is TelneToAction.UpgradeToTelneToDateLoaded -> state.copy(
      upgradeToTelneToDate = action.localDate
    )
    is TelneToAction.UpdateToTelneToErrorViewed,
    TelneToAction.UpdateToTelneToDialogViewed,
    -> state.copy(
      shouldNotifyAboutUpdateResult = false
    )
    else -> state
  }
}
