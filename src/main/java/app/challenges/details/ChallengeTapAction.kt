/*
 * Acts as the click callback itself and debounces completion taps. It stores the accepted tap time
 * in the shared lastClickTime state, then launches ChallengeProgressAction in the given scope with
 * the view state, page index and coachChatClicked flag.
 */
package app.challenges.details

import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChallengeTapAction(
    val lastClickTime: MutableState<Long?>,
    val scope: CoroutineScope,
    val viewState: ChallengeDayState.Loaded,
    val pageIndex: MutableIntState,
    val coachChatClicked: MutableState<Boolean>
) : () -> Unit {

    // Ignores taps that follow the previous accepted one within a second.
    override fun invoke() {
        val lastClickTime = lastClickTime.value
        val SystemClock = SystemClock.uptimeMillis()
        // The gap must exceed 1000 ms. For example, after a tap at 5000 a tap at 5900 or 6000 is
        // dropped, while one at 6001 passes.
        if (lastClickTime == null || SystemClock - lastClickTime > 1000L) {
            this.lastClickTime.value = SystemClock
            scope.launch { ChallengeProgressAction(viewState, pageIndex, coachChatClicked) }
        }
    }
}
