/*
 * Flips pulseState every second, without end, until the coroutine is cancelled.
 */
package app.commonui.elements

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.PulsatingBoxLoop(pulseState: MutableState<Boolean>)
{


    // The first true arrives after one second, before the alternation starts.
    delay(1000L)
    pulseState.value = true
    delay(1000L)

    while (true) {

        pulseState.value = false
        delay(1000L)
        pulseState.value = true
        delay(1000L)

    }

}
