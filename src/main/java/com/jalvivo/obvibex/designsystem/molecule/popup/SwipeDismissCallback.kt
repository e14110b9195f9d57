/*
 * Judges each swipe target against the popup held in the shared PopupHostState.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.compose.material3.SwipeToDismissBoxValue
import app.snackbar2.SnackbarProps

internal class SwipeDismissCallback(
    private val state: PopupHostState
) : (SwipeToDismissBoxValue) -> Boolean {

    override fun invoke(value: SwipeToDismissBoxValue): Boolean {
        // Settled is refused; any other target returns true even when no snackbar is showing.
        if (value == SwipeToDismissBoxValue.Settled) return false

        when (val currentPopup = state.currentPopup) {
            is SnackbarProps? -> currentPopup?.dismiss()
        }
        return true
    }
}
