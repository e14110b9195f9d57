package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/**
 * Shows an error popup with its text and icon, once per [errorState] (a new state shows it again).
 */
@Composable
fun PopupHostState.showError(
    errorText: String,
    @DrawableRes errorIcon: Int,
    errorState: Any?,
) {
    SnackbarEffect(popupHostState = this, title = errorText, iconRes = errorIcon, timeStamp = errorState)
}
