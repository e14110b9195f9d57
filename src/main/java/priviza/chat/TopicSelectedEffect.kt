/*
 * Turns topic-selection event data into a PriviZaAction.Chat.TopicSelected carrying its text and
 * choice number, sent through the dependencies' dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

private object ChatScreenEffect {

    suspend fun topicSelectedPropsAction(
        key: TopicSelectedEventData,
        deps: ChatViewStateDependencies,
    ) {
        deps.actionDispatcher.dispatch(PriviZaAction.Chat.TopicSelected(key.text, key.choiceNumber))
    }
}
