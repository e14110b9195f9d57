package app.effects

import app.measurement.FreshMeasurementsAndValues
import app.measurement.MeasurementSystem2
import height.HeightConverter

/** The form MeasurementsReducer's girth conversions take: HeightConverter's cmToInches (one decimal, half up). */
internal fun HeightConverter.centimetersToInches(cm: Double): Double = cmToInches(cm)

/** The form MeasurementsReducer takes to replace the fresh values: the same object built over [freshValue]. */
internal fun FreshMeasurementsAndValues.changeUnits(freshValue: MeasurementSystem2): FreshMeasurementsAndValues =
    FreshMeasurementsAndValues.fromValue(freshValue)
