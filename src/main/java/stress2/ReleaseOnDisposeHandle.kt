/*
 * Releases the pinned handle, if there is one, when the effect is disposed; a null handle does
 * nothing.
 */
package stress2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.PinnableContainer

internal class ReleaseOnDisposeHandle(private val handle: PinnableContainer.PinnedHandle?) : DisposableEffectResult {
    override fun dispose() {
        handle?.release()
    }
}
