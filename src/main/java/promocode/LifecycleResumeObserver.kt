/*
 * On each ON_RESUME event, launches a coroutine that waits one frame, then requests focus for the
 * field and shows the software keyboard.
 */
package promocode

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

internal class LifecycleResumeObserver(
    private val scope: CoroutineScope,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other lifecycle events are ignored, and every resume triggers a new request, not only
        // the first.
        if (event == Lifecycle.Event.ON_RESUME) {
            scope.launch {
                // Wait for the next frame before requesting focus and showing the keyboard.
                awaitFrame()
                focusRequester.requestFocus()
                // With a null controller, only focus is requested.
                keyboardController?.show()
            }
        }
    }
}
