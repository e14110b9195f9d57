package app.ui.compose

import app.brirora.BriroRaViewState
import app.compose.scope.t1_2

/**
 * State must be Available, otherwise the cast throws before the amount is read.
 */
suspend fun BriroRaAmountEffect(
    state: BriroRaViewState,
    amount: t1_2
) {
    // Passes the amount's current int value
    (state as BriroRaViewState.Available)
        .addWaterClicked.action(amount.x())
}
