package app.onboarding.welcome

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.validation.PatternClassifier
import app.validation.ValidationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that ignores clicks less than a second after the last accepted one.
 * A valid email hides the keyboard and submits both fields; otherwise the flag is cleared.
 */
internal class ThrottledEmailSubmitAction(
    private val timestampState: MutableState<Long?>,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val emailState: MutableState<String>,
    private val state: WelcomeViewState,
    private val passwordState: MutableState<String>,
    private val submitFlagState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // uptimeMillis never goes back, so wall-clock changes cannot reopen the window early.
        val now = SystemClock.uptimeMillis()
        if (timestampState.value == null || now - timestampState.value!! > 1000) {
            // Stamped before validation, so an invalid attempt also blocks clicks for a second.
            timestampState.value = now
            // There is no empty-email exception here: an empty email fails this check.
            if (PatternClassifier.classifyStrict(emailState.value) is ValidationResult.Valid) {
                keyboardController?.hide()
                scope.launch {
                    WelcomeFieldsSuspend(state, emailState, passwordState)
                }
            } else {
                // On an invalid email nothing is submitted and the keyboard stays open.
                submitFlagState.value = false
            }
        }
    }
}
