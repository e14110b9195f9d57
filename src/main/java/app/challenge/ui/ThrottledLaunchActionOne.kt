/*
 * Click handler that, at most once per second of uptime, launches a coroutine sending the clicked
 * value of a not-joined challenge state through AiSummaryEventSender.
 */
package app.challenge.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import events.AiSummaryEventSender
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ThrottledLaunchActionOne(
    private val lastClickTime: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val state: ChallengeState,
) : () -> Unit {
    // Ignores clicks that follow the last accepted one within a second.
    override fun invoke() {
        val lastTime: Long? = lastClickTime.value
        val currentTime: Long = SystemClock.uptimeMillis()
        // The comparison is strict: with the last accepted click at 5000 ms, a click at 6000 is
        // ignored and one at 6001 is sent.
        if (lastTime == null || currentTime - lastTime > 1000L) {
            lastClickTime.value = currentTime
            scope.launch {
                val clickedState = (state as ChallengeState.NotJoinedChallenge).clicked
                AiSummaryEventSender.send(clickedState)
            }
        }
    }
}
