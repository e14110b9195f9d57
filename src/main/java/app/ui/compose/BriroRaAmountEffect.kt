/*
 * Hands the amount's int value to an Available state's add-water action; any other state fails the
 * cast with ClassCastException.
 */
package app.ui.compose

import app.brirora.BriroRaViewState
import androidx.compose.runtime.MutableIntState

suspend fun BriroRaAmountEffect(
    state: BriroRaViewState,
    amount: MutableIntState
) {
    // Passes the amount's current int value
    (state as BriroRaViewState.Available)
        .addWaterClicked.action(amount.intValue)
}
