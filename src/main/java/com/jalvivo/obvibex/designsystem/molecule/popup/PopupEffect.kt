package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/**
 * SnackbarEffect in the form the period calendar calls it (written from its callers in QuameVexScreenKt): the
 * pop-up with [title] and [iconRes], shown once for each [key] (SnackbarEffect's timeStamp).
 */
@Composable
fun PopupEffect(
    popupHostState: PopupHostState,
    title: String?,
    @DrawableRes iconRes: Int? = null,
    key: Any? = null,
) {
    SnackbarEffect(popupHostState, title, iconRes = iconRes, timeStamp = key)
}
