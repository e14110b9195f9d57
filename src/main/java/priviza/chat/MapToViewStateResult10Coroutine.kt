/*
 * Suspends while the chat result action is dispatched through the mapper's dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

internal suspend fun ChatViewStateMapper.mapToViewStateResult10Coroutine() {
    actionDispatcher.dispatch(PriviZaAction.Chat.ResultAction)
}
