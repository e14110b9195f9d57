/*
 * Builds one consent view state up front whose four suspend callbacks each dispatch their matching
 * consent action, so the store's mapper ignores GlobalState and yields the same state.
 */
package app.streamchat.consent

import app.effects.TelneToAction
import app.redux.ActionDispatcher

/**
 * Maps the stream chat consent screen's callbacks to the coach chat's consent actions.
 */
class StreamChatConsentViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {
    private val viewState = StreamChatConsentViewState(
        StreamChatConsentViewState.Actions(
            screenViewed = { actionDispatcher.dispatch(TelneToAction.ConsentAction.ProvideConsentScreenViewed) },
            privacyPolicyClicked = { actionDispatcher.dispatch(TelneToAction.ConsentAction.PrivacyPolicyClicked) },
            positiveButton = { actionDispatcher.dispatch(TelneToAction.ConsentAction.AcceptConsentClicked) },
            negativeButton = { actionDispatcher.dispatch(TelneToAction.ConsentAction.DeclineConsentClicked) },
        )
    )

    /**
     * Returns the stored instance, never a copy or a new one.
     */
    fun map(): StreamChatConsentViewState = viewState
}
