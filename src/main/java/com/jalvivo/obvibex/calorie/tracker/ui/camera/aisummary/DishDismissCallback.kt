package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A class representing a callback function for dismissing a dish.
 * 
 * @param scope The coroutine scope used for launching the dismiss effect.
 * @param keyboardController The keyboard controller whose keyboard is hidden after dismissing the dish.
 * @param state The state of the calorie tracker AI summary.
 */
internal class DishDismissCallback(
    private val scope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val state: CalorieTrackerAiSummaryViewState
) : (String) -> Unit {
    override fun invoke(text: String) {
        scope.launch { ShowPrimaryEffect(state, text)() }
        // The keyboard is hidden right away, without waiting for the launched ShowPrimaryEffect; a
        // null controller just skips hiding.
        keyboardController?.hide()
    }
}
