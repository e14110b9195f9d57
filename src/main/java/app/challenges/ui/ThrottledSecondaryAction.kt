package app.challenges.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import challenge.preview.ChallengePurchaseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThrottledSecondaryAction(
  private val lastClickTime: MutableState<Long?>,
  private val scope: CoroutineScope,
  private val state: ChallengePurchaseState
) : () -> Unit {
  // Accepts a click only if more than a second has passed since the last accepted one.
  public override fun invoke() {
    val wasEnough: Long? = this.lastClickTime.value
    val uptimeMillis = SystemClock.uptimeMillis()
    if (wasEnough == null || uptimeMillis - wasEnough > 1000L) {
      this.lastClickTime.value = uptimeMillis
      // The cast throws unless state is NotPurchasedChallenge.
      this.scope.launch {
        (state as ChallengePurchaseState.NotPurchasedChallenge).clicked.action()
      }
    }
  }
}
