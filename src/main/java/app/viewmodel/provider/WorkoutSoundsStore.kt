/*
 * Wires workout sound behaviour into the redux side-effect and reducer builders. install registers
 * a keyed effect that turns elapsed-time emissions into FitnessWorkoutTick actions, then one
 * handler per player or dialog action. Each handler reads the loaded estimate and the active
 * workout, returns unless they are a FitnessEstimate and a fitness workout, and calls one method
 * on fitnessWorkoutMiddleware. Several handlers are separate effect classes built with this store,
 * through which they reach the same dispatcher and middleware. configure adds named state
 * reactions for ticks, exercise and buffering, finishing and screen orientation.
 */
package app.viewmodel.provider

import app.viewmodel.provider.Viewed as ViewedAction
import app.viewmodel.provider.Confirmed as ConfirmedAction
import app.viewmodel.provider.Cancelled as CancelledAction
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import redux.ReduxAction
import app.redux.ActionDispatcher
import redux.Middleware
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.timing.ElapsedTimeSource
import profilesync.LoadState as UserLoadState
import app.dagger.factories.WorkoutState

import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * The effect classes created below read actionDispatcher and fitnessWorkoutMiddleware through the
 * store they receive, so these values must stay public. fitnessWorkoutTicker feeds both
 * elapsed-time paths.
 */
