/*
 * Implements a suspend callback as a class, so one instance can be stored and invoked repeatedly,
 * with one dispatch for each call.
 */
package scale.chats.consent

import app.scale.action.ScaleChatsConsentAction

/*
 * Suspend lambda that dispatches [ScaleChatsConsentAction.NoInternetPopupViewed].
 */
class DispatchFirstActionLambda(
    val dispatcherHolder: ActionDispatcherHolder,
) : suspend () -> Unit {
    /**
     * The dispatcher is read from the holder on every call.
     */
    override suspend fun invoke() {
        dispatcherHolder.actionDispatcher.dispatch(ScaleChatsConsentAction.NoInternetPopupViewed)
    }
}
