/*
 * Produces a DisposableEffect body that registers a resume observer on the owner's lifecycle and
 * returns a disposable that removes that same observer.
 */
package promocode

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

private fun disposableEffectDelegate(
    lifecycleOwner: LifecycleOwner,
    scope: CoroutineScope,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
): DisposableEffectScope.() -> DisposableEffectResult {
    return {
        // A fresh observer is made on each effect run, so each registration is paired with its own
        // removal on dispose.
        val observer = LifecycleResumeObserver(scope, focusRequester, keyboardController)
        lifecycleOwner.lifecycle.addObserver(observer)

        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
