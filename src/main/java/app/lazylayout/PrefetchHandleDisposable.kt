/*
 * On disposal, deactivates the page state's prefetch handle and detaches it from the state.
 */
package app.lazylayout

import androidx.compose.runtime.DisposableEffectResult

class PrefetchHandleDisposable(val state: PageState) : DisposableEffectResult {
    override fun dispose() {
        state.handle?.active = false
        state.handle = null
    }
}
