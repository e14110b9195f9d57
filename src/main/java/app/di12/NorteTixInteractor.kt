/*
 * Each override receives the state slices it needs as arguments, calls one or more use cases that
 * return a Result, and reports the outcome only by dispatching NorteTixAction values. A success
 * and a failure each go to their own action, so the reducers, not the caller, see what happened.
 * Apart from fetchProgramConfig's Loading, nothing is returned to the caller. The settings paths
 * share applySettings, whose order matters: it saves first, then clears progress, then dispatches
 * reloads. clearProgramProgress both dispatches its outcome and returns it, which lets the restart
 * path stop after a failed clear.
 */
package app.di12

import analytics.events2.EventSink
import app.binding.factory.ProgramTimeContext
import app.binding.factory.ProgramWorkoutDependencies
import app.collections.CollectionDetailsText
import app.collections.TrainingsState
import app.connectivity.contract.ConnectivityMonitor
import app.di.factory4.PridaTroState
import app.di.resources.NorteTixRouter
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.factories6.FeatureAccessState
import app.locale.formatting.LocalizedStrings
import app.nortetix.analytics.ProgramAnalyticsTracker
import app.redux.ActionDispatcher
import app.remoteconfig2.RemoteConfigState
import app.user.usecase.GetUserDataUseCase
import braratix.NorteTixService
import braratix.NorteTixState
import braratix.ProgramProgressState
import braratix.ProgramSettingsState
import braratix.SessionState2
import challenges.ChallengesState
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.UpdateIntensitySource
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexMode
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.WebTagToFendaDexModeRelations
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import app.program.model.VelreRixSettings
import di.factory.ClickIdProvider
import nortetix.ClearVelreRixProgressRequest
import nortetix.ClearVelreRixProgressUseCase
import nortetix.CreateProgramProgressSessionRequest
import nortetix.CreateProgramProgressSessionUseCase
import nortetix.GetActualProgramContentRequest
import nortetix.GetActualProgramContentUseCase
import nortetix.GetNorteTixContentUseCase
import nortetix.GetNorteTixUseCase
import nortetix.GetUpToDateProgramUseCase
import nortetix.GetVelreRixSettingsUseCase
import nortetix.GetVersionedProgramsProgressUseCase
import nortetix.RecreateProgramProgressSessionRequest
import nortetix.RecreateProgramProgressSessionUseCase
import nortetix.SaveLastProgramKeyRequest
import nortetix.SaveLastProgramKeyUseCase
import nortetix.SaveVelreRixSettingsRequest
import nortetix.SaveVelreRixSettingsUseCase
import nortetix.UpdateProgramProgressSessionRequest
import profilesync.LoadState
import program.override.ProgramKeyResolver
import purchase.flow.PurchaseFlowState
import quavivo.NorteTixAction
import usecase.Result

/**
 * The personal program's core side effects (NorteTixStoreConfig's norteTixCoreMiddleware): loads the
 * program content for the user's program web tag, its versioned progress, and creates, brings up to
 * date, recreates and clears the progress session, dispatching the results as NorteTixAction.
 * Settings changes (equipment, workout place, intensity) and the restart save the settings, clear the
 * progress unless it is kept, and load content and progress again. The flow-opening, cancel and promo
 * members have no side effect here (their state changes are the reducers').
 */
