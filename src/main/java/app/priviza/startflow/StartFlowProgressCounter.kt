package app.priviza.startflow

import androidx.compose.runtime.MutableState

/**
 * Counts up the number of shown statements, waiting longer before each further one.
 */
suspend fun StartFlowProgressCounter(isEnabled: Boolean, items: ChatTopic, indexState: MutableState<Int>) {
    indexState.value = 0
    if (!isEnabled) return
    // Waits index×200 ms before each step, so three statements reach 1, 2, 3 at 0, 200, 600 ms.
    items.statements.forEachIndexed { index, _ ->
        kotlinx.coroutines.delay((index * 200).toLong())
        indexState.value = index + 1
    }
}
