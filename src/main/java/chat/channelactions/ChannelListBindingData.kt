/*
 * Immutable list-screen state: channel state, pagination state, and typing events and draft
 * messages keyed by string. Each field defaults to empty or false.
 */
package chat.channelactions

import io.getstream.chat.android.models.DraftMessage
import io.getstream.chat.android.models.TypingEvent

public data class ChannelListBindingData(

    val state: ChannelDeleteState = ChannelDeleteState(emptyList(), false),
    val paginationState: PaginationState = PaginationState(false, false),
    val typingEvents: Map<String, TypingEvent> = emptyMap(),
    val draftMessages: Map<String, DraftMessage> = emptyMap(),
){}
