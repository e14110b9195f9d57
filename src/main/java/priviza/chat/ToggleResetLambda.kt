package priviza.chat

import kotlinx.coroutines.delay

suspend fun toggleResetLambda(
    enabled: Boolean,
    flagA: x2.v1_2<Boolean>,
    flagB: x2.v1_2<Boolean>,
) {
    // Acts only while flagA holds and enabled is false: after 150 ms, sets flagB, then clears
    // flagA.
    if (!flagA.value || enabled) return
    delay(150)
    if (!enabled) {
        flagB.value = true
        flagA.value = false
    }
}
