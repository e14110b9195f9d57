/*
 * Sends Chat.Retried through the action dispatcher of the given dependencies.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

suspend fun dispatchActionLambda6(mapper: ChatViewStateDependencies) {
    mapper.actionDispatcher.dispatch(PriviZaAction.Chat.Retried)
}
