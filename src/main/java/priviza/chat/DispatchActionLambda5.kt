/*
 * Sends Chat.Closed through the action dispatcher of the given dependencies.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

suspend fun dispatchActionLambda5(mapper: ChatViewStateDependencies) {
    mapper.actionDispatcher.dispatch(PriviZaAction.Chat.Closed)
}
