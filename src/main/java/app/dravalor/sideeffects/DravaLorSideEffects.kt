package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.remoteconfig2.FirebaseDisabledPredicate
import app.remoteconfig2.FirebaseEnabledPredicate
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.timing.ElapsedTimeSource
import app.viewmodel.provider.PlayerAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Maps player actions to handlers that forward the current state to dravaLorMiddleware. It
 * also adds state-conditioned handlers for ticks and orientation. Handlers reach the middleware
 * and dispatcher through the parent reference passed to each one.
 */
class DravaLorSideEffects(
    val dravaLorMiddleware: TrainingsRepositoryImpl,
    val ticker: ElapsedTimeSource,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    // Registers one handler per action type; a new action cancels the handler's previous run.
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every handler shares this one policy. A new matching action cuts off a handler still
        // suspended in a middleware call, so a quick repeat can abandon a slow call halfway.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        val sideEffects = sideEffectsScope.sideEffects
        // Each registration matches exactly one action class. Handlers that cast the action rely
        // on the class given here, so changing a class here means changing that handler's cast
        // too.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerEvent.Start::class, policy,
                WorkoutStopEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        // PlayerEvent.Viewed and the plain Viewed registered below are different classes with
        // different handlers.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerEvent.Viewed::class, policy,
                WorkoutFinishEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerEvent.Pause::class, policy,
                WorkoutTickEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerEvent.Resume::class, policy,
                WorkoutPauseEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerAction.PlayerError::class, policy,
                WorkoutSkipEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerEvent.Rewind::class, policy,
                WorkoutResumeEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerEvent.FastForward::class, policy,
                CompletionEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerEvent.DragProgress::class, policy,
                SuspendPlaybackEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerEvent.ToggleSound::class, policy,
                WorkoutRestartEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, Viewed::class, policy,
                WorkoutAnalyticsEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, Confirmed::class, policy,
                PlaybackEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, Cancelled::class, policy,
                TrainingStartEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerEvent.FinishClicked::class, policy,
                ResumeEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, PlayerEvent.Finish::class, policy,
                ExerciseStartEffect(this), sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        // Returns the same scope it was given, now carrying all the handlers added above.
        return sideEffectsScope
    }

    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>
    ) {
        // The base configuration runs first, and the conditional handlers below are added on top
        // of it.
        super.configure(flowMibeRioBuilder)

        // The string labels this handler in the builder. The block builds the handler that runs
        // while the condition holds.
        ReducerBuilder.inStateWithCondition(
            flowMibeRioBuilder,
            FirebaseEnabledPredicate(1),
            "emitLongWorkoutTicks"
        ) {
            LongWorkoutTicksEffect(this@DravaLorSideEffects)
        }

        // Landscape is requested only in states accepted by TrainingActiveSelector.
        ReducerBuilder.inStateWithCondition(
            flowMibeRioBuilder,
            TrainingActiveSelector(),
            "setLandscapeOrientationOnStart"
        ) {
            LandscapeOrientationEffect(this@DravaLorSideEffects)
        }

        // This uses the same argument as the enabled predicate above, so if that value changes,
        // change both together.
        ReducerBuilder.inStateWithCondition(
            flowMibeRioBuilder,
            FirebaseDisabledPredicate(1),
            "setDefaultOrientationOnComplete"
        ) {
            NavigateBackEffect(this@DravaLorSideEffects)
        }
    }
}
