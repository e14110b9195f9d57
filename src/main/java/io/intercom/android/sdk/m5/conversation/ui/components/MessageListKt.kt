/*
 * Draws a conversation as a scrolling column of typed content rows, choosing a composable for each
 * row by its kind. The layout is reversed, so the first row in contentRows sits at the bottom of
 * the screen. Clicks on composer suggestions and reply options go to the two callbacks, which do
 * nothing by default.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.m5.IntercomTheme
import io.intercom.android.sdk.m5.components.TemporaryExpectations
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.models.ReplyOption
import io.intercom.android.sdk.ui.ReplySuggestion
import io.intercom.android.sdk.views.compose.MessageRow
import io.intercom.android.sdk.views.holder.TeamPresenceAvatars

@Composable
internal fun MessageList(
    modifier: Modifier = Modifier,
    contentRows: List<ContentRow>,
    onSuggestionClick: (ReplySuggestion) -> Unit = {},
    onReplyClicked: (reply: ReplyOption) -> Unit = {},
) {
    // reverseLayout anchors the list to the bottom edge, as a chat view is.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        reverseLayout = true,
        verticalArrangement = Arrangement.Top,
    ) {
        // The loop runs over toList(), a copy of contentRows. Every row gets a 4dp spacer above
        // it, whatever its kind.
        itemsIndexed(contentRows.toList()) { index, contentRow ->
            Spacer(Modifier.height(4.dp))
            // Parts not sent by the current user are shown on the admin side
            val isAdmin = when (contentRow) {
                is ContentRow.MessageRow -> {
                    // The current-user check runs only when Injector is initialised. Otherwise
                    // only part.isAdmin decides, so a sender who is not an admin stays on the user
                    // side.
                    contentRow.part.isAdmin || (!Injector.isNotInitialised() && !contentRow.part.participant.isUserWithId(Injector.get().userIdentity.intercomId))
                }
                else -> false
            }

            // isFromBubble is true only for index 0, which is the bottom row. Parts with
            // messageStyle "quick_reply" hide their reply options. Row kinds not listed here draw
            // nothing beyond the spacer.
            when (contentRow) {
                is ContentRow.TemporaryExpectationRow -> TemporaryExpectations(contentRow.message, Modifier.padding(16.dp))
                is ContentRow.MessageRow -> MessageRow(
                    messageModifier = Modifier.fillMaxWidth(),
                    part = contentRow.part,
                    isFromBubble = index == 0,
                    onReplyClicked = onReplyClicked,
                    isAdmin = isAdmin,
                    showReplyOptions = contentRow.part.messageStyle != "quick_reply"
                )
                is ContentRow.TeamPresenceRow -> TeamPresenceAvatars(contentRow.teamPresenceState)
                is ContentRow.ComposerSuggestionRow -> {
                    ComposerSuggestionLayout(suggestionRow = contentRow, onSuggestionClick = onSuggestionClick)
                }

                ContentRow.AdminIsTypingRow -> {
                    // The typing indicator is a fixed English string.
                    Text(text = "Typing...")
                }

                else -> {}
            }
        }
    }
}


@Preview
@Composable
private fun MessageListPreview() {
    IntercomTheme {

    }
}
