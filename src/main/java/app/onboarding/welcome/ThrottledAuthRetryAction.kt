package app.onboarding.welcome

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that ignores clicks less than a second after the last accepted one,
 * then hides the keyboard and launches the content coroutine.
 */
internal class ThrottledAuthRetryAction(
    private val timestampState: MutableState<Long?>,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val state: WelcomeViewState,
) : () -> Unit {
    override fun invoke() {
        val now = SystemClock.uptimeMillis()
        // A dropped click neither hides the keyboard nor launches another coroutine.
        if (timestampState.value == null || now - timestampState.value!! > 1000) {
            timestampState.value = now
            keyboardController?.hide()
            // Each accepted click launches a new coroutine, and earlier ones are not cancelled
            // here.
            scope.launch {
                onSignUpClick(state)
            }
        }
    }
}
