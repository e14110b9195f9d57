/*
 * Click handler that ignores taps within one second of the last accepted tap and otherwise
 * launches the join action in the given scope.
 */
package app.challenges.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.challenges4.ChallengeListItemProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThrottledLaunchAction(private val valueState: MutableState<Long?>, private val scope: CoroutineScope, private val viewModel: ChallengeListItemProps) : () -> Unit {
    override fun invoke() {
        val last = valueState.value
        val now = SystemClock.uptimeMillis()
        // Ignore repeated clicks within one second
        if (last == null || now - last > 1000L) {
            // The time is stored before launching, so a tap that comes before the coroutine runs
            // is already throttled; with last at 5000, a tap at 5800 is dropped and one at 6001
            // runs.
            valueState.value = now
            scope.launch {
                ChallengeGroupSyncCoroutine(viewModel).run()
            }
        }
    }
}
