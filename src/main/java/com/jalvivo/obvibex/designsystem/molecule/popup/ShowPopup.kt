package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/**
 * Shows a popup with a title and icon on the host while it is in composition. [durationMillis] 0
 * keeps it until it is dismissed (the host's popups stay until then).
 */
@Composable
fun ShowPopup(
    hostState: PopupHostState,
    title: String,
    @DrawableRes icon: Int,
    durationMillis: Long,
) {
    SnackbarEffect(popupHostState = hostState, title = title, iconRes = icon)
}
