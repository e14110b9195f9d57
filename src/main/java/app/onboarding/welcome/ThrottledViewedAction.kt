package app.onboarding.welcome

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that ignores clicks less than a second after the last accepted one
 * and launches the tap coroutine only while the flag is set.
 */
internal class ThrottledViewedAction(
    private val timestampState: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val formState: MutableState<Boolean>,
    private val state: WelcomeViewState,
) : () -> Unit {
    override fun invoke() {
        val now = SystemClock.uptimeMillis()
        // The gap must be strictly over 1000 ms; null means no click has been accepted yet.
        if (timestampState.value == null || now - timestampState.value!! > 1000) {
            // Stamped even when the flag is off, so that click still starts a new one-second
            // window.
            timestampState.value = now
            if (formState.value) {
                scope.launch {
                    onForgotPasswordTap(state)
                }
            }
        }
    }
}
