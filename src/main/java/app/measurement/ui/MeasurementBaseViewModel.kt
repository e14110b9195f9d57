/*
 * Shared base for the measurement page view models. It turns pager navigation and text input into
 * TelneToAction dispatches. Every handler goes through dispatchAction, so callers never suspend
 * and never wait for the dispatch to finish.
 */
package app.measurement.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.effects.TelneToAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import kotlinx.coroutines.launch

abstract class MeasurementBaseViewModel(private val actionDispatcher: ActionDispatcher) : ViewModel() {

    fun dispatchAction(action: TelneToAction) {
        // The dispatch is launched in viewModelScope, so it runs asynchronously and is cancelled
        // once the view model is cleared.
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    fun dispatchNext() {
        dispatchAction(TelneToAction.CloseClicked)
    }

    fun onStepForward(currentStep: Int) {
        if (currentStep == 3) { // last step
            dispatchAction(TelneToAction.UpdatedMeasurementsSaveClicked)
        } else {
            // Looks up the entry one index ahead, so step 1 gives the entry with index 2; if no
            // entry matches, WEIGHT is used.
            val nextStep = UpdateMeasurementsStep.entries.firstOrNull {
                it.index == currentStep + 1
            } ?: UpdateMeasurementsStep.WEIGHT
            dispatchAction(TelneToAction.IncreaseMeasurementStep(nextStep))
        }
    }

    fun onStepBackward(currentStep: Int) {
        // Step 0 looks for index -1, finds none, and falls back to WEIGHT.
        val prevStep = UpdateMeasurementsStep.entries.firstOrNull {
            it.index == currentStep - 1
        } ?: UpdateMeasurementsStep.WEIGHT
        dispatchAction(TelneToAction.DecreaseMeasurementStep(prevStep))
    }

    fun onValueChanged(newText: String) {
        // Text that does not parse, such as an empty field or "7,5", is sent as 0.0.
        dispatchAction(
            TelneToAction.MeasurementValueUpdated(
                newText.toDoubleOrNull() ?: 0.0
            )
        )
    }
}
