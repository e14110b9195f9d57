/*
 * Throttled click handler that, after more than one second since the last accepted click, records
 * the time and sends the not-joined state's clicked value through
 * app.actions.AiSummaryEventSender.
 */
package app.challenge.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.actions.AiSummaryEventSender
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ThrottledLaunchActionTwo(
    private val lastClickTime: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val state: ChallengeState,
) : () -> Unit {
    // Ignores clicks that follow the last accepted one within a second.
    override fun invoke() {
        val lastTime: Long? = lastClickTime.value
        val currentTime: Long = SystemClock.uptimeMillis()
        val shouldSendEvent: Boolean = lastTime == null || currentTime - lastTime > 1000L
        if (shouldSendEvent) {
            // Stored before launching, so a second click arriving before the coroutine runs is
            // already rejected.
            lastClickTime.value = currentTime
            scope.launch {
                // Requires state to be NotJoinedChallenge; otherwise the cast throws inside the
                // launched coroutine.
                val notJoinedState: ChallengeState.NotJoinedChallenge = state as ChallengeState.NotJoinedChallenge
                AiSummaryEventSender.send(notJoinedState.clicked)
            }
        }
    }
}
