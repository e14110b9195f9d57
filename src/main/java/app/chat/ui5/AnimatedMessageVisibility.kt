/*
 * Draws the attachments picker sheet as a 350 dp panel pinned to the bottom of an enclosing box.
 * It slides up from below on enter and back down on exit. The caller passes its
 * AnimatedVisibilityScope to invoke, which attaches both slides to the modifier and hands it to
 * AttachmentsPickerSheet.
 */
package app.chat.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.chat.AttachmentController
import app.ui.chat.ChatEventHandler

internal class AnimatedMessageVisibility(
    private val sheetState: AttachmentController,
    private val onDismiss: (Boolean) -> Unit,
    private val eventHandler: ChatEventHandler
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {

        // Sheet area pinned to the bottom of the enclosing box
        val modifier = with(BoxScopeInstance) { Modifier.align(Alignment.BottomCenter) }
            .height(350.dp)
        // An initial offset equal to the full height starts the sheet exactly one sheet-height
        // below its resting place.
        val enterTransition = slideInVertically(
            animationSpec = tween(),
            initialOffsetY = remember { { fullHeight: Int -> fullHeight } }
        )
        // The exit waits 150 ms, then slides down by the full height.
        val exitTransition = slideOutVertically(
            animationSpec = tween(delayMillis = 150),
            targetOffsetY = remember { { fullHeight: Int -> fullHeight } }
        )
        // animateEnterExit is only available inside an AnimatedVisibilityScope, so the modifier is
        // extended within the passed scope.
        val animatedModifier = with(scope) {
            modifier.animateEnterExit(
                enter = enterTransition,
                exit = exitTransition
            )
        }

        // The close button hides the sheet through the controller, while other dismissals forward
        // the sheet's flag to onDismiss.
        AttachmentsPickerSheet(
            attachmentsPickerState = sheetState,
            onDismiss = remember(sheetState, onDismiss, eventHandler) {
                { value: Boolean -> onDismiss(value) }
            },
            onDismissClick = remember(sheetState) {
                { sheetState.setShown(false) }
            },
            modifier = animatedModifier,
        )
    }
}