class WorkoutSoundsStore(
    val actionDispatcher: ActionDispatcher,
    val fitnessWorkoutMiddleware: WorkoutEffects,
    val fitnessWorkoutTicker: ElapsedTimeSource,
) : Middleware {

    /**
     * Registers every handler on the given scope and returns that same scope, so the caller can
     * keep chaining on it.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // The condition matches any Ongoing workout, which is wider than the fitness check inside.
        // An Ongoing workout of another kind therefore enters this block but starts no ticker
        // flow.
        sideEffectsScope.onEnterKeyed(
            condition = { state -> state.activeWorkoutState is WorkoutState.Ongoing },
            key = "WorkoutSoundsStateObserver",
        ) { state ->
            val activeWorkoutState = state.activeWorkoutState
            if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing) return@onEnterKeyed
            // Each elapsed value from the ticker becomes one FitnessWorkoutTick action carrying
            // it. This is separate from the emitFitnessWorkoutTicks reaction in configure, which
            // sends fitnessWorkoutTicker's values to DelayedSoundsEffect.
            effectFlow(
                flow = fitnessWorkoutTicker.observeElapsed(),
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
            ) { elapsedSincePause ->
                actionDispatcher.dispatch(TrainingEnvironmentAction.FitnessWorkoutTick(elapsedTime = elapsedSincePause))
            }
        }
        // No user settings are needed here: only the workout, the estimate and the trainings
        // sleep-mode flag are passed to requestScreenOrientation.
        sideEffectsScope.onAction<PlayerAction.ScreenConfigurationChanged> { _, state ->
            val loadState = state.trainingsState.caltaTixState.currentWorkoutState
            val activeWorkoutState = state.activeWorkoutState

            // The three tests are joined with || in this order, so loadState is already known to
            // be Loaded when its caltaTix is tested. The cast below cannot fail, because the guard
            // has just rejected any estimate that is not a FitnessEstimate.
            if (loadState !is WorkoutLoadState.Loaded ||
                activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                loadState.caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            fitnessWorkoutMiddleware.requestScreenOrientation(
                workoutState = activeWorkoutState,
                fitnessWorkoutModel = loadState.caltaTix as WorkoutEstimate.FitnessEstimate,
                isSleepModeEnabled = state.trainingsState.isSleepModeEnabled,
            )
        }
        // This is PlayerAction.Viewed, distinct from the Viewed action imported as ViewedAction
        // and handled further down with logWorkoutEvent.
        sideEffectsScope.onAction<PlayerAction.Viewed> { _, state ->
            val trainingsState = state.trainingsState
            val loadState = trainingsState.caltaTixState.currentWorkoutState
            // Checked first because caltaTix is only readable on a Loaded state.
            if (loadState !is WorkoutLoadState.Loaded) return@onAction
            val caltaTix = loadState.caltaTix
            val activeWorkoutState = state.activeWorkoutState
            if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            // signalStart gets the same four arguments as the Start, PlayerError, GoToRest,
            // VideoQualityChanged and Resume handlers; only the method called differs.
            fitnessWorkoutMiddleware.signalStart(
                workoutState = activeWorkoutState,
                fitnessWorkoutModel = caltaTix,
                trainingsState = trainingsState,
                userSettingsState = state.norteTixState.userSettings,
            )
        }
        sideEffectsScope.onAction<PlayerAction.HasCompletedStep> { _, state ->
            val trainingsState = state.trainingsState
            val loadState = trainingsState.caltaTixState.currentWorkoutState
            if (loadState !is WorkoutLoadState.Loaded) return@onAction
            val caltaTix = loadState.caltaTix
            val activeWorkoutState = state.activeWorkoutState
            if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            // This is the same call under the same checks as StopSoundsEffect, here tied to the
            // HasCompletedStep action. The active workout gates the call but is not an argument.
            fitnessWorkoutMiddleware.completeStep(
                fitnessWorkoutModel = caltaTix,
                trainingsState = trainingsState,
                userSettingsState = state.norteTixState.userSettings,
            )
        }
        // A player error during any other kind of workout, or before the estimate loads, is
        // dropped without a call.
        sideEffectsScope.onAction<PlayerAction.PlayerError> { _, state ->
            val trainingsState = state.trainingsState
            val loadState = trainingsState.caltaTixState.currentWorkoutState
            if (loadState !is WorkoutLoadState.Loaded) return@onAction
            val caltaTix = loadState.caltaTix
            val activeWorkoutState = state.activeWorkoutState
            if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            fitnessWorkoutMiddleware.handlePlayerError(
                workoutState = activeWorkoutState,
                fitnessWorkoutModel = caltaTix,
                trainingsState = trainingsState,
                userSettingsState = state.norteTixState.userSettings,
            )
        }
        sideEffectsScope.onAction<PlayerAction.Start> { _, state ->
            val trainingsState = state.trainingsState
            val loadState = trainingsState.caltaTixState.currentWorkoutState
            if (loadState !is WorkoutLoadState.Loaded) return@onAction
            val caltaTix = loadState.caltaTix
            val activeWorkoutState = state.activeWorkoutState
            if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            fitnessWorkoutMiddleware.playStart(
                workoutState = activeWorkoutState,
                fitnessWorkoutModel = caltaTix,
                trainingsState = trainingsState,
                userSettingsState = state.norteTixState.userSettings,
            )
        }
        sideEffectsScope.onAction<PlayerAction.Pause> { _, state ->
            val trainingsState = state.trainingsState
            val loadState = trainingsState.caltaTixState.currentWorkoutState
            if (loadState !is WorkoutLoadState.Loaded) return@onAction
            val caltaTix = loadState.caltaTix
            val activeWorkoutState = state.activeWorkoutState
            if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            // DelayedSoundsEffect skips its call when user properties are not Loaded, but this
            // handler passes user as null in that case through the safe cast, so pausePause still
            // runs.
            fitnessWorkoutMiddleware.pausePause(
                workoutState = activeWorkoutState,
                fitnessWorkoutModel = caltaTix,
                trainingsState = trainingsState,
                userSettingsState = state.norteTixState.userSettings,
                pridaTroState = state.pridaTroState,
                remoteConfigState = state.remoteConfigState,
                userState = (state.userState.userPropertiesState as? UserLoadState.Loaded)?.user,
            )
        }
        // This handler runs only while the workout is in Progress.FitnessProgress, not
        // FitnessOngoing. The progress state itself goes to configureStartAudio, whereas
        // SoundsVolumeEffect hands on its lastProgress.
        sideEffectsScope.onAction<PlayerAction.VideoQualityOnWorkoutStart> { _, state ->
            val loadState = state.trainingsState.caltaTixState.currentWorkoutState
            val activeWorkoutState = state.activeWorkoutState

            if (loadState !is WorkoutLoadState.Loaded ||
                activeWorkoutState !is WorkoutState.Progress.FitnessProgress ||
                loadState.caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            fitnessWorkoutMiddleware.configureStartAudio(
                progressState = activeWorkoutState,
                workoutEstimate = loadState.caltaTix as WorkoutEstimate.FitnessEstimate,
                trainingsState = state.trainingsState,
                userSettingsState = state.norteTixState.userSettings,
            )
        }
        sideEffectsScope.onAction<PlayerAction.VideoQualityChanged> { _, state ->
            val trainingsState = state.trainingsState
            val loadState = trainingsState.caltaTixState.currentWorkoutState
            if (loadState !is WorkoutLoadState.Loaded) return@onAction
            val caltaTix = loadState.caltaTix
            val activeWorkoutState = state.activeWorkoutState
            if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            fitnessWorkoutMiddleware.reconcileWorkoutAudio(
                workoutState = activeWorkoutState,
                fitnessWorkoutModel = caltaTix,
                trainingsState = trainingsState,
                userSettingsState = state.norteTixState.userSettings,
            )
        }
        sideEffectsScope.onAction<PlayerAction.GoToExercise> { _, state ->
            val trainingsState = state.trainingsState
            val loadState = trainingsState.caltaTixState.currentWorkoutState
            if (loadState !is WorkoutLoadState.Loaded) return@onAction
            val caltaTix = loadState.caltaTix
            val activeWorkoutState = state.activeWorkoutState
            if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            // The checks match the neighbouring handlers, but prepareExerciseState takes the
            // estimate under the parameter name workoutEstimate rather than fitnessWorkoutModel.
            fitnessWorkoutMiddleware.prepareExerciseState(
                workoutState = activeWorkoutState,
                workoutEstimate = caltaTix,
                trainingsState = trainingsState,
                userSettingsState = state.norteTixState.userSettings,
            )
        }
        sideEffectsScope.onAction<PlayerAction.GoToRest> { _, state ->
            val trainingsState = state.trainingsState
            val loadState = trainingsState.caltaTixState.currentWorkoutState
            if (loadState !is WorkoutLoadState.Loaded) return@onAction
            val caltaTix = loadState.caltaTix
            val activeWorkoutState = state.activeWorkoutState
            if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            fitnessWorkoutMiddleware.beginPlayback(
                workoutState = activeWorkoutState,
                fitnessWorkoutModel = caltaTix,
                trainingsState = trainingsState,
                userSettingsState = state.norteTixState.userSettings,
            )
        }
        // From here on, some actions are handled by separate effect classes. Each gets this store
        // and runs its own copy of the load and workout checks.
        sideEffectsScope.onAction<PlayerAction.AddExtraTime>(PlaybackSoundsEffect(this))
        sideEffectsScope.onAction<PlayerAction.EnterFullscreen>(BufferingSoundsEffect(this))
        sideEffectsScope.onAction<PlayerAction.ExitFullscreen>(SignalsEffect(this))
        sideEffectsScope.onAction<PlayerAction.VideoOverlayViewed>(VideoOverlayViewedEffect<PlayerAction.VideoOverlayViewed, GlobalState, ReduxAction>(this))
        // Resume calls pauseResume, while DelayedSoundsEffect's resumeTimer runs on each
        // elapsed-time emission rather than on this action.
        sideEffectsScope.onAction<PlayerAction.Resume> { _, state ->
            val trainingsState = state.trainingsState
            val loadState = trainingsState.caltaTixState.currentWorkoutState
            if (loadState !is WorkoutLoadState.Loaded) return@onAction
            val caltaTix = loadState.caltaTix
            val activeWorkoutState = state.activeWorkoutState
            if (activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            fitnessWorkoutMiddleware.pauseResume(
                workoutState = activeWorkoutState,
                fitnessWorkoutModel = caltaTix,
                trainingsState = trainingsState,
                userSettingsState = state.norteTixState.userSettings,
            )
        }
        // FinishClicked is routed to FinishSoundsEffect, which dispatches PlayerAction.Finish, the
        // action the next handler listens for.
        sideEffectsScope.onAction<PlayerAction.FinishClicked>(FinishSoundsEffect(this))
        sideEffectsScope.onAction<PlayerAction.Finish> { _, state ->
            val loadState = state.trainingsState.caltaTixState.currentWorkoutState
            val activeWorkoutState = state.activeWorkoutState

            if (loadState !is WorkoutLoadState.Loaded ||
                activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                loadState.caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            // Finish can come from FinishSoundsEffect or from the finishFitnessWorkout reaction in
            // configure. Either way, prepareFinishAudio runs only if the workout is still
            // FitnessOngoing with a loaded FitnessEstimate at that moment.
            fitnessWorkoutMiddleware.prepareFinishAudio(
                workoutState = activeWorkoutState,
                fitnessWorkoutModel = loadState.caltaTix as WorkoutEstimate.FitnessEstimate,
                trainingsState = state.trainingsState,
                userSettingsState = state.norteTixState.userSettings,
            )
        }
        // Passes the ongoing state itself. SoundsVolumeEffect makes the same logWorkoutEvent
        // call, but only in Progress.FitnessProgress, with the ongoing state it wraps (its lastProgress).
        sideEffectsScope.onAction<ViewedAction> { _, state ->
            val loadState = state.trainingsState.caltaTixState.currentWorkoutState
            val activeWorkoutState = state.activeWorkoutState

            if (loadState !is WorkoutLoadState.Loaded ||
                activeWorkoutState !is WorkoutState.Ongoing.FitnessOngoing ||
                loadState.caltaTix !is WorkoutEstimate.FitnessEstimate
            ) return@onAction
            fitnessWorkoutMiddleware.logWorkoutEvent(
                progressState = activeWorkoutState,
                workoutEstimate = loadState.caltaTix as WorkoutEstimate.FitnessEstimate,
                trainingsState = state.trainingsState,
                userSettingsState = state.norteTixState.userSettings,
                challengesState = state.challengesState,
                appModeLifecycleState = state.appModeLifecycleState,
                fendaDexState = state.resolveFendaDexState(),
                keepScreenOn = state.deviceSettingsState.screenSharingState,
            )
        }
        // SoundsVolumeEffect acts on Confirmed only in Progress.FitnessProgress, so a Confirmed
        // during FitnessOngoing makes no call there.
        sideEffectsScope.onAction<ConfirmedAction>(SoundsVolumeEffect(this))
        sideEffectsScope.onAction<CancelledAction>(SoundsSettingsEffect(this))
        return sideEffectsScope
    }

    /**
     * Registers named reactions on the reducer builder, each with a condition on the global state.
     * Five of the seven test for FitnessOngoing, one asks the middleware whether the workout is
     * finished, and one matches any state that is not Ongoing.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.onState(
            condition = { state -> state.activeWorkoutState is WorkoutState.Ongoing.FitnessOngoing },
            name = "emitFitnessWorkoutTicks",
        ) {
            // collectWhileInState feeds each elapsed value from the ticker to DelayedSoundsEffect.
            // The qualified this@WorkoutSoundsStore is needed because a plain this inside this
            // receiver block would refer to the builder's receiver, not the store.
            collectWhileInState(fitnessWorkoutTicker.observeElapsed(), DelayedSoundsEffect(this@WorkoutSoundsStore))
        }
        // exerciseStarted, bufferingStarted and bufferingFinished share the same FitnessOngoing
        // condition and differ only in the middleware method that is given the whole state.
        flowMibeRioBuilder.onState(
            condition = { state -> state.activeWorkoutState is WorkoutState.Ongoing.FitnessOngoing },
            name = "exerciseStarted",
        ) { state ->
            fitnessWorkoutMiddleware.startExercise(state)
        }
        flowMibeRioBuilder.onState(
            condition = { state -> state.activeWorkoutState is WorkoutState.Ongoing.FitnessOngoing },
            name = "bufferingStarted",
        ) { state ->
            fitnessWorkoutMiddleware.startBuffering(state)
        }
        flowMibeRioBuilder.onState(
            condition = { state -> state.activeWorkoutState is WorkoutState.Ongoing.FitnessOngoing },
            name = "bufferingFinished",
        ) { state ->
            fitnessWorkoutMiddleware.finishBuffering(state)
        }
        // The condition is delegated to isWorkoutFinished. When it holds, Finish is dispatched so
        // that the Finish handler in install can call prepareFinishAudio, which it does only if
        // the workout is still FitnessOngoing.
        flowMibeRioBuilder.onState(
            condition = { state -> fitnessWorkoutMiddleware.isWorkoutFinished(state) },
            name = "finishFitnessWorkout",
        ) {
            actionDispatcher.dispatch(PlayerAction.Finish)
        }
        // Orientation is requested whenever the state is FitnessOngoing; the reset below covers
        // the opposite case.
        flowMibeRioBuilder.onState(
            condition = { state -> state.activeWorkoutState is WorkoutState.Ongoing.FitnessOngoing },
            name = "requestOrientationOnStart",
        ) { state ->
            fitnessWorkoutMiddleware.requestOrientation(state)
        }
        // The condition is any state that is not Ongoing, so it matches not only a completed
        // workout but also a state where no workout has started yet.
        flowMibeRioBuilder.onState(
            condition = { state -> state.activeWorkoutState !is WorkoutState.Ongoing },
            name = "resetOrientationOnComplete",
        ) { state ->
            fitnessWorkoutMiddleware.resetOrientation(state)
        }
    }
}
