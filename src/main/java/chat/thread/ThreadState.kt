/*
 * Keeps a thread's messages in a map keyed by id, together with loading flags and flows for the
 * oldest and newest message, and exposes them under the SessionInfo property names. upsertMessages
 * merges messages into the map, and a chain of flows turns each new map into a list sorted by
 * MessageOrderComparator.
 */
package chat.thread

import io.getstream.chat.android.models.Message

import app.session.model.SessionInfo
import chat.message.isDeleted

import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.CoroutineScope

class ThreadState(
    override val parentId: String,
    scope: CoroutineScope
) : SessionInfo {
    var messagesById: MutableStateFlow<Map<String, Message>>? = MutableStateFlow(emptyMap<String, Message>())
    var loading: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    var loadingOlder: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    val loadingNewer: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    var oldestMessage: MutableStateFlow<Message?>? = MutableStateFlow<Message?>(null)
    val newestMessage: MutableStateFlow<Message?>? = MutableStateFlow<Message?>(null)

    /**
     * Starts eagerly in scope and begins as an empty list. It is built on the flow held at
     * construction time, so assigning a new messagesById later does not reach it.
     */
    private val messages: StateFlow<List<Message>> = SortedMessagesFlow(MapValuesFlow(messagesById!!)).stateIn(
        scope,
        SharingStarted.Eagerly,
        emptyList()
    )

    override val session: StateFlow<List<Message>>
        get() = messages

    /**
     * These members share the flows above; setting startedAt, for example, sets loadingNewer.
     */
    override val startedAt: MutableStateFlow<Boolean> = loadingNewer!!

    override val payload: StateFlow<Boolean> = loadingOlder!!

    override val endedAt: MutableStateFlow<Message?> = newestMessage!!

    override val status: StateFlow<Message?> = oldestMessage!!

    override val tags: StateFlow<Boolean> = loading!!

    fun upsertMessages(messages: List<Message>) {
        val current = messagesById
        // Example: holding a deleted a and a live b, incoming a and c give the old deleted a, b
        // and the new c; an incoming copy of b would replace the held b.
        if (current != null) {
            // Deleted messages already held are not replaced by incoming copies.
            current.value = current.value +
                    (messages.associateBy { it.id } -
                            messagesById?.value?.values?.mapNotNull { it.takeIf { it.isDeleted() }?.id }?.toSet().orEmpty())
        }
    }
}
