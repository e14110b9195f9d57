/*
 * Calls an Available state's back action; any other state throws ClassCastException.
 */
package app.ui.compose

import app.brirora.BriroRaViewState

suspend fun BriroRaClickEffect(state: BriroRaViewState) {
    (state as BriroRaViewState.Available)
        .backClicked.action()
}
