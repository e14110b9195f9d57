/*
 * Composable content body that receives the scaffold padding and renders ScreenContainer. It
 * passes the store's container state and a ScreenContentLambda built from the padding, store,
 * coroutine scope and mutable state.
 */
package dalnolor.cyclesettings

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import ui.ScreenContainer
import androidx.compose.runtime.MutableState

class ContentPaddingLambda(val stateHolder: CycleSettingsStore, val scope: CoroutineScope, val state: MutableState) : Function3<PaddingValues, Composer, Int, Unit> {
    override operator fun invoke(p1: PaddingValues, composer: Composer, p2: Int) {
        val paddingValues = p1
        var `$changed` = p2
        // If the caller has not yet encoded whether the padding changed (low bits 0), the composer
        // is asked: 4 means changed and 2 means unchanged.
        if ((`$changed` and 6) == 0) {
            `$changed` = `$changed` or if (composer.changed(paddingValues)) 4 else 2
        }
        // Skips the content when nothing changed since the last composition
        if ((`$changed` and 0x13) != 18 || !composer.skipping) {
            ScreenContainer(stateHolder.containerState(), 0, composableLambda(composer, -1371571017, true, ScreenContentLambda(paddingValues, stateHolder, scope, state)), composer, 384, 2)
        } else composer.skipToGroupEnd()
    }
}
