/*
 * Connects workout actions and app locale and lifecycle changes to effect objects inside a
 * Redux-style middleware. install registers two selector-keyed handlers and one handler per action
 * type on the given builder. Most of those handlers are effect classes that receive this instance,
 * while Viewed and Cancelled call the effect handler directly with slices of the global state.
 * configure separately defines a state named emitWelneNixTicks, which StartTrigger starts and an
 * InStateWatcher, also given this instance, watches.
 */
package app.workout.state

import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.chat.factory.GlobalState
import app.timing.ElapsedTimeSource
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * The constructor properties are public so that the effect and watcher objects given this instance
 * can reach the handler, ticker and dispatcher.
 */
internal class WelneNixSideEffects(
    val effectHandler: WorkoutEffectHandler,
    val welneNixTicker: ElapsedTimeSource,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    /**
     * Registers all of its handlers on the given scope and hands that same builder back, so the
     * caller can keep building on it.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Inside this block "this" is the builder, so the enclosing instance must be passed as
        // this@WelneNixSideEffects.
        with(sideEffectsScope) {
            addKeyedHandler(LocaleChangeSelector(), "AppLocaleChanged", LocationUpdateEffect(this@WelneNixSideEffects))
            addKeyedHandler(
                StateSelector(),
                "AppLifecycleChanged",
                ResumeEffect(this@WelneNixSideEffects)
            )
            onAction<WorkoutAction.Start>(CompleteEffect(this@WelneNixSideEffects))
            onAction<WorkoutAction.ScreenViewed>(
                LoadEffect(this@WelneNixSideEffects)
            )
            onAction<WorkoutAction.GoToExercise>(DistanceEffect(this@WelneNixSideEffects))
            onAction<WorkoutAction.NextExercise>(SummaryEffect(this@WelneNixSideEffects))
            onAction<WorkoutAction.PreviousExercise>(ResetEffect(this@WelneNixSideEffects))
            onAction<WorkoutAction.Pause>(PauseRequestEffect(this@WelneNixSideEffects))
            onAction<WorkoutAction.Resume>(HeartRateEffect(this@WelneNixSideEffects))
            onAction<WorkoutAction.TreadmillSettingsClicked>(
                SaveEffect(this@WelneNixSideEffects)
            )
            // AutomationTick is the only registration here with an explicit
            // ExecutionPolicy.ORDERED, and the others use whatever the builder defaults to.
            onAction<WorkoutAction.AutomationTick>(ExecutionPolicy.ORDERED, ActionEffect(this@WelneNixSideEffects))
            // Viewed and Cancelled run inline: their compiled handlers share classes with fragment
            // injectors (PermissionRationaleFullscreenFragmentMembersInjector, DalnoLorMembersInjector).
            onAction<Viewed> { _, state ->
                effectHandler.handleNextExercise(
                    state.activeWorkoutState, state.trainingsState, state.norteTixState.versionedContentState, state.challengesState
                )
            }
            onAction<Confirmed>(
                SessionEffect(this@WelneNixSideEffects)
            )
            // Reads the same four state slices in the same order as the Viewed handler, but routes
            // them to handleFinish.
            onAction<Cancelled> { _, state ->
                effectHandler.handleFinish(
                    state.activeWorkoutState, state.trainingsState, state.norteTixState.versionedContentState, state.challengesState
                )
            }
            onAction<WorkoutAction.FinishClicked>(OnActiveEffect(this@WelneNixSideEffects))
            onAction<WorkoutAction.Finish>(
                SetupEffect(this@WelneNixSideEffects)
            )
            return this
        }
    }

    /**
     * Unlike install, this works on a ReducerBuilder and returns nothing, adding one state entry
     * made of a selector, a name and a trigger.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.defineState(
            IsPlayingSelector(),
            "emitWelneNixTicks",
            StartTrigger,
            InStateWatcher(this)
        )
    }
}
