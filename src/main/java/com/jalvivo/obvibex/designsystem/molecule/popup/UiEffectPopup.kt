package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import app.factories3.UiEffectIdentity

/**
 * Written from its caller alone (the course screen): shows [title] with [iconRes] as a snackbar in [popupHostState]
 * once for each UI effect event (its time stamp keys the showing, so each new event shows again).
 */
@Composable
fun UiEffectPopup(
    popupHostState: PopupHostState,
    title: String,
    @DrawableRes iconRes: Int,
    uiEffect: UiEffectIdentity<*>,
) {
    SnackbarEffect(
        popupHostState = popupHostState,
        title = title,
        iconRes = iconRes,
        timeStamp = uiEffect.timeStamp,
    )
}
