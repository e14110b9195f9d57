/*
 * Releases a pinned handle when its disposable effect ends; with a null handle, disposal does
 * nothing.
 */
package app.dashboard.chart

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.PinnableContainer

class LayoutResultDisposable(
    private val handle: PinnableContainer.PinnedHandle?
) : DisposableEffectResult {
    override fun dispose() {
        handle?.release()
    }
}
