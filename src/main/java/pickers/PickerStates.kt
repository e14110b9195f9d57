/*
 * Maps the weight entry screens' argument names onto the design system picker state functions,
 * which keep each state across recompositions.
 */
package pickers

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import java.time.LocalDate
import picker.DatePickerState
import picker.WeightPickerState

/**
 * The weight entry screens' names for the picker states of the design system's pickers.
 */
@Composable
fun rememberDatePickerState(
    initialDate: LocalDate,
    maxDate: LocalDate,
    minDate: LocalDate,
): DatePickerState = picker.rememberDatePickerState(startDate = initialDate, maxDate = maxDate, minDate = minDate)

/**
 * Each argument is passed straight through under the design system's name; this function adds no
 * range checks of its own.
 */
@Composable
fun rememberWeightPickerState(
    initialWeight: Float,
    minimumWeight: Float,
    maximumWeight: Float,
    weightUnit: WeightUnit,
): WeightPickerState = picker.rememberWeightPickerState(
    weight = initialWeight,
    minValue = minimumWeight,
    maxValue = maximumWeight,
    unit = weightUnit,
)
