package app.workout.state

import app.chat.factory.GlobalState
import app.factories6.create
import app.miberio.dsl.ReduceHandler

/**
 * See [WorkoutSideEffectHandler.handleSetup].
 */
internal class LoadEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.ScreenViewed,
        globalState: GlobalState) {

        with(owner.effectHandler) {
            // ScreenViewed passes trainings, personal program content and feature access created
            // from globalState. No workout state is included.
            handleSetup(
                trainingsState = globalState.trainingsState,
                versionedNorteTixState = globalState.norteTixState.versionedContentState,
                featureAccessState = globalState.create()
            )
        }
    }
}
