/*
 * Shows the abort panel in a platform Dialog that fades in over 200 ms and out over 150 ms as
 * visible changes. It reports viewing, confirming and cancelling through AbortWorkoutActions.
 * Every exit path first calls onDismiss, which lets the caller hide the dialog, and then sends its
 * report from a coroutine.
 */
package app.ui.buttons2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.actions3.AbortWorkoutActions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AbortWorkoutDialog(
    visible: Boolean,
    abortWorkoutActions: AbortWorkoutActions,
    onDismiss: () -> Unit,
) {
    // This scope belongs to AbortWorkoutDialog, not to the dialog content. Reports launched in it
    // therefore survive the content leaving composition when visible turns false.
    val coroutineScope = rememberCoroutineScope()

    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(200)),
        exit = fadeOut(animationSpec = tween(150))
    ) {
        // A back press or an outside tap is reported as cancelled, the same as the cancel button.
        Dialog(
            onDismissRequest = {
                onDismiss()
                coroutineScope.launch {
                    abortWorkoutActions.cancelled.action()
                }
            }
        ) {
            // Report that the dialog was shown
            LaunchedEffect(Unit) {
                coroutineScope.launch {
                    abortWorkoutActions.viewed.action()
                }
            }
            AbortWorkoutContent(
                modifier = Modifier,
                onConfirmClick = {
                    onDismiss()
                    coroutineScope.launch {
                        // Let the dialog finish hiding before confirming
                        delay(300)
                        // The 300 ms wait exceeds the 150 ms exit fade.
                        abortWorkoutActions.confirmed.action()
                    }
                },
                onCancelClick = {
                    onDismiss()
                    coroutineScope.launch {
                        abortWorkoutActions.cancelled.action()
                    }
                },
            )
        }
    }
}
