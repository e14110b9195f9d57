/*
 * Composable helpers for showing snackbars through a PopupHostState. ShowSnackbarMessage unpacks a
 * SnackbarMessageProps into SnackbarEffect. SnackbarEffect launches a coroutine that suspends on
 * showSnackbar and then runs the dismiss or action callback to match the result.
 * rememberPopupHostState keeps one host state across recompositions.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.designsystem.molecule.popup.snackbar.SnackbarResult

@Composable
fun ShowSnackbarMessage(
    popupHostState: PopupHostState,
    message: SnackbarMessageProps,
) {
    SnackbarEffect(
        popupHostState = popupHostState,
        title = message.title,
        iconRes = message.iconRes,
        description = message.description,
        titleMaxLines = message.titleMaxLines,
        action = message.action,
        timeStamp = message.timeStamp,
        onActionPerformed = message.onActionPerformed,
        onDismissed = message.onDismissed,
    )
}

@Composable
fun SnackbarEffect(
    popupHostState: PopupHostState,
    title: String?,
    @DrawableRes iconRes: Int? = null,
    description: String? = null,
    titleMaxLines: Int? = null,
    action: String? = null,
    timeStamp: Any? = null,
    onActionPerformed: () -> Unit = {},
    onDismissed: () -> Unit = {},
) {
    // Keyed on the host and timeStamp, so recomposing with the same keys does not show the message
    // again. A new timeStamp cancels any running effect and shows the message anew.
    LaunchedEffect(popupHostState, timeStamp) {
        val snackbarResult = popupHostState.showSnackbar(
            title = title,
            iconRes = iconRes,
            description = description,
            actionLabel = action,
            maxLines = titleMaxLines,
        )
        // Each result value maps to exactly one of the two callbacks.
        when (snackbarResult) {
            SnackbarResult.Dismissed -> onDismissed.invoke()
            SnackbarResult.ActionPerformed -> onActionPerformed.invoke()
        }
    }
}

@Composable
fun rememberPopupHostState() = remember { PopupHostState() }
