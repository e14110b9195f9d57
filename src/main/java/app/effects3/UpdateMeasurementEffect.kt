/*
 * When an answer is tapped on the chats-consent prompt, passes whether it was an acceptance and
 * its call source to the owner's chats-consent middleware; the state is not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction
import redux.ReduxAction

/**
 * Tracks the selected answer with its call source.
 */
internal class UpdateMeasurementEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleChatsConsentAction.SelectAnswerTap, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleChatsConsentAction.SelectAnswerTap, state: GlobalState) {
        owner.scaleChatsConsentMiddleware.onChatsConsentOptionSelected(action.isAccepted, action.callSource)
    }
}
