/*
 * Wraps the given screen name in a full-screen error action and dispatches it through the mapper's
 * dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

internal suspend fun ChatViewStateMapper.mapToViewStateResult11Coroutine(
    screenName: PriviZaAction.FullScreenErrorScreenName,
) {
    actionDispatcher.dispatch(PriviZaAction.Chat.FullScreenError(screenName))
}
