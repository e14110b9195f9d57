package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/**
 * A snackbar shown once per [alertTimestamp], in the form the band permission rationale calls
 * (`showPermissionRationale`): [title] with [iconRes], [message] below, the [actionText] action
 * running [onAction]. Written from that caller alone, over [SnackbarEffect].
 */
@Composable
fun PopupHostState.showSnackbar(
    title: String,
    @DrawableRes iconRes: Int,
    message: String,
    actionText: String,
    alertTimestamp: Long,
    onAction: () -> Unit,
) {
    SnackbarEffect(
        popupHostState = this,
        title = title,
        iconRes = iconRes,
        description = message,
        action = actionText,
        timeStamp = alertTimestamp,
        onActionPerformed = onAction,
    )
}