internal class NorteTixInteractor(
    private val getProgram: GetNorteTixUseCase,
    private val getActualContent: GetActualProgramContentUseCase,
    private val getProgress: GetVersionedProgramsProgressUseCase,
    private val getContent: GetNorteTixContentUseCase,
    private val clearProgress: ClearVelreRixProgressUseCase,
    private val getSettings: GetVelreRixSettingsUseCase,
    private val saveSettings: SaveVelreRixSettingsUseCase,
    private val createSession: CreateProgramProgressSessionUseCase,
    private val recreateSession: RecreateProgramProgressSessionUseCase,
    private val getUpToDateProgram: GetUpToDateProgramUseCase,
    private val saveLastProgramKey: SaveLastProgramKeyUseCase,
    private val router: NorteTixRouter,
    private val actionDispatcher: ActionDispatcher,
    private val effectDispatcher: UiEffectDispatcher,
    private val analyticsTracker: ProgramAnalyticsTracker,
    private val timeProvider: TimeProvider,
    private val connectivityMonitor: ConnectivityMonitor,
    private val keyResolver: ProgramKeyResolver,
    private val workoutDependencies: ProgramWorkoutDependencies,
    private val getUserData: GetUserDataUseCase,
    private val clickIdProvider: ClickIdProvider,
    private val collectionDetailsText: CollectionDetailsText,
    private val timeContext: ProgramTimeContext,
    private val eventSink: EventSink,
    private val localizedStrings: LocalizedStrings,
) : NorteTixService {

    /** ProgramScreenAction.LoadAction.Load: the content of the program the user's web tags name. */
    override suspend fun prepareWorkout(
        pridaTro: PridaTroState.Resolved.Loaded,
        currentProgress: ProgramProgressState.Loaded,
        remoteConfig: RemoteConfigState,
        loadState: LoadState.Loaded,
        featureAccess: FeatureAccessState,
    ) {
        // The program's web tag: the first main tag whose focus mode is the personal program.
        val programTag = pridaTro.accessMap.mainTags.firstOrNull { tag ->
            WebTagToFendaDexModeRelations.Relation.findFocusMode(tag) is FendaDexMode.NorteTixFocus
        }
        // When no main tag maps to the personal program focus, Loaded(null) is dispatched instead
        // of an error, and no use case runs.
        if (programTag == null) {
            actionDispatcher.dispatch(NorteTixAction.LoadAction.Loaded(null))
            return
        }
        // The resolver may give an overriding key based on remote config, load state and the
        // resolved state. When it returns null, the tag itself is used as the key.
        val programKey = keyResolver.resolveOverriddenProgramKey(programTag.tag, remoteConfig, loadState, pridaTro)
            ?: programTag.tag
        // Exactly one action goes out, either Loaded with the content or ErrorOccurred with the
        // failure's error.
        when (val result = getActualContent(GetActualProgramContentRequest(programKey))) {
            is Result.Success -> {
                // The key that is saved is the one the returned content reports, not the
                // programKey that was requested. The save's own Result is not checked, so Loaded
                // is dispatched even if saving the key fails.
                saveLastProgramKey(SaveLastProgramKeyRequest(result.value.programKey))
                actionDispatcher.dispatch(NorteTixAction.LoadAction.Loaded(result.value))
            }
            is Result.Failure -> actionDispatcher.dispatch(NorteTixAction.LoadAction.ErrorOccurred(result.error))
        }
    }

    /** ProgramScreenAction.LoadAction.Reload: loads the content again. */
    override suspend fun fetchProgramConfig(): ProgramProgressState {
        // SetLoading goes out before Load, so the loading state is in place before the load is
        // handled elsewhere.
        actionDispatcher.dispatch(NorteTixAction.LoadAction.SetLoading)
        actionDispatcher.dispatch(NorteTixAction.LoadAction.Load)
        // Returns Loading right away. The content arrives later through the actions dispatched
        // above, not through this return value.
        return ProgramProgressState.Loading
    }

    /** ProgressAction.Load: the versioned progress and the session it leaves. */
    override suspend fun skipWorkout(pridaTro: PridaTroState.Resolved.Loaded) {
        // getProgress takes no request. On success, the progress and its sessionResult are
        // dispatched together in one Loaded action.
        when (val result = getProgress()) {
            is Result.Success -> actionDispatcher.dispatch(
                NorteTixAction.ProgressAction.Loaded(result.value.progress, result.value.sessionResult)
            )
            is Result.Failure -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.ErrorOccurred(result.error))
        }
    }

    /** ProgressAction.CreateSession: a new session for the loaded program. */
    override suspend fun loadNextStage(loadedProgram: NorteTixState.Loaded) {
        val program = loadedProgram.programEntry
        // The session is created for the loaded program's key and revision. The created session,
        // not the whole result, is passed on as SessionUpdated.
        when (val result = createSession(CreateProgramProgressSessionRequest(program.programKey, program.programRevision))) {
            is Result.Success -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.SessionUpdated(result.value.session))
            is Result.Failure -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.SessionCreateFailed(result.error))
        }
    }

    /** ProgressAction.UpdateSession(programKey, programRevision): the active session moved to that revision. */
    override suspend fun renameProgram(
        progressState: ProgramProgressState,
        programName: String,
        programKey: String,
    ) {
        // Only a Loaded progress state holding an ActiveSessionState has a session to update. Any
        // other state returns without calling a use case or dispatching anything.
        val session = ((progressState as? ProgramProgressState.Loaded)?.sessionState as? SessionState2.ActiveSessionState)
            ?.session ?: return
        // The request pairs the active session's id with the given name and key. A failure here is
        // reported as SessionCreateFailed, the same action the create path uses.
        when (val result = getUpToDateProgram(UpdateProgramProgressSessionRequest(session.sessionId, programName, programKey))) {
            is Result.Success -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.SessionUpdated(result.value))
            is Result.Failure -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.SessionCreateFailed(result.error))
        }
    }

    /** ProgressAction.RecreateSession(currentProgressDays): the active session replaced, completed once every day is done. */
    override suspend fun selectWorkout(
        completeGoals: Int,
        loadedProgram: NorteTixState.Loaded,
        sessionState: SessionState2,
    ) {
        // Without an active session there is nothing to deactivate, so the method returns
        // silently.
        val session = (sessionState as? SessionState2.ActiveSessionState)?.session ?: return
        val program = loadedProgram.programEntry
        // isCompletedSession is true once completeGoals reaches the program's day count. For
        // example, with 12 days, 12 or more completed goals marks the old session completed, while
        // 11 does not.
        val request = RecreateProgramProgressSessionRequest(
            programKey = program.programKey,
            programRevision = program.programRevision,
            sessionIdToDeactivate = session.sessionId,
            isCompletedSession = completeGoals >= program.days.size,
        )
        // On success the returned value is dispatched as the new session. On failure
        // SessionCreateFailed is dispatched and the old session stays in state.
        when (val result = recreateSession(request)) {
            is Result.Success -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.SessionUpdated(result.value))
            is Result.Failure -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.SessionCreateFailed(result.error))
        }
    }

    /** ProgressAction.ClearProgress: the program's progress cleared. */
    override suspend fun saveProgram(loadedProgram: NorteTixState.Loaded) {
        // This clears by the loaded program's key. Success resets the progress state with
        // ClearProgressState, and failure dispatches ProgressAction.ErrorOccurred.
        when (val result = clearProgress(ClearVelreRixProgressRequest(loadedProgram.programEntry.programKey))) {
            is Result.Success -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.ClearProgressState)
            is Result.Failure -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.ErrorOccurred(result.error))
        }
    }

    /**
     * This call has no side effect here, and none of its arguments are read.
     */
    override suspend fun loadProgramSession(
        purchaseFlow: PurchaseFlowState,
        trainings: TrainingsState,
        challenges: ChallengesState,
        pridaTro: PridaTroState,
    ) = Unit

    override fun handleProgramState(settingsState: ProgramSettingsState) = Unit

    override suspend fun handleWorkoutResult(settingsState: ProgramSettingsState) = Unit

    override suspend fun refreshProgramState(
        ignoreLoadedState: Boolean,
        pridaTro: PridaTroState,
        currentProgram: NorteTixState,
        progressState: ProgramProgressState,
        settingsState: ProgramSettingsState,
        remoteConfigState: RemoteConfigState,
        loadState: LoadState,
    ) {
        // ToggleWorkoutPlaceConfirmed(keepProgress): home and gym swap.
        val settings = settingsState as? ProgramSettingsState.Loaded ?: return
        // A state that is not Loaded returns silently. Otherwise COMMERCIAL becomes HOME, and any
        // other place, HOME included, becomes COMMERCIAL.
        val place = if (settings.workoutPlace == WorkoutPlace.COMMERCIAL) WorkoutPlace.HOME else WorkoutPlace.COMMERCIAL
        // ignoreLoadedState is passed on as keepProgress: true keeps the progress, and false
        // clears it before the reload.
        applySettings(settings.copy(workoutPlace = place), ignoreLoadedState)
    }

    override suspend fun finishWorkout(
        isComplete: Boolean,
        pridaTro: PridaTroState.Resolved.Loaded,
        loadedProgram: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        settingsState: ProgramSettingsState.Loaded,
        remoteConfig: RemoteConfigState,
        loadState: LoadState.Loaded,
    ) {
        // ToggleEquipmentUsageConfirmed(keepProgress): the kit choice flips.
        trackKitChoiceAndApply(settingsState, isComplete)
    }

    /**
     * Tracking happens before the save and whether or not the save succeeds. The value sent is the
     * one before the flip: useEquipment true is reported as noKitSelected true, because the flip
     * turns equipment off.
     */
    private suspend fun trackKitChoiceAndApply(settingsState: ProgramSettingsState.Loaded, keepProgress: Boolean) {
        analyticsTracker.trackKitChoice(noKitSelected = settingsState.useEquipment, switchedToPreviousWeek = keepProgress)
        // finishWorkout's isComplete arrives here as keepProgress. useEquipment is inverted on a
        // copy, so the state that was passed in is left as it was.
        applySettings(settingsState.copy(useEquipment = !settingsState.useEquipment), keepProgress)
    }

    /** Saves the settings, clears the progress unless kept, and loads content and progress again. */
    private suspend fun applySettings(settings: ProgramSettingsState.Loaded, keepProgress: Boolean): Boolean {
        // The whole settings set is saved from the copy the caller changed. programLimitations is
        // sent under the dormeVia field.
        val saved = saveSettings(
            SaveVelreRixSettingsRequest(
                VelreRixSettings(
                    programKey = settings.programKey,
                    intensity = settings.difficultyLevel,
                    dormeVia = settings.programLimitations,
                    useEquipment = settings.useEquipment,
                    workoutPlace = settings.workoutPlace,
                )
            )
        )
        // After a failed save, the error goes out as LoadAction.ErrorOccurred, progress is left
        // alone and no reload is dispatched. Returning false tells startProgram not to report the
        // new intensity.
        if (saved is Result.Failure) {
            actionDispatcher.dispatch(NorteTixAction.LoadAction.ErrorOccurred(saved.error))
            return false
        }
        // Clearing runs only after a successful save. A failed clear dispatches its error but does
        // not stop the reloads below.
        if (!keepProgress) clearProgramProgress(settings.programKey)
        // Content is requested before progress, and the store receives the two dispatches in this
        // order, both under the settings just saved.
        actionDispatcher.dispatch(NorteTixAction.LoadAction.Load)
        actionDispatcher.dispatch(NorteTixAction.ProgressAction.Load)
        // True means only that the settings were saved, even if clearing the progress failed.
        return true
    }

    private suspend fun clearProgramProgress(programKey: String): Boolean {
        // This is shared by applySettings and completeWorkoutStep. It dispatches the outcome
        // itself and also returns it, so the caller can decide whether to go on.
        val result = clearProgress(ClearVelreRixProgressRequest(programKey))
        when (result) {
            is Result.Success -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.ClearProgressState)
            is Result.Failure -> actionDispatcher.dispatch(NorteTixAction.ProgressAction.ErrorOccurred(result.error))
        }
        // A Failure gives false after its ErrorOccurred has already been dispatched.
        return result is Result.Success
    }

    override suspend fun startWorkout(
        featureTab: FendaDexTabs.NorteTix,
        loadedProgram: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        pridaTro: PridaTroState.Resolved.Loaded,
        remoteConfig: RemoteConfigState,
        loadState: LoadState.Loaded,
        featureAccess: FeatureAccessState,
    ) = Unit

    /**
     * force and featureAccess are not read. A failed clear ends the method after its error
     * dispatch, so no restart is reported.
     */
    override suspend fun completeWorkoutStep(
        pridaTro: PridaTroState.Resolved.Loaded,
        loadedProgram: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        settingsState: ProgramSettingsState.Loaded,
        remoteConfig: RemoteConfigState,
        loadState: LoadState.Loaded,
        featureAccess: FeatureAccessState,
        force: Boolean,
    ) {
        // ConfirmProgramRestart: the program starts over from no progress.
        if (!clearProgramProgress(loadedProgram.programEntry.programKey)) return
        // ProgramRestarted carries the current time in milliseconds from timeProvider. Progress is
        // then requested again.
        actionDispatcher.dispatch(NorteTixAction.ProgramRestarted(timeProvider.getCurrentTimeMillis()))
        actionDispatcher.dispatch(NorteTixAction.ProgressAction.Load)
    }

    /**
     * isForced is passed on as keepProgress, so a forced intensity change keeps progress and an
     * unforced one clears it. The other state arguments besides settingsState are not read.
     */
    override suspend fun startProgram(
        isForced: Boolean,
        intensityLevel: DifficultyLevel,
        intensitySource: UpdateIntensitySource,
        loadedProgram: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        pridaTro: PridaTroState.Resolved.Loaded,
        settingsState: ProgramSettingsState.Loaded,
        remoteConfig: RemoteConfigState,
        loadState: LoadState.Loaded,
        program: FocusLoadState,
        trackGoal: Boolean,
    ) {
        // PerformUpdateIntensity(level, keepProgress, source).
        if (!applySettings(settingsState.copy(difficultyLevel = intensityLevel), isForced)) return
        // IntensityUpdated goes out only when applySettings reported a successful save, after its
        // reload actions.
        actionDispatcher.dispatch(NorteTixAction.IntensityAction.IntensityUpdated(intensityLevel))
    }

    /**
     * This has no side effect here, like the three overrides below, and its argument is not read.
     */
    override suspend fun trackWorkoutStart(settingsState: ProgramSettingsState.Loaded) = Unit

    override fun scheduleReminders(trainingsState: TrainingsState, challengesState: ChallengesState) = Unit

    override fun openProgramDetails(settingsState: ProgramSettingsState.Loaded) = Unit

    /**
     * Returns Unit without reading the program, progress or settings it is given.
     */
    override fun updateProgramProgress(
        loadedProgram: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        settingsState: ProgramSettingsState.Loaded,
    ) = Unit
}
