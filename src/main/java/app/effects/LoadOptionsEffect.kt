/*
 * On TelneToAction.SendCoachMessage, hands the user properties state, the chat state and the
 * action's measurementMessageResult, in that argument order, to the coach middleware's
 * saveMeasurements.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadOptionsEffect(
    private val store: TelneToMibeRio
) :  ReduceHandler<TelneToAction.SendCoachMessage, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.SendCoachMessage, state: GlobalState) {
        store.telneToCoachMiddleware.saveMeasurements(state.userState.userPropertiesState, state.chatState, action.measurementMessageResult)
    }

}
