/*
 * Wraps the given error in a Chat.LoadFailed action and sends it through the dependencies' action
 * dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

suspend fun errorDispatchLambda(error: ErrorType, mapper: ChatViewStateDependencies) {
    mapper.actionDispatcher.dispatch(PriviZaAction.Chat.LoadFailed(error))
}
