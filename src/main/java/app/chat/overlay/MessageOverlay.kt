/*
 * Draws the action menu for a message the user has selected in the list, and draws nothing when no
 * message is selected. The selection is read from the list view model's current state, and one
 * tappable row is built per action. A picked action goes to the composer view model first, then to
 * the list view model. Dismissal goes through the list view model's removeOverlay.
 */
package app.chat.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Flag
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageOptionsState

/**
 * The options of the selected message (reply, delete, flag) over a dimmed screen; a tap outside
 * closes it. The chosen action goes to both the composer and the list.
 */
@Composable
fun MessageOverlay(
    modifier: Modifier,
    listViewModel: MessageListViewModel,
    composerViewModel: MessageComposerViewModel,
) {
    // The selection lives in the list view model's current state; the overlay keeps no state of
    // its own.
    val selectedMessageState = listViewModel.currentMessagesState.selectedMessageState
    // Any other kind of selected message state, including none, leaves the overlay out entirely;
    // the smart cast on the next line depends on this check.
    if (selectedMessageState !is SelectedMessageOptionsState) return
    val message = selectedMessageState.message
    // Both view models receive the same action object, the composer first and then the list.
    val onAction: (MessageAction) -> Unit = { action ->
        composerViewModel.performMessageAction(action)
        listViewModel.performMessageAction(action)
    }
    // The dimmed box fills the whole screen, so any tap outside a row clears the selection through
    // removeOverlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ChatTheme.colors.overlayDark)
            .clickable { listViewModel.removeOverlay() },
    ) {
        // The caller's modifier applies only to the menu column, not to the backdrop, so it sizes
        // or places just the menu.
        Column(modifier = modifier.fillMaxWidth().background(ChatTheme.colors.appBackground, MaterialTheme.shapes.medium)) {
            // Each pair couples a string resource with the action built from the selected message,
            // and list order is row order from top to bottom. A tap on a row sends its action but
            // does not itself call removeOverlay.
            listOf(
                R.string.stream_compose_reply to Reply(message),
                R.string.stream_compose_delete_message to Delete(message),
                R.string.stream_compose_flag_message to Flag(message),
            ).forEach { (label, action) ->
                Text(
                    text = stringResource(label),
                    modifier = Modifier.fillMaxWidth().clickable { onAction(action) }.padding(16.dp),
                )
            }
        }
    }
}
