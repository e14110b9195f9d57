/*
 * Releases the pinned handle when the effect is disposed; with a null handle, dispose does
 * nothing.
 */
package app.dashboard.chart

import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.runtime.DisposableEffectResult

class ReleasableHandle(
    private val releasable: PinnableContainer.PinnedHandle?,
) : DisposableEffectResult {
    override fun dispose() {
        releasable?.release()
    }
}
