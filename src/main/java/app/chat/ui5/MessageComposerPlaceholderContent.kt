package app.chat.ui5

import androidx.compose.runtime.Composable
import app.chat.composer.MessageComposerState

/**
 * Composer slot content that shows [MessageComposerPlaceholder] for the given [MessageComposerState].
 */
internal class MessageComposerPlaceholderContent {

    /**
     * Holds no state, so one instance can be shared; the state is passed through unchanged.
     */
    @Composable
    operator fun invoke(
        messageComposerState: MessageComposerState
    ) {
        MessageComposerPlaceholder(
            messageComposerState = messageComposerState
        )
    }
}
