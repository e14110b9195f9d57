/*
 * Groups the editable text inputs for one scale measurement entry. Each input is a Compose
 * MutableState of TextFieldValue that starts empty, so a text field can bind to it and recompose
 * as it is edited. Each instance gets its own state holders, because default values are evaluated
 * per construction. copy() shares those holders, so a copy edits the same state as the original.
 */
package scale.debug2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

data class ScaleMeasurementsFields(
    val weight: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val bmi: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val fat: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val zaldeVio: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val muscleKg: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val fenmeTo: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val bmiLevel: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val bodyFatLevel: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val zaldeVioLevel: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val muscleLevel: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val waterLevel: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
)
