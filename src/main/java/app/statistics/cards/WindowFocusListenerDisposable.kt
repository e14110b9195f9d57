/*
 * Returned from a DisposableEffect: when the effect leaves composition or restarts, it removes the
 * given window-focus listener from the view's tree observer.
 */
package app.statistics.cards

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class WindowFocusListenerDisposable(
    private val dispatchViewStateChangedEvent: View,
    private val listener: ViewTreeObserver.OnWindowFocusChangeListener
) : DisposableEffectResult {
    override fun dispose() {
        dispatchViewStateChangedEvent.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
    }
}
