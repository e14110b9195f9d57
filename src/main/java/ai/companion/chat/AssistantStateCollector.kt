/*
 * Turns chat events from the client into Compose state for the assistant UI. collect returns at
 * once without a client; otherwise it first marks a frozen session as deactivated, then opens a
 * callbackFlow. In that flow, EventSubscriptionCollector registers a listener and keeps the flow
 * open, while AssistantStateFlowCollector maps each ChatEvent onto the five MutableState fields.
 * The caller passes those states in, and both collect and emit write them. DEACTIVATED is
 * terminal: once it is set, every later event is dropped.
 */
package ai.companion.chat

import kotlinx.coroutines.channels.awaitClose
import androidx.compose.material3.cb_2
import com.jalvivo.obvibex.featureaicompanion.uicomponents.chat.AiAssistantState
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Listens for the chat events of the channel.
 *
 * Updates:
 *  - assistantState
 *  - retryPending
 *  - generatingFlag
 *  - lastMessageText
 *  - retryFlag
 */
class AssistantStateCollector(
    private val chatClient: av1.b_2?,
    private val session: fz1.e_2,

    private val assistantState: MutableState<AiAssistantState>,
    private val retryPending: MutableState<Boolean>,
    private val generatingFlag: MutableState<Boolean>,
    private val lastMessageText: MutableState<String>,
    private val retryFlag: MutableState<Boolean>
) {

    suspend fun collect() {
        // Without a client, nothing is subscribed and no state is written.
        val client = chatClient ?: return

        // This check runs before subscribing, so a frozen session is already DEACTIVATED when the
        // first event arrives, and emit drops every event.
        if (session.i().frozen) {
            assistantState.value = AiAssistantState.DEACTIVATED
            retryPending.value = false
            setGeneratingFlag(generatingFlag, false)
        }

        // collect suspends here for as long as the flow stays open, and events reach the state
        // collector in the order they were sent.
        callbackFlow<ChatEvent> { EventSubscriptionCollector(client).collect(this) }
            .collect(
                AssistantStateFlowCollector(
                    assistantState = assistantState,
                    lastMessageText = lastMessageText,
                    retryPending = retryPending,
                    generatingFlag = generatingFlag,
                    retryFlag = retryFlag
                )
            )
    }

    private class EventSubscriptionCollector(
        private val chatClient: av1.b_2
    ) {
        suspend fun collect(scope: kotlinx.coroutines.channels.ProducerScope<ChatEvent>) {

            val forward = BotEventListener(scope)
            // These are the event classes the subscription filter is built from below.
            val events = arrayOf<Class<*>>(hv1.o_2::class.java)

            val listener = object : ou1.x1_2<hv1.o_2> {
                override fun a(event: hv1.o_2) {
                    forward.a(event)
                }
            }

            // Registers the listener for this channel with the client's event dispatcher.
            val client = chatClient.c
            val filter = av1.a_2(chatClient, listener)
            val eventFilter = cb_2(1, events)
            val dispatcher = client.A
            val sub = bx1.j_2(eventFilter, filter)
            // The subscription is launched on the dispatcher's own scope, not on this producer's.
            dispatcher.b.launch(block = bx1.d_2(dispatcher, sub, null))

            // Keeps the flow open until it is closed, then disposes the subscription.
            scope.awaitClose(SubscriptionDisposer(sub))
        }
    }

    private class AssistantStateFlowCollector(
        private val assistantState: MutableState<AiAssistantState>,
        private val lastMessageText: MutableState<String>,
        private val retryPending: MutableState<Boolean>,
        private val generatingFlag: MutableState<Boolean>,
        private val retryFlag: MutableState<Boolean>
    ) : FlowCollector<ChatEvent> {

        override suspend fun emit(value: ChatEvent) {

            // If deactivated, ignore everything.
            if (assistantState.value == AiAssistantState.DEACTIVATED) return

            when (value) {

                is ChatEvent.MessageUpdated -> {
                    assistantState.value = AiAssistantState.GENERATING
                    lastMessageText.value = value.messageId
                    retryPending.value = false
                    // Blank text, including whitespace only, keeps the generating flag true, and
                    // the first non-blank update clears it.
                    setGeneratingFlag(generatingFlag, value.messageText.isBlank())
                }

                is ChatEvent.BlockChat -> {
                    assistantState.value = AiAssistantState.DEACTIVATED
                    retryPending.value = false
                    setGeneratingFlag(generatingFlag, false)
                }

                ChatEvent.StreamErrorReceived -> {
                    assistantState.value = AiAssistantState.IDLE
                    // This is the only branch that raises retryFlag, and nothing in this collector
                    // lowers it.
                    retryFlag.value = true
                    retryPending.value = false
                    setGeneratingFlag(generatingFlag, false)
                }

                is ChatEvent.StoppedTyping -> {
                    // retryPending and retryFlag keep their current values here.
                    assistantState.value = AiAssistantState.IDLE
                    setGeneratingFlag(generatingFlag, false)
                }

                else -> {}
            }
        }
    }
}
