package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/** A snackbar with a title, an icon and a detail line, in the form the plan screen calls. */
@Composable
fun ShowSnackbarMessage(
    popupHostState: PopupHostState,
    message: String,
    @DrawableRes drawableIcon: Int,
    messageDetail: String?,
) {
    SnackbarEffect(popupHostState = popupHostState, title = message, iconRes = drawableIcon, description = messageDetail)
}
