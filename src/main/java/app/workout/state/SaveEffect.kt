/*
 * Forwards a treadmill settings click to the owner's effect handler, together with the trainings
 * state and the feature access computed from the global state. The action's area is the only value
 * taken from the action.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * See [WorkoutEffectHandler.handleTreadmillSettingsClicked].
 */
internal class SaveEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.TreadmillSettingsClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: WorkoutAction.TreadmillSettingsClicked,
        globalState: GlobalState) {

        owner.effectHandler.handleTreadmillSettingsClicked(
            trainingsState = globalState.trainingsState,
            featureAccessState = globalState.toFeatureAccessState(),
            area = action.area
        )
    }
}
