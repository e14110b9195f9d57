/*
 * An effect result whose dispose closes the provider's open session, ending its suspended show
 * call.
 */
package app.compose4

import androidx.compose.runtime.DisposableEffectResult

class TextContextMenuDisposable(
    val provider: BasicTextContextMenuProvider
) : DisposableEffectResult {
    override fun dispose() {
        provider.activeMenu.value?.close()
    }
}
