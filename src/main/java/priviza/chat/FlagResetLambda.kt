package priviza.chat

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.flagResetLambda(
    enabled: Boolean,
    flagA: x2.v1_2<Boolean>,
    flagB: x2.v1_2<Boolean>,
) {
    // Exactly one flag is cleared: flagA when enabled, otherwise flagB.
    if (enabled) flagA.value = false
    if (!enabled) flagB.value = false
}
