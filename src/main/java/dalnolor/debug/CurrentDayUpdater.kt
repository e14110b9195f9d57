package dalnolor.debug

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class CurrentDayUpdater(
    private val dayText: MutableState<TextFieldValue>,
    private val viewState: DalnoLorDebugViewState,
) {
    suspend operator fun invoke() {
        // Empty or non-numeric text and days outside 1 to 35 are dropped without feedback.
        val day = dayText.value.text.toIntOrNull() ?: return
        if (day !in 1..<36) return
        // The field shows days starting from 1, the handler takes a zero-based day.
        viewState.updateCurrentDay.action(day.dec())
    }
}
