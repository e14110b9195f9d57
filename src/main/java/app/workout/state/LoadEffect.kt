/*
 * When WorkoutAction.ScreenViewed arrives, asks the owner's effect handler to set up. It supplies
 * the trainings state, the versioned content state and the feature access derived from the global
 * state.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * See [WorkoutEffectHandler.handleSetup].
 */
internal class LoadEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.ScreenViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: WorkoutAction.ScreenViewed,
        globalState: GlobalState) {

        // with only brings the effect handler into scope so that handleSetup resolves on it;
        // nothing from the action is used.
        with(owner.effectHandler) {
            handleSetup(
                trainingsState = globalState.trainingsState,
                norteTixState = globalState.norteTixState.versionedContentState,
                featureAccessState = globalState.toFeatureAccessState()
            )
        }
    }
}
