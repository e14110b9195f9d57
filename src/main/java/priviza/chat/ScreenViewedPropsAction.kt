/*
 * Reports a screen view by dispatching PriviZaEvent.ScreenViewed through the store's action
 * dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaEvent

internal suspend fun ScreenViewedPropsAction(
    store: ChatViewStateDependencies
) {
    store.actionDispatcher.dispatch(PriviZaEvent.ScreenViewed)
}
