/*
 * Reads the timestamp from a caller-owned MutableState and writes it back, so throttling survives
 * recompositions that create a new instance; uptimeMillis is monotonic, so wall-clock changes do
 * not affect it.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Debounces back clicks: ignores subsequent invocations within 1 second of the last one.
 */
internal class ThrottledClickAction(
    private val lastClick: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val viewState: GroupChallengeDetailsState,
) : () -> Unit {
    override fun invoke() {
        val last = lastClick.value
        val now = SystemClock.uptimeMillis()
        // The gap must be strictly over 1000 ms: last 5000 and now 6000 is dropped, now 6001 runs.
        // The timestamp is stored before the launch, so a second tap is dropped even if the first
        // action has not started yet.
        if (last == null || now - last > 1_000L) {
            lastClick.value = now
            scope.launch {
                viewState.onBackClick.action()
            }
        }
    }
}
