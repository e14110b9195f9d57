/*
 * Composes the chat screen body inside the given padding: a full-size message list, with the input
 * bar pinned to the bottom centre and the attachment picker sheet, message item block and unread
 * label layered in one Box. The list reads its items from the channel controller's list state, and
 * each item is drawn by a fresh B2bMessageListContent that shares the screen's item click
 * callback. Callbacks are wrapped in remember, keyed on the controller and handler, so they
 * survive recomposition.
 */
package app.companion.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.chat.liststate.rememberMessageListState
import app.chat.messages.MessageList
import app.companion.input.ChatInputBar
import app.companion.widgets.AttachmentsPickerSheet
import app.companion.widgets.MessageItemBlock
import app.companion.widgets.UnreadLabel
import app.theme.colorsLocal as LocalAppColors
import app.ui.callbacks.ChatCallback
import app.ui.chat.AttachmentController
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler

class FensaRiaContent(
    private val listener: AttachmentController,
    private val viewModel: ChatEventHandler,
    private val channelController: ChatMessageHandler,
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val listState = channelController.listState
        // The same instance goes both to MessageList and to every item's B2bMessageListContent, so
        // both paths invoke one callback.
        val onItemClick = remember(channelController, viewModel) { ChatCallback(1, channelController, viewModel) }

        // Box children are drawn in order, so the input bar, picker sheet, item block and unread
        // label sit above the list.
        Box(modifier = Modifier.padding(innerPadding)) {
            // The colours come from the composition local, giving the list a rectangular
            // background in the theme's background colour.
            val colors = LocalAppColors.current

            // Every parameter of MessageList is passed explicitly, unused ones as null.
            MessageList(
                channelController,
                null,
                Modifier
                    .fillMaxSize()
                    .background(color = colors.background, shape = RectangleShape),
                null,
                null,
                rememberMessageListState(listState.value.listItems),
                null,
                null,
                remember(viewModel, channelController) { MessageModeSetter(viewModel, channelController) },
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                onItemClick,
                null, null, null, null, null, null, null,
            ) { itemState ->
                B2bMessageListContent(channelController, viewModel, onItemClick)(this, itemState)
            }

            ChatInputBar(Modifier.align(Alignment.BottomCenter), channelController, viewModel)

            AttachmentsPickerSheet(listener, viewModel)

            MessageItemBlock(channelController, viewModel)

            UnreadLabel(channelController)
        }
    }
}
