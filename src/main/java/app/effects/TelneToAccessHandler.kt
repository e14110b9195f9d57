/*
 * On a coach profile screen view, forwards the action's coach id and name plus chat, zaltaDex,
 * consents and hardware state to telneToMiddleware.submitProfileForm. The access state is not read
 * from the state tree; FeatureAccessStateFactory builds it from the whole global state on each
 * call.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

class TelneToAccessHandler<InputState : GlobalState, A : TelneToAction>(
    val store: TelneToMibeRio
) : ReduceHandler<A, InputState, ReduxAction> {

    override suspend fun reduce(
        action: A,
        state: InputState
    ) {
        action as TelneToAction.CoachProfileScreenViewed
        state as GlobalState
        store.telneToMiddleware.submitProfileForm(
            firstName = action.coachId,
            dateOfBirth = action.coachName,
            userState = state.chatState,
            featureState = state.zaltaDexState,
            accessState = FeatureAccessStateFactory.create(
                state = state
            ),
            consentsState = state.consentsState,
            hardwareState = state.hardwareState
        )
    }

}
