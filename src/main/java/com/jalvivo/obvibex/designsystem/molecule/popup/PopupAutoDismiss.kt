package com.jalvivo.obvibex.designsystem.molecule.popup

import kotlinx.coroutines.delay
import app.snackbar2.SnackbarProps

// Dismisses a shown snackbar after four seconds.
internal suspend fun PopupAutoDismiss(popup: PopupMarker?) {
    // A null popup returns at once. A non-null popup must be SnackbarProps, or the cast throws
    // after the delay.
    if (popup != null) {
        delay(4000L)
        (popup as SnackbarProps).dismiss()
    }
}
