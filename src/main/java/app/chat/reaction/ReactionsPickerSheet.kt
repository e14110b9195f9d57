/*
 * Shows a reaction picker as a bottom sheet over a full-screen backdrop. The caller supplies the
 * reaction types and any extra composable slots. Each type becomes a tappable text entry, and a
 * tap wraps it in a React action for the given message and passes the message and the action to
 * onMessageAction. Closing is left entirely to onDismiss.
 */
package app.chat.reaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.React

/**
 * A sheet at the bottom of a dimmed screen with the reaction types to pick for [message]; a tap
 * outside it calls [onDismiss]. The optional slots are drawn above and below the
 * reactions.
 */
@Composable
fun ReactionsPickerSheet(
    message: Message,
    onDismiss: () -> Unit,
    onMessageAction: (Message, MessageAction) -> Unit,
    modifier: Modifier,
    reactionTypes: List<String>?,
    headerContent: (@Composable () -> Unit)?,
    centerContent: (@Composable () -> Unit)?,
    footerContent: (@Composable () -> Unit)?,
) {
    // BottomCenter alignment pins the sheet's column to the bottom edge of the backdrop.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ChatTheme.colors.overlayDark)
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The caller's modifier shapes only the sheet, not the backdrop.
        Column(modifier = modifier.fillMaxWidth()) {
            headerContent?.invoke()
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // A null list draws an empty row instead of failing. Types appear in the given
                // order, with their raw strings as labels.
                reactionTypes.orEmpty().forEach { type ->
                    Text(
                        text = type,
                        modifier = Modifier.clickable { onMessageAction(message, React(message, type)) }.padding(8.dp),
                    )
                }
            }
            // Null slots are skipped, so the draw order is header, reactions row, center, then
            // footer.
            centerContent?.invoke()
            footerContent?.invoke()
        }
    }
}
