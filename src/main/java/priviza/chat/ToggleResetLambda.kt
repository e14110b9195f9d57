/*
 * When enabled is false and flagA is true, waits 150 ms, then sets flagB and clears flagA.
 */
package priviza.chat

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

suspend fun toggleResetLambda(
    enabled: Boolean,
    flagA: MutableState<Boolean>,
    flagB: MutableState<Boolean>,
) {
    if (!flagA.value || enabled) return
    delay(150)
    if (!enabled) {
        flagB.value = true
        flagA.value = false
    }
}
