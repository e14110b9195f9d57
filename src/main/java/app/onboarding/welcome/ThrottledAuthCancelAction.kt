package app.onboarding.welcome

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that ignores clicks less than a second after the last accepted one,
 * then hides the keyboard and launches the dismiss handler.
 */
internal class ThrottledAuthCancelAction(
    private val timestampState: MutableState<Long?>,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val state: WelcomeViewState,
) : () -> Unit {
    override fun invoke() {
        val now = SystemClock.uptimeMillis()
        // With a click accepted at 5000 ms, a click at 6000 is ignored and one at 6001 passes.
        if (timestampState.value == null || now - timestampState.value!! > 1000) {
            timestampState.value = now
            // The keyboard is hidden at once, before the launched handler runs.
            keyboardController?.hide()
            scope.launch {
                WelcomeScreenDismissHandler(state)
            }
        }
    }
}
