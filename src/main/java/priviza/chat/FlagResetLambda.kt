/*
 * Clears exactly one of two Compose flags, chosen by enabled: flagA when true, flagB when false;
 * the other is left as it is.
 */
package priviza.chat

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

suspend fun CoroutineScope.flagResetLambda(
    enabled: Boolean,
    flagA: MutableState<Boolean>,
    flagB: MutableState<Boolean>,
) {
    if (enabled) flagA.value = false
    if (!enabled) flagB.value = false
}
