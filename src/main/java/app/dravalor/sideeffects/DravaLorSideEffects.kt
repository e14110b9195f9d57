/*
 * Binds player actions to handler objects in install and adds three state-keyed cases in
 * configure. Nine handlers receive this object and read dravaLorMiddleware or actionDispatcher
 * from it at run time. Four receive dravaLorMiddleware directly, and one receives only the
 * dispatch function.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.remoteconfig2.FirebaseDisabledPredicate
import app.remoteconfig2.FirebaseEnabledPredicate
import app.timing.ElapsedTimeSource
import app.viewmodel.provider.PlayerAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Maps player actions to handlers that forward the current state to dravaLorMiddleware. It
 * also adds state-conditioned handlers for ticks and orientation. Handlers reach the middleware
 * and dispatcher through the parent reference passed to each one.
 */
class DravaLorSideEffects(
    val dravaLorMiddleware: TrainingEffects,
    val ticker: ElapsedTimeSource,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    // Registers one handler per action type; a new action cancels the handler's previous run.
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // All fourteen registrations share this one policy, so changing it here changes every one
        // of them.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // This handler casts its action to PlayerEvent.Start, so the pairing must stay. Bound to
        // any other action type, the cast would throw once a loaded long-video workout is ongoing.
        sideEffectsScope.onAction<PlayerEvent.Start>(policy, WorkoutStopEffect(this))
        sideEffectsScope.onAction<PlayerEvent.Viewed>(policy, WorkoutFinishEffect(this))
        sideEffectsScope.onAction<PlayerEvent.Pause>(policy, WorkoutTickEffect(this))
        // The handler casts its action to PlayerEvent.Resume, so this pairing must stay as it is.
        sideEffectsScope.onAction<PlayerEvent.Resume>(policy, WorkoutPauseEffect(this))
        // The handler casts its action to PlayerAction.PlayerError to read errorCode.
        sideEffectsScope.onAction<PlayerAction.PlayerError>(policy, WorkoutSkipEffect(this))
        sideEffectsScope.onAction<PlayerEvent.Rewind>(policy, WorkoutResumeEffect(this))
        sideEffectsScope.onAction<PlayerEvent.FastForward>(policy, CompletionEffect(dravaLorMiddleware))
        sideEffectsScope.onAction<PlayerEvent.DragProgress>(policy, SuspendPlaybackEffect(dravaLorMiddleware))
        sideEffectsScope.onAction<PlayerEvent.ToggleSound>(policy, WorkoutRestartEffect(this))
        sideEffectsScope.onAction<Viewed>(policy, WorkoutAnalyticsEffect(this))
        sideEffectsScope.onAction<Confirmed>(policy, PlaybackEffect(dravaLorMiddleware))
        sideEffectsScope.onAction<Cancelled>(policy, TrainingStartEffect(dravaLorMiddleware))
        sideEffectsScope.onAction<PlayerEvent.FinishClicked>(policy, ResumeEffect(actionDispatcher::dispatch))
        sideEffectsScope.onAction<PlayerEvent.Finish>(policy, ExerciseStartEffect(this))
        return sideEffectsScope
    }

    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>
    ) {
        super.configure(flowMibeRioBuilder)

        flowMibeRioBuilder.defineStateWithCases(
            FirebaseEnabledPredicate(1),
            "emitLongWorkoutTicks"
        ) {
            // Unlike the other two cases, this effect is invoked at once on the block receiver
            // (the bare this) instead of being added with addUnordered. The label
            // this@DravaLorSideEffects is needed to pass the parent.
            LongWorkoutTicksEffect(this@DravaLorSideEffects)(this)
        }

        flowMibeRioBuilder.defineStateWithCases(
            TrainingActiveSelector,
            "setLandscapeOrientationOnStart"
        ) {
            addUnordered(LandscapeOrientationEffect(this@DravaLorSideEffects))
        }

        flowMibeRioBuilder.defineStateWithCases(
            FirebaseDisabledPredicate(1),
            "setDefaultOrientationOnComplete"
        ) {
            addUnordered(NavigateBackEffect(this@DravaLorSideEffects))
        }
    }
}
