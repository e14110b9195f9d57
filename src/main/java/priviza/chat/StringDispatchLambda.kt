/*
 * Sends a Chat.TextChanged action carrying the given text through the dependencies' action
 * dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

suspend fun stringDispatchLambda(text: String, mapper: ChatViewStateDependencies) {
    mapper.actionDispatcher.dispatch(PriviZaAction.Chat.TextChanged(text))
}
