/*
 * Same shape as DispatchFirstActionLambda, differing only in the action it dispatches on each
 * invocation.
 */
package scale.chats.consent

import app.scale.action.ScaleChatsConsentAction

/*
 * Suspend lambda that dispatches [ScaleChatsConsentAction.ErrorPopupViewed].
 */
class DispatchSecondActionLambda(
    val dispatcherHolder: ActionDispatcherHolder,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dispatcherHolder.actionDispatcher.dispatch(ScaleChatsConsentAction.ErrorPopupViewed)
    }
}
