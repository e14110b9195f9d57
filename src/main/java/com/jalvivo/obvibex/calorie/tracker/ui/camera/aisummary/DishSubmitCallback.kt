package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import pelvalor.PelvaLorItemProps

/**
 * A class representing a callback function for submitting a dish.
 * 
 * @property scope The coroutine scope used for launching coroutines.
 * @property state The state of the calorie tracker AI summary.
 * @property sessionController The controller for chat session.
 * @property keyboardController The software keyboard controller.
 * @property item The meal edit item properties.
 * @property chatStates The map of chat states.
 * @property submittingState The mutable state of the submitting process.
 */
internal class DishSubmitCallback(
    private val scope: CoroutineScope,
    private val state: CalorieTrackerAiSummaryViewState,
    private val sessionController: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val item: PelvaLorItemProps,
    private val chatStates: HashMap<String, FocusRequester>,
    private val submittingState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Returns before SelectNextItemEffect runs. submittingState is passed on and not read
        // here, so each submit launches its own effect. chatStates is passed by reference, so any
        // changes the effect makes are seen by whoever owns the map.
        scope.launch {
            SelectNextItemEffect(
                state = state,
                text = text,
                controller = sessionController,
                clickCallback = keyboardController,
                item = item,
                trackers = chatStates,
                loading = submittingState
            )()
        }
    }
}
