package chat.thread

import io.getstream.chat.android.models.Message

import app.session.model.SessionInfo
import chat.message.isDeleted

import qg2.A
import qg2.h2_2
import qg2.m2_2
import qg2.n2_2
import qg2.x1_2
import qg2.z1_2

import tg2.f_2

class ThreadState(
    override val parentId: String,
    scope: f_2
) : SessionInfo {
    var messagesById: m2_2<Map<String, Message>>? = n2_2.a(emptyMap<String, Message>())
    var loading: m2_2<Boolean>? = n2_2.a(false)
    var loadingOlder: m2_2<Boolean>? = n2_2.a(false)
    val loadingNewer: m2_2<Boolean>? = n2_2.a(false)
    var oldestMessage: m2_2<Message?>? = n2_2.a<Message?>(null)
    val newestMessage: m2_2<Message?>? = n2_2.a<Message?>(null)

    /**
     * Built from the messagesById flow present at construction; assigning messagesById later does
     * not change what messages emits.
     */
    private val messages: z1_2<List<Message>> = A(
        SortedMessagesFlow(MapValuesFlow(messagesById!!)),
        scope,
        h2_2.a_2.a,
        emptyList()
    )

    override val session: z1_2<List<Message>>
        get() = messages

    override val startedAt: m2_2<Boolean> = loadingNewer!!

    override val payload: x1_2<Boolean> = loadingOlder!!

    override val endedAt: m2_2<Message?> = newestMessage!!

    override val status: x1_2<Message?> = oldestMessage!!

    override val tags: x1_2<Boolean> = loading!!

    /**
     * Incoming messages replace held ones by id, and the last duplicate in the list wins; a null
     * messagesById makes this a no-op.
     */
    fun upsertMessages(messages: List<Message>) {
        val current = messagesById
        if (current != null) {
            // Deleted messages already held are not replaced by incoming copies.
            current.value = current.value +
                    (messages.associateBy { it.id } -
                            messagesById?.value?.values?.mapNotNull { it.takeIf { it.isDeleted() }?.id }?.toSet().orEmpty())
        }
    }
}
