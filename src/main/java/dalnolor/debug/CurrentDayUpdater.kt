package dalnolor.debug

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CurrentDayUpdater(
    private val dayText: MutableState<TextFieldValue>,
    private val viewState: DalnoLorDebugViewState,
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form's constructor (LaunchAction's): the field, the view state and the (unused) completion. */
    constructor(dayText: MutableState<TextFieldValue>, viewState: DalnoLorDebugViewState, completion: Continuation<*>?) :
        this(dayText, viewState)

    override suspend fun invoke(scope: CoroutineScope) {
        // Empty or non-numeric text and days outside 1 to 35 are dropped without feedback.
        val day = dayText.value.text.toIntOrNull() ?: return
        if (day !in 1..<36) return
        // The field shows days starting from 1, the handler takes a zero-based day.
        viewState.updateCurrentDay.action(day.dec())
    }
}
