package app.priviza.startflow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Reveals the text one character at a time after an initial delay.
 */
suspend fun StartFlowTypewriter(scope: MutableState<String>, fullText: String) {
        // Both waits total 2.7 s, when StartFlowBlinkCoroutine hides its state.
        delay(1200L)
        delay(1500L)

            // 20 ms per character, so 50 characters take about 1 s.
            while (fullText.length != scope.value.length) {
                scope.value = fullText.take(scope.value.length + 1)
                delay(20L)
            }
}
