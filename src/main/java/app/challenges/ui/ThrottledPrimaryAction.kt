package app.challenges.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import challenge.preview.ChallengePurchaseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThrottledPrimaryAction(
  private val lastClickTime: MutableState<Long?>,
  private val scope: CoroutineScope,
  private val state: ChallengePurchaseState
) : () -> Unit {
  // Accepts a click only if more than a second has passed since the last accepted one.
  public override fun invoke() {
    val wasEnough: Long? = this.lastClickTime.value
    val uptimeMillis = SystemClock.uptimeMillis()
    // Null means no click was accepted yet. The gap must be strictly over 1000 ms: if the last
    // accepted click was at 5000, a tap at 6000 is dropped and one at 6001 passes.
    if (wasEnough == null || uptimeMillis - wasEnough > 1000L) {
      // Stored before launching, so taps during a slow dispatch are throttled too.
      this.lastClickTime.value = uptimeMillis
      this.scope.launch {
        (state as ChallengePurchaseState.OwnChallenge).clicked.action()
      }
    }
  }
}
