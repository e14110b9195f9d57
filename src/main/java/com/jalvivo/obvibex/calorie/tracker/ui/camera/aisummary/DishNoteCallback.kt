package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A callback that launches the submit text effect with the entered text.
 *
 * @param state The state of the calorie tracker AI summary.
 * @param scope The CoroutineScope in which the coroutine will be launched.
 */
internal class DishNoteCallback(
    private val state: CalorieTrackerAiSummaryViewState,
    private val scope: CoroutineScope
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Returns before SubmitTextEffect runs. The text is passed unchanged, so empty input still
        // launches the effect.
        scope.launch { SubmitTextEffect(state, text)() }
    }
}
