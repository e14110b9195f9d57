/*
 * Reports the splash as shown by dispatching PriviZaAction.Chat.SplashShown through the store's
 * action dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

internal suspend fun StartFlowShownPropsAction(
    store: ChatViewStateDependencies
) {
    store.actionDispatcher.dispatch(PriviZaAction.Chat.SplashShown)
}
