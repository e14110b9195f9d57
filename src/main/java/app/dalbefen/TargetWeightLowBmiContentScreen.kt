/*
 * Builds the content of the low-BMI target weight dialog. It collects the view model's state and
 * shows an alert only while that state is LowBmi, filling the description from the state's weight
 * and BMI texts. The change button reverts the weight data in a coroutine, then dismisses the
 * dialog.
 */
package app.dalbefen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightLowBmiDialogFragment
import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightState
import com.jalvivo.workoutme.R
import dialog.AppAlertDialog
import dialog.DialogButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun TargetWeightLowBmiDialogFragment.contentScreen() = @Composable {
    val state = viewModel.state.collectAsState().value
    val scope = rememberCoroutineScope()
    // For any other state this composes nothing, so no alert shows.
    if (state is TargetWeightState.LowBmi) {
        val title = getString(R.string.target_weight_bmi_too_low_alert_title)
        // The weight text goes in twice, as the first and third format arguments.
        val description = getString(
            R.string.target_weight_bmi_too_low_alert_description,
            state.weightText,
            state.bmiText,
            state.weightText
        )
        val changeText = getString(R.string.target_weight_bmi_too_low_change)
        // Remembered across recompositions and never cleared here, so repeated taps start at most
        // one revert.
        val changeJob = remember { mutableStateOf<Job?>(null) }
        // Starts the change only once while a previous one is still tracked
        val onChangeClick: () -> Unit = {
            if (changeJob.value == null) {
                changeJob.value = scope.launch {
                    viewModel.revertWeightData()
                    // Runs only after revertWeightData returns.
                    dismiss()
                }
            }
        }
        AppAlertDialog(
            title = title,
            description = description,
            positiveButton = DialogButton(changeText, true, onChangeClick)
        )
    }
}
