/*
 * Stops the countdown timer when Compose disposes the owning effect.
 */
package alvano

import androidx.compose.runtime.DisposableEffectResult

class AlvaNoTimerDisposable(private val timer: AlvaNoTimer) : DisposableEffectResult {
    override fun dispose() {
        timer.cancel()
    }
}
