/*
 * Declares the callbacks the program screen can invoke for navigation, purchase, focus, stories,
 * difficulty, progress and lifecycle events. Many of them take already narrowed state variants, so
 * callers must check that a slice is loaded before calling.
 */
package braratix

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.nortetix.ProgramIntensityFeedback
import com.jalvivo.obvibex.reduxcore.nortetix.ProgramScreenUiElement
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import app.factories6.FeatureAccessState
import profilesync.LoadState
import app.remoteconfig2.RemoteConfigState
import app.stories.AnalyticsNamed
import app.stories.StoriesState
import app.stories.StoriesState2
import app.di.factory4.PridaTroState

/**
 * onBack is the only non-suspend member; every other callback must be called from a coroutine.
 */
internal interface ProgramActions {
    fun onBack()
    /**
     * purchaseState is nullable, so an implementation has to handle a missing purchase state,
     * while the other four states are always supplied.
     */
    suspend fun onPurchase(
        fendaDexState: FocusLoadState,
        focusMode: FeatureAccessState,
        storiesState: StoriesState2,
        versionedContentState: NorteTixState,
        purchaseState: PurchaseState?
    )
    /**
     * Only accepts Loaded content, so a plan can only be reported after loading finishes.
     */
    suspend fun onPlanSelected(programEntry: NorteTixState.Loaded)
    suspend fun onTabSelected(index: Int)
    suspend fun onElementClicked(tab: ProgramScreenUiElement, source: FendaDexTabs.NorteTix)
    suspend fun onDayChanged(day: Int)
    /**
     * settingsState must already be narrowed to Loaded, while the session and feature access
     * states are passed in any variant.
     */
    suspend fun onDifficultyChangedAction(
        currentState: SessionState2,
        settingsState: ProgramSettingsState.Loaded,
        featureAccessState: FeatureAccessState,
    )

    suspend fun onIntensityFeedback(
        selectedIntensity: Int,
        intensityFeedback: ProgramIntensityFeedback
    )

    /**
     * Unlike onFocusChanged and onFocusCleared, this accepts only the LoadedFocusState variant.
     */
    suspend fun onFendaDexAction(
        newFeatureTogglesState: RemoteConfigState,
        versionedContentState: NorteTixState,
        fendaDexState: FocusLoadState.LoadedFocusState
    )

    suspend fun onVersionChanged(
        newState: NorteTixState
    )

    suspend fun onSourceChanged(
        newState: NorteTixState
    )
    suspend fun onFeatureSelected(
        programFeatureTab: FendaDexTabs.NorteTix
    )
    /**
     * A null workout place is a valid argument.
     */
    suspend fun onWorkoutPlaceChanged(workoutPlace: WorkoutPlace?)
    /**
     * Both the PridaTro state and the program must be in their loaded variants before this is
     * called.
     */
    suspend fun onStepCompleted(
        pridaTro: PridaTroState.Resolved.Loaded,
        programEntry: NorteTixState.Loaded
    )

    suspend fun onPlanOpened(programEntry: NorteTixState.Loaded)
    suspend fun onFocusChanged(fendaDexState: FocusLoadState)
    suspend fun onFocusCleared(fendaDexState: FocusLoadState)
    suspend fun onConsentsChanged(
        consentsState: ConsentsState,
        isConsentRequired: Boolean
    )

    suspend fun onScheduleAction(
        storiesState: StoriesState,
        analytics: AnalyticsNamed
    )

    suspend fun onCalendarAction(
        storiesState: StoriesState,
        analytics: AnalyticsNamed
    )
    suspend fun onStart()
    /**
     * Receives both the current difficulty level and the level tied to the selected intensity,
     * plus a flag saying whether the difficulty should be applied.
     */
    suspend fun onDifficultySwitch(
        selectedIntensity: Int,
        currentDifficultyLevel: DifficultyLevel,
        intensityDifficultyLevel: DifficultyLevel,
        shouldSetDifficulty: Boolean
    )

    /**
     * Receives the whole NorteTixState2 rather than one slice, together with the user's LoadState.
     */
    suspend fun onStateChanged(
        newState: NorteTixState2,
        userState: LoadState
    )
    suspend fun onProgressChanged(progressState: ProgramSettingsState.Loaded)
    suspend fun dispose()
    suspend fun onDifficultySet(difficultyLevel: DifficultyLevel)
    suspend fun onLevelChanged(level: DifficultyLevel)
    suspend fun onLoad()
    suspend fun onStoriesClosed(
        closeSource: StoriesCloseSource,
        storiesState: StoriesState,
        analytics: AnalyticsNamed,
        fendaDexState: FocusLoadState
    )

    suspend fun onReset()
    /**
     * Content and progress must both be Loaded for a planned day to be reported.
     */
    suspend fun onDayPlanned(
        day: Int,
        versionedContentState: NorteTixState.Loaded,
        versionedProgressState: ProgramProgressState.Loaded
    )

    /**
     * All three program slices, content, progress and settings, must be Loaded.
     */
    suspend fun onPlanProgress(
        versionedContentState: NorteTixState.Loaded,
        versionedProgressState: ProgramProgressState.Loaded,
        settingsState: ProgramSettingsState.Loaded
    )
}
