/*
 * Draws the message composer placeholder for a given composer state, passing the state straight
 * through.
 */
package app.companion.ui

import androidx.compose.runtime.Composable
import app.chat.composer.MessageComposerState
import app.chat.ui5.MessageComposerPlaceholder

class FensaRiaItemContent {

    @Composable
    operator fun invoke(
        state: MessageComposerState,
    ) {
        MessageComposerPlaceholder(
            messageComposerState = state,
        )
    }
}
