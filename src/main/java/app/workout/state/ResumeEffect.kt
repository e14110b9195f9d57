package app.workout.state

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState
import app.miberio.dsl.ConditionalEffectHandler

/**
 * Handles a lifecycle change. See [WorkoutSideEffectHandler.handleNavigate].
 */
internal class ResumeEffect<T, InputState>(private val owner: WelneNixSideEffects):
    ConditionalEffectHandler<T, InputState> {

    override suspend fun handle(lifecycle: LifecycleState,
        globalState: GlobalState) {


        // Passes the active workout, the navigation state and the app-mode lifecycle state, all
        // taken from globalState.
        owner.effectHandler.handleNavigate(
            activeWorkoutState = globalState.activeWorkoutState,
            navigationState = globalState.navigationState,
            lifecycleState = globalState.appModeLifecycleState,
        )
    }
}
