/*
 * Coroutine effect that waits 100 ms, then requests focus on requester and, when a keyboard
 * controller is present, shows the software keyboard.
 */
package requestemail

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester

class DelayedActionEffect(
    val requester: FocusRequester,
    val onDone: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this pause, neither the focus request nor the
        // keyboard call happens.
        delay(100L)
        requester.requestFocus()
        onDone?.show()
    }
}
