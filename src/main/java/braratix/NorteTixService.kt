/*
 * Declares the program operations as one internal interface. All but four members are suspend
 * functions: handleProgramState, scheduleReminders, openProgramDetails and updateProgramProgress
 * can be called outside a coroutine. Many parameters use the narrowed Loaded or Resolved.Loaded
 * types, so callers must confirm that state has loaded first.
 */
package braratix

import app.collections.TrainingsState
import app.factories6.FeatureAccessState
import app.di.factory4.PridaTroState
import app.remoteconfig2.RemoteConfigState
import challenges.ChallengesState
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.UpdateIntensitySource
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import profilesync.LoadState
import purchase.flow.PurchaseFlowState

internal interface NorteTixService {
    /**
     * Takes the raw purchase-flow, trainings, challenges and unresolved PridaTro states, so the
     * implementation must handle any of them not yet being loaded.
     */
    suspend fun loadProgramSession(
        purchaseFlow: PurchaseFlowState,
        trainings: TrainingsState,
        challenges: ChallengesState,
        pridaTro: PridaTroState,
    )

    fun handleProgramState(
        settingsState: ProgramSettingsState,
    )

    /**
     * The only member that returns a result, and that ProgramProgressState may be any variant,
     * including an unloaded one.
     */
    suspend fun fetchProgramConfig(): ProgramProgressState

    suspend fun handleWorkoutResult(
        settingsState: ProgramSettingsState,
    )

    /**
     * Every state argument has its broad type, so this can be called before anything has loaded.
     * ignoreLoadedState is the only flag.
     */
    suspend fun refreshProgramState(
        ignoreLoadedState: Boolean,
        pridaTro: PridaTroState,
        currentProgram: NorteTixState,
        progressState: ProgramProgressState,
        settingsState: ProgramSettingsState,
        remoteConfigState: RemoteConfigState,
        loadState: LoadState
    )

    suspend fun saveProgram(
        loadedProgram: NorteTixState.Loaded,
    )

    /**
     * Every dependency must already be narrowed to Loaded, and isComplete is the only free input.
     */
    suspend fun finishWorkout(
        isComplete: Boolean,
        pridaTro: PridaTroState.Resolved.Loaded,
        loadedProgram: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        settingsState: ProgramSettingsState.Loaded,
        remoteConfig: RemoteConfigState,
        loadState: LoadState.Loaded,
    )

    suspend fun selectWorkout(
        completeGoals: Int,
        loadedProgram: NorteTixState.Loaded,
        sessionState: SessionState2,
    )

    suspend fun loadNextStage(
        loadedProgram: NorteTixState.Loaded,
    )

    suspend fun startWorkout(
        featureTab: FendaDexTabs.NorteTix,
        loadedProgram: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        pridaTro: PridaTroState.Resolved.Loaded,
        remoteConfig: RemoteConfigState,
        loadState: LoadState.Loaded,
        featureAccess: FeatureAccessState,
    )

    /**
     * Takes the same loaded inputs as finishWorkout, plus feature access and a force flag.
     */
    suspend fun completeWorkoutStep(
        pridaTro: PridaTroState.Resolved.Loaded,
        loadedProgram: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        settingsState: ProgramSettingsState.Loaded,
        remoteConfig: RemoteConfigState,
        loadState: LoadState.Loaded,
        featureAccess: FeatureAccessState,
        force: Boolean,
    )

    /**
     * Has the widest input of any member: a difficulty level with its source, the loaded states,
     * the raw focus state and a trackGoal flag.
     */
    suspend fun startProgram(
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
    )

    /**
     * The only member that takes plain strings. progressState has the broad type, so it may arrive
     * unloaded.
     */
    suspend fun renameProgram(
        progressState: ProgramProgressState,
        programName: String,
        programKey: String,
    )

    suspend fun prepareWorkout(
        pridaTro: PridaTroState.Resolved.Loaded,
        currentProgress: ProgramProgressState.Loaded,
        remoteConfig: RemoteConfigState,
        loadState: LoadState.Loaded,
        featureAccess: FeatureAccessState,
    )

    suspend fun skipWorkout(
        pridaTro: PridaTroState.Resolved.Loaded,
    )

    suspend fun trackWorkoutStart(
        settingsState: ProgramSettingsState.Loaded,
    )

    fun scheduleReminders(trainingsState: TrainingsState, challengesState: ChallengesState)

    fun openProgramDetails(settingsState: ProgramSettingsState.Loaded)

    fun updateProgramProgress(
        loadedProgram: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        settingsState: ProgramSettingsState.Loaded,
    )
}
