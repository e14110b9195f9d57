/*
 * Sends Chat.Opened through the action dispatcher of the given dependencies.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

suspend fun dispatchActionLambda4(mapper: ChatViewStateDependencies) {
    mapper.actionDispatcher.dispatch(PriviZaAction.Chat.Opened)
}
