/*
 * A conditional effect fed a LifecycleState that may be null. Whenever it fires, it ignores that
 * value and passes the active workout, navigation and app-mode lifecycle state from the global
 * state to the navigate handler.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState
import app.miberio.dsl.ConditionalEffectHandler

/**
 * Handles a lifecycle change. See [WorkoutEffectHandler.handleNavigate].
 */
internal class ResumeEffect(private val owner: WelneNixSideEffects):
    ConditionalEffectHandler<LifecycleState, GlobalState> {

    override suspend fun handle(lifecycle: LifecycleState?,
        globalState: GlobalState) {


        owner.effectHandler.handleNavigate(
            workoutState = globalState.activeWorkoutState,
            navigationState = globalState.navigationState,
            lifecycleState = globalState.appModeLifecycleState,
        )
    }
}
