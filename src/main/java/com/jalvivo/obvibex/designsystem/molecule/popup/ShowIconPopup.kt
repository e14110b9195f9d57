package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/**
 * Shows a popup with a title and icon on this host; the popup is shown once per [timestamp].
 */
@Composable
fun PopupHostState.showIconPopup(title: String, @DrawableRes icon: Int, timestamp: Long) {
    SnackbarEffect(popupHostState = this, title = title, iconRes = icon, timeStamp = timestamp)
}

/**
 * Shows a popup with a message and icon on this host; the popup is shown once per [key].
 */
@Composable
fun PopupHostState.SnackbarEffect(message: String, @DrawableRes icon: Int, key: Any?) {
    SnackbarEffect(popupHostState = this, title = message, iconRes = icon, timeStamp = key)
}
