/*
 * Immutable snapshot of what the message composer works with: typed text, pending attachments, the
 * active item action, validation errors, mention and command suggestions, link previews, cooldown,
 * mode, recording state and the user's capabilities. Every field has a default, so
 * MessageComposerState() is a valid empty composer, and changes are made with copy.
 */
package app.chat.composer

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.LinkPreview
import io.getstream.chat.android.models.User
import messages.ChannelColors
import messages.ItemAction
import mentions.MentionSelection

data class MessageComposerState(
    val inputValue: String = "",
    val attachments: List<Attachment> = emptyList(),
    val action: ItemAction? = null,
    val validationErrors: List<ValidationError> = emptyList(),
    val mentionSuggestions: List<User> = emptyList(),
    val commandSuggestions: List<Command> = emptyList(),
    val linkPreviews: List<LinkPreview> = emptyList(),
    val coolDownTime: Int = 0,
    val messageMode: ChannelColors = ChannelColors.NormalMessageMode,
    val alsoSendToChannel: Boolean = false,
    val ownCapabilities: Set<String> = emptySet(),
    val hasCommands: Boolean = false,
    val currentUser: User? = null,
    val recording: RecordingState = RecordingState.Idle,
    val pollsEnabled: Boolean = false,
    val sendEnabled: Boolean = true,
    val selectedMentions: Set<MentionSelection> = emptySet(),
)
