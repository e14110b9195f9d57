/*
 * Filters incoming chat events into ChatEvent values sent through a producer channel. Typing
 * start, typing stop and message updates pass only when their user id is "better_mind_bot". A set
 * frozen flag yields BlockChat, and a "type" entry equal to "error" yields StreamErrorReceived.
 * Other events are ignored.
 */
package ai.companion.chat

import kotlinx.coroutines.channels.ProducerScope

public class BotEventListener(
    private val sink: ProducerScope<ChatEvent>
) : ou1.x1_2 {
    override fun a(event: hv1.o_2) {
        val sink = this.sink
        when (event) {
            is hv1.o1_2 -> if (event.e.id == "better_mind_bot") {
                // trySend does not suspend; its result is ignored, so an event is dropped if the
                // channel cannot take it.
                sink.trySend(ChatEvent.StartedTyping)
            }

            is hv1.p0_2 -> {
                val message = event.i
                if (message.user.id == "better_mind_bot") {
                    sink.trySend(ChatEvent.MessageUpdated(message.id, message.text))
                }
            }

            is hv1.p1_2 -> if (event.e.id == "better_mind_bot") {
                sink.trySend(ChatEvent.StoppedTyping)
            }

            is hv1.k_2 -> if (event.h.frozen) {
                sink.trySend(ChatEvent.BlockChat)
            }

            is hv1.q1_2 -> {
                // A missing "type" entry becomes an empty string and sends nothing.
                val type = (event.f["type"] as? Any)?.toString().orEmpty()
                if (type == "error") {
                    sink.trySend(ChatEvent.StreamErrorReceived)
                }
            }
        }
    }
}
