package stress2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.d2_2.a_2

internal class ReleaseOnDisposeHandle(private val handle: a_2?) : DisposableEffectResult {
    override fun dispose() {
        // A null handle makes dispose a no-op.
        handle?.release()
    }
}
