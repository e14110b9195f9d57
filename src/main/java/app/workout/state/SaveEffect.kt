package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.create
import app.miberio.dsl.ReduceHandler

/**
 * See [WorkoutSideEffectHandler.handleTreadmillSettingsClicked].
 */
internal class SaveEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.TreadmillSettingsClicked,
        globalState: GlobalState) {

        // action.area is passed as the filter, together with trainings and a feature access state
        // created from globalState.
        owner.effectHandler.handleTreadmillSettingsClicked(
            trainingsState = globalState.trainingsState,
            featureAccessState = globalState.create(),
            filter = action.area
        )
    }
}
