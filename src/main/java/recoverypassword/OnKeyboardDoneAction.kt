/*
 * Handles the keyboard Done action on the recovery email field. When isNextEnabled is true, it
 * hides the keyboard, clears focus, and then launches a coroutine in scope that builds
 * EmailInputEffect from the screen content and email state.
 */
package recoverypassword

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.State
import androidx.compose.foundation.text.KeyboardActionScope

internal class OnKeyboardDoneAction(
    private val focusManager: SoftwareKeyboardController?,
    private val loadingState: FocusManager,
    private val scope: CoroutineScope,
    private val isNextEnabled: State<Boolean>,
    private val content: RecoveryPasswordScreenState.Content,
    private val emailState: MutableState<String>
) : (KeyboardActionScope) -> Unit {

    override fun invoke(p1: KeyboardActionScope) {
        // If Next is disabled, a Done press does nothing: the keyboard stays open and focus is
        // kept.
        if (isNextEnabled.value) {
            focusManager?.hide()
            // Passing false lets a focused element refuse the clear.
            loadingState.clearFocus(false)
            scope.launch { EmailInputEffect(content, emailState) }
        }
    }
}
