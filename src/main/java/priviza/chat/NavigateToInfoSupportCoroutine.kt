/*
 * Dispatches the chat action that navigates to info support.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

internal suspend fun ChatViewStateMapper.navigateToInfoSupportCoroutine() {
    actionDispatcher.dispatch(PriviZaAction.Chat.NavigateToInfoSupport)
}
