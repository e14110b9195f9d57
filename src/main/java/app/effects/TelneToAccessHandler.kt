package app.effects

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

/**
 * Forwards the coach id and name from the action, plus several state slices, to submitProfileForm.
 */
class TelneToAccessHandler<InputState : GlobalState, S : InputState, A : TelneToAction>(
    val store: TelneToMibeRio
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: A,
        state: InputState
    ) {
        action as TelneToAction.CoachProfileScreenViewed
        state as GlobalState
        store.telneToMiddleware.submitProfileForm(
            coachId = action.coachId,
            coachName = action.coachName,
            chatState = state.chatState,
            zaltaDexState = state.zaltaDexState,
            featureAccessState = FeatureAccessStateFactory.create(
                reduxState = state
            ),
            consentsState = state.consentsState,
            hardwareState = state.hardwareState
        )
    }

}
