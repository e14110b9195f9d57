/*
 * Turns program-screen events into side effects by implementing ProgramActions, with one handler
 * per event. Each handler takes state snapshots from its caller and then does some mix of four
 * things: records analytics events or user properties, dispatches actions through
 * actionDispatcher, navigates through the coordinator's navigator, or reads and writes
 * preferences. The handlers keep no state between calls. They share only the injected
 * collaborators, so the order of calls matters only through preferences. onPlanSelected consumes
 * the stored retention value, and onFeatureSelected sets the settings-opened flag that
 * onStepCompleted later copies into its dispatched Loaded action. Settings are loaded through a
 * use case, and when no stored settings come back, defaults are built and saved first.
 */
package app.di12

import analytics.events.ChatSelectTapEvent
import analytics.events.ErrorScreenViewEvent
import analytics.events.ProgramStageTapEvent
import app.navigation.buildNavOptions
import app.navigation.navigate
import app.dalnolor.prefs.DalnoLorPrefs as AppPreferences
import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import app.experiment.GymCollectionVariant as StretchingCollectionConfig
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.ProgramEltaLio
import com.jalvivo.obvibex.domainpersonalprogram.models.UpdateIntensitySource
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.getActiveSubscriptionId
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexMode
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.WebTagToFendaDexModeRelations
import com.jalvivo.obvibex.reduxcore.fendadex.isActiveMode
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.obvibex.reduxcore.nortetix.ProgramIntensityFeedback
import com.jalvivo.obvibex.reduxcore.nortetix.ProgramScreenUiElement
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import com.jalvivo.workoutme.R
import app.coroutines.DispatcherSet
import app.connectivity.contract.ConnectivityMonitor
import consentchecks.hasBandIntercomData
import navigation.openDeepLink
import navigation.navigateToDeepLink
import app.factories6.FeatureAccessState
import app.home.middleware.HomeAction as HomeFlowAction
import kotlinx.coroutines.withContext
import app.locale.formatting.LocalizedStrings
import logging.Logger
import androidx.navigation.NavOptions
import nortetix.GetVelreRixSettingsRequest
import nortetix.GetVelreRixSettingsUseCase
import nortetix.SaveVelreRixSettingsRequest
import nortetix.SaveVelreRixSettingsUseCase
import nortetix.SendNorteTixDataAnalyticsRequest
import nortetix.SendNorteTixDataAnalyticsUseCase
import programaccess.ProgressIntensityChecker
import app.nortetix.analytics.ProgramAnalyticsTracker
import app.nortetix.analytics.ProgramScreenAnalytics
import app.events2.ShowChat as LoadProgramAction
import app.program.model.VelreRixEntry
import app.program.model.VelreRixSettings
import app.di.resources.NorteTixRouter
import program.override.ProgramKeyResolver
import app.binding.factory.countCompletedForDate
import app.binding.factory.countCompletedOrNull
import braratix.ProgramState as CalendarState
import braratix.CompletionStateMapper
import braratix.NorteTixState2 as PersonalProgramScreenState
import braratix.NorteTixWebTagSets
import braratix.ProgramActions
import braratix.ProgramProgressState
import quavivo.NorteTixAction as ProgramScreenAction
import braratix.ProgramSettingsState
import braratix.NorteTixState as ProgramState
import braratix.SessionState2 as SessionState
import braratix.extractProgram
import braratix.sourceOf
import app.stories.AnalyticsNamed
import app.stories.CloseAction
import app.stories.GoToPageAction
import app.stories.MarkStoryViewedAction
import app.stories.OpenStoryAction
import app.stories.StoriesState2 as StoriesHistoryState
import app.stories.StoriesState
import app.redux.ActionDispatcher
import app.remoteconfig2.RemoteConfigState
import usecase.Result
import app.collections.CollectionsEvent as StretchingCollectionAction
import stretchingcollections.CollectionVariantResolver
import app.domain.model.TimeProvider
import app.analytics.training.HomeScreenTapEvent
import app.analytics.training.PlanIntensityTapEvent
import app.analytics.training.ProgramStoriesCloseTapEvent
import app.analytics.training.ProgramStoriesNextTapEvent
import app.analytics.training.ProgramStoriesReturnTapEvent
import app.analytics.training.ProgramStoriesScreenViewEvent
import app.analytics.training.RestartPlanTapEvent
import app.analytics.training.StageUpdateFeedbackTapEvent
import app.analytics.training.StageUpdatePreviousTapEvent
import app.analytics.training.StageUpdateScreenCloseTapEvent
import app.analytics.training.StageUpdateTapEvent
import app.analytics.training.StageUpdateViewEvent
import app.analytics.training.UpdatePlanIntensityConfirmTapEvent
import app.analytics.training.UpdatePlanIntensityTapEvent
import app.analytics.training.WorkoutsProgramInfoTapEvent
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import profilesync.LoadState as UserPropertiesState
import app.analytics7.OneSignalTag as UserTag
import app.analytics7.OneSignalAction as UserTagsAction
import app.di.factory4.PridaTroState
import app.accessmap.TagComparator
import program.workout.state.ProgramWorkoutState as WorkoutFlowType
import app.domain.model.localDate
import app.domain.model.offsetDateTime

/**
 * Every dependency arrives through the constructor and none is replaced later, so a handler's
 * behaviour depends only on its arguments and on what these collaborators return at call time.
 */
internal class NorteTixEffects(
    private val getVelreRixSettingsUseCase: GetVelreRixSettingsUseCase,
    private val saveVelreRixSettingsUseCase: SaveVelreRixSettingsUseCase,
    private val sendNorteTixDataAnalyticsUseCase: SendNorteTixDataAnalyticsUseCase,
    private val coordinator: NorteTixRouter,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val analytics: ProgramAnalyticsTracker,
    private val norteTixKeyOverrider: ProgramKeyResolver,
    private val timeProvider: TimeProvider,
    private val preferences: AppPreferences,
    private val connectivityManager: ConnectivityMonitor,
    private val storiesProvider: NorteTixWebTagSets,
    private val storiesAnalytics: ProgramScreenAnalytics,
    private val programStagesChecker: ProgressIntensityChecker,
    private val localizationProvider: LocalizedStrings
) : ProgramActions {

    override suspend fun onDayPlanned(
        index: Int,
        programEntry: ProgramState.Loaded,
        progress: ProgramProgressState.Loaded
    ) {
        // The stage number is the count returned for the current local date plus one, so two
        // completed today is reported as "3".
        val progressNumber = countCompletedForDate(
            programEntry,
            progress,
            timeProvider.localDate
        ) + 1
        analytics.track(
            ProgramStageTapEvent(
                index.toString(),
                progressNumber.toString()
            )
        )
    }

    override suspend fun onPlanProgress(
        programEntry: ProgramState.Loaded,
        completionState: ProgramProgressState.Loaded,
        settingsState: ProgramSettingsState.Loaded
    ) {
        // When countCompletedOrNull gives null, the number of first activities is used instead;
        // for example, null with five activities reports "5".
        val completedCount = countCompletedOrNull(programEntry, completionState)
            ?: programEntry.programEntry.firstActivities.size
        analytics.track(
            event = RestartPlanTapEvent(
                settingsState.difficultyLevel.let(analytics.getIntensityNameMapper()::toLabel),
                completedCount.toString()
            )
        )
        // The confirmation dialog is opened only after the event is tracked, using nav options
        // built from a fresh builder.
        coordinator.navigator.appNavigator.navigate(
            R.id.action_show_plan_restart_confirmation_dialog,
            navOptions = buildNavOptions(NavOptions.Builder())
        )
    }

    override suspend fun onPlanOpened(programState: ProgramState.Loaded) {
        val programKey = programState.programEntry.programKey
        val programRevision = programState.programEntry.programRevision
        // Each user property value is wrapped in a one-element list, which is the shape
        // updateUserProperties receives everywhere in this class.
        analytics.updateUserProperties(
            params = mapOf(
                "personal_program_key" to listOf(programKey),
                "program_revision" to listOf(programRevision)
            )
        )
    }

    override suspend fun onPlanSelected(
        programEntry: ProgramState.Loaded
    ) {
        val retention = preferences.retention
        // A retention of zero or less means there is nothing pending, so the handler does nothing
        // at all.
        val retentionAvailable = retention > 0
        if (retentionAvailable) {
            // The stage is completed against the current offset time minus one day, and the stored
            // retention count is passed along.
            val completionState = CompletionStateMapper.completeProgramStage(
                programEntry,
                timeProvider.offsetDateTime.minusDays(1),
                retention
            )
            // Retention is cleared only when the mapper produced an action. If it returns null,
            // the stored value survives and the next call tries again.
            completionState?.let {
                actionDispatcher.dispatch(action = it)
                preferences.retention = 0
            }
        }
    }

    override suspend fun onDifficultySet(level: DifficultyLevel) {
        val levelName = analytics.getIntensityNameMapper().toLabel(level)
        // The confirm event always carries the fixed label "cancel" with the level's label; it is
        // never anything else here.
        analytics.track(
            event = UpdatePlanIntensityConfirmTapEvent(
                levelName,
                "cancel"
            )
        )
    }

    override suspend fun onReset() {
        val isConnected = connectivityManager.isNetworkAvailable
        // The error reason comes from connectivity at the moment of the call: "error" when a
        // network is available, otherwise "no_internet".
        analytics.track(
            event = ErrorScreenViewEvent(if (isConnected) "error" else "no_internet")
        )
    }

    override suspend fun onDifficultyChangedAction(
        state: SessionState,
        settings: ProgramSettingsState.Loaded,
        access: FeatureAccessState
    ) {
        // The stage number is reported only when the stages feature is enabled for this program
        // key and access state.
        val stagesEnabled = programStagesChecker.isStagesFeatureEnabled(
            featureAccessState = access,
            programKey = settings.programKey
        )
        // The stage number is completedSessionsCount plus one, or null when stages are off or no
        // program can be extracted; in that case "stage_number" is sent as a list holding a single
        // null.
        val completedCount = if (stagesEnabled) {
            state.extractProgram()?.completedSessionsCount?.plus(1)
        } else {
            null
        }
        // Only ActiveSessionState counts as "on"; every other session state reports "off".
        val progressStatus = if (state is SessionState.ActiveSessionState) "on" else "off"
        analytics.updateUserProperties(
            mapOf(
                "progress_status" to listOf(progressStatus),
                "stage_number" to listOf(completedCount?.toString()),
                "intensity" to listOf(analytics.getIntensityNameMapper().toLabel(settings.difficultyLevel))
            )
        )
    }

    override suspend fun onProgressChanged(settingsState: ProgramSettingsState.Loaded) {
        val levelName = settingsState.difficultyLevel.let(analytics.getIntensityNameMapper()::toLabel)
        analytics.track(
            event = PlanIntensityTapEvent(levelName)
        )
        // Tracking happens before navigating to the intensity screen, so the event is recorded
        // even if navigation fails afterwards.
        coordinator.navigator.appNavigator.navigate(R.id.action_show_personal_program_intensity)
    }

    override suspend fun onLevelChanged(level: DifficultyLevel) {
        val levelName = level.let(analytics.getIntensityNameMapper()::toLabel)
        analytics.track(
            event = UpdatePlanIntensityTapEvent(levelName)
        )
    }

    override suspend fun onDayChanged(index: Int) {
        analytics.track(
            event = StageUpdateViewEvent(
                index.toString()
            )
        )
    }

    /**
     * This is the one non-suspending handler. It tracks the "feel_like" previous tap and then pops
     * the back stack at once.
     */
    override fun onBack() {
        analytics.track(
            event = StageUpdatePreviousTapEvent("feel_like")
        )
        coordinator.navigator.appNavigator.popBackStack()
    }

    override suspend fun onIntensityFeedback(stage: Int, feedback: ProgramIntensityFeedback) {
        // The when covers all three feedback values with no else branch, so a new enum value will
        // stop this from compiling until it is mapped. FINE is reported as "right".
        val feedbackName = when (feedback) {
            ProgramIntensityFeedback.EASY -> "easy"
            ProgramIntensityFeedback.FINE -> "right"
            ProgramIntensityFeedback.DIFFICULT -> "difficult"
        }
        analytics.track(event = StageUpdateFeedbackTapEvent(feedbackName, stage.toString()))
        coordinator.navigator.appNavigator.navigate(R.id.action_show_personal_program_next_stage)
    }

    /**
     * Builds default settings for a program that has none stored. The program key comes from the
     * tag string, but the equipment and workout-place lookups use the entry's own programKey. The
     * save use case is awaited, but its result is ignored, so the built settings are returned
     * whether or not the save succeeded.
     */
    private suspend fun createAndSaveSettings(
        tag: AccessMapTag,
        entry: VelreRixEntry
    ): VelreRixSettings {
        val settings = VelreRixSettings(
            programKey = tag.tag,
            intensity = entry.difficultyLevel,
            dormeVia = ProgramEltaLio.NONE,
            useEquipment = norteTixKeyOverrider.hasOverride(entry.programKey),
            workoutPlace = norteTixKeyOverrider.findWorkoutPlace(entry.programKey),
        )
        saveVelreRixSettingsUseCase(SaveVelreRixSettingsRequest(settings))
        return settings
    }

    override suspend fun onTabSelected(index: Int) {
        // The event carries the tapped index as text, and then the feedback screen is opened.
        analytics.track(event = StageUpdateTapEvent(index.toString()))
        coordinator.navigator.appNavigator.navigate(R.id.action_show_personal_program_feedback)
    }

    override suspend fun onConsentsChanged(
        consents: ConsentsState,
        isStatsSkipped: Boolean
    ) {
        // The chat tap is tracked on both paths, before the consent check decides where to go.
        analytics.track(
            event = ChatSelectTapEvent("home_screen")
        )
        // The consent deep link is used only when band intercom data consent is missing and stats
        // were skipped. In every other combination the chat-open action is dispatched directly.
        if (!consents.hasBandIntercomData() && isStatsSkipped) {
            val navigator = coordinator.navigator
            navigator.appNavigator.navigateToDeepLink(
                navigator.resources.getString(
                    R.string.deep_link_intercom_consent,
                    IntercomConsentSource.CHAT,
                    IntercomViewSource.PERSONAL_DATA
                )
            )
        } else {
            actionDispatcher.dispatch(action = ProgramScreenAction.OpenIntercomChat)
        }
    }

    override suspend fun onDifficultySwitch(
        index: Int,
        recommendedDifficulty: DifficultyLevel,
        selectedDifficulty: DifficultyLevel,
        isNetworkAvailable: Boolean
    ) {
        // Offline, only a snackbar is shown: no analytics are sent and no intensity change is
        // dispatched.
        if (isNetworkAvailable.not()) {
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    title = localizationProvider.getString(id = R.string.error_no_internet_title),
                    icon = R.drawable.ic_internet_error
                )
            )
        } else {
            // Online, the stage update is recorded with both the recommended and the selected
            // level before the change is dispatched.
            analytics.trackStageUpdateCompleted(
                stageNumber = index,
                recommendedLevel = recommendedDifficulty,
                selectedLevel = selectedDifficulty
            )
            // The update always discards progress (keepProgress is false) and marks the NEXT_STAGE
            // source.
            actionDispatcher.dispatch(
                action = ProgramScreenAction.IntensityAction.PerformUpdateIntensity(
                    level = selectedDifficulty,
                    keepProgress = false,
                    source = UpdateIntensitySource.NEXT_STAGE
                )
            )
        }
    }

    override suspend fun onFeatureSelected(focusMode: FendaDexTabs.NorteTix) {
        val navigator = coordinator.navigator
        // Navigation to the settings deep link happens first, then the button name is chosen from
        // whether the focus mode is active.
        navigator.appNavigator.navigateToDeepLink(
            navigator.resources.getString(R.string.deep_link_personal_program_settings)
        )
        val buttonName = if (isActiveMode(focusMode)) "home_screen" else "workouts_list"
        analytics.track(event = WorkoutsProgramInfoTapEvent(buttonName))
        // The flag is written on the IO dispatcher. onStepCompleted later reads this value into
        // the Loaded intensity action.
        withContext(DispatcherSet.instance.io) {
            preferences.isProgramSettingsOpened = true
        }
    }

    override suspend fun onStart() {
        // This mirrors onBack but tracks the "choose_intensity" label.
        analytics.track(event = StageUpdatePreviousTapEvent("choose_intensity"))
        coordinator.navigator.appNavigator.popBackStack()
    }

    override suspend fun dispose() {
        // dispose only pops the back stack and sends no analytics.
        coordinator.navigator.appNavigator.popBackStack()
    }

    override suspend fun onStoriesClosed(
        source: StoriesCloseSource,
        stories: StoriesState,
        loadedStories: AnalyticsNamed,
        mode: FocusLoadState
    ) {
        // The handler silently does nothing unless stories are showing and the focus state is
        // loaded.
        val shownStoryPage = stories as? StoriesState.ShowingState ?: return
        val focusState = mode as? FocusLoadState.LoadedFocusState ?: return
        // Only closes with the USER source are tracked. The page is sent 1-based, so pageIndex 0
        // is reported as "1".
        if (source == StoriesCloseSource.USER) {
            storiesAnalytics.track(
                ProgramStoriesCloseTapEvent(
                    loadedStories.analyticsName,
                    (shownStoryPage.pageIndex + 1).toString()
                )
            )
        }
        // The three dispatches run in order: close the stories, mark the shown stories viewed,
        // then open the home flow on the loaded mode's default tab.
        actionDispatcher.dispatch(action = CloseAction)
        actionDispatcher.dispatch(action = MarkStoryViewedAction(shownStoryPage.stories))
        actionDispatcher.dispatch(action = HomeFlowAction.OpenHomeFlow(focusState.mode.defaultTab))
    }

    override suspend fun onCalendarAction(
        action: StoriesState,
        loadedStories: AnalyticsNamed
    ) {
        val shownStoryPage = action as? StoriesState.ShowingState ?: return
        // On the last page nothing happens. For example, with three stories and pageIndex 2, 2 + 1
        // equals 3, so the handler returns.
        if (shownStoryPage.pageIndex + 1 == shownStoryPage.stories.size) return
        // The tracked number is the current page (1-based), not the page being moved to.
        storiesAnalytics.track(
            ProgramStoriesNextTapEvent(
                loadedStories.analyticsName,
                (shownStoryPage.pageIndex + 1).toString()
            )
        )
        // Moves forward by exactly one page; the check above guarantees the target index exists.
        actionDispatcher.dispatch(action = GoToPageAction(shownStoryPage.pageIndex + 1))
    }

    override suspend fun onScheduleAction(
        action: StoriesState,
        loadedStories: AnalyticsNamed
    ) {
        val shownStoryPage = action as? StoriesState.ShowingState ?: return
        // On the first page (pageIndex 0) going back is a no-op and nothing is tracked.
        if (shownStoryPage.pageIndex - 1 < 0) return
        // Like the forward case, this reports the page being left, so moving back from pageIndex 2
        // sends "3".
        storiesAnalytics.track(
            ProgramStoriesReturnTapEvent(
                loadedStories.analyticsName,
                (shownStoryPage.pageIndex + 1).toString()
            )
        )
        actionDispatcher.dispatch(action = GoToPageAction(shownStoryPage.pageIndex - 1))
    }

    override suspend fun onVersionChanged(state: ProgramState) {
        val loadedState = state as? ProgramState.Loaded ?: return
        // The activity with the lowest position is opened with the Stories source. If the list is
        // empty, minByOrNull gives null and nothing is dispatched.
        loadedState.programEntry.firstActivities
            .minByOrNull { it.position }
            ?.let { activity ->
                actionDispatcher.dispatch(
                    action = ProgramScreenAction.OpenCaltaTix(
                        workoutItem = activity,
                        source = WorkoutFlowType.Stories
                    )
                )
            }
    }

    override suspend fun onElementClicked(
        click: ProgramScreenUiElement,
        focusMode: FendaDexTabs.NorteTix
    ) {
        // The screen name follows the same active-mode rule as onFeatureSelected.
        val screenName = if (isActiveMode(focusMode)) {
            "home_screen"
        } else {
            "workouts_list"
        }
        // The when is exhaustive over the three clickable elements and has no fallback label.
        val buttonName = when (click) {
            ProgramScreenUiElement.MAIN_GOAL -> "goal"
            ProgramScreenUiElement.TARGET_WEIGHT -> "weight"
            ProgramScreenUiElement.WORKOUTS_PROGRESS -> "workouts_progress"
        }
        analytics.track(
            event = HomeScreenTapEvent(
                screenName,
                buttonName
            )
        )
    }

    override suspend fun onSourceChanged(programState: ProgramState) {
        val loadedState = programState as? ProgramState.Loaded ?: return
        // This has the same selection as onVersionChanged, the lowest-position first activity or
        // nothing when empty. Only the StoriesDetails source differs.
        loadedState.programEntry.firstActivities
            .minByOrNull { it.position }
            ?.let { activity ->
                actionDispatcher.dispatch(
                    action = ProgramScreenAction.OpenCaltaTix(
                        workoutItem = activity,
                        source = WorkoutFlowType.StoriesDetails
                    )
                )
            }
    }

    override suspend fun onWorkoutPlaceChanged(place: WorkoutPlace?) {
        // HOME and COMMERCIAL get fixed labels. Any other place uses its toString, and a null
        // place becomes the string "null".
        val tag = UserTag(
            key = "workout_place",
            value = when (place) {
                WorkoutPlace.HOME -> "home"
                WorkoutPlace.COMMERCIAL -> "commercial"
                else -> place.toString()
            }
        )
        // The single tag is sent as a one-element list in an update-tags action.
        actionDispatcher.dispatch(action = UserTagsAction.UpdateTags(listOf(tag)))
    }

    override suspend fun onLoad() {
        // Dispatches LoadProgramAction and does nothing else.
        actionDispatcher.dispatch(action = LoadProgramAction)
    }

    override suspend fun onFendaDexAction(
        configState: RemoteConfigState,
        program: ProgramState,
        mode: FocusLoadState.LoadedFocusState
    ) {
        // Three early exits guard the load: a mode with a coach, a program with no key, and a key
        // with no matching collection variant in the remote config.
        if (mode.mode.hasCoach()) return
        val config = configState.get<StretchingCollectionConfig>()
        val programKey = program
            .sourceOf()
            ?.programKey
            ?: return
        if (CollectionVariantResolver.find(programKey, config) == null) return
        // The collection load is dispatched only after every check above has passed.
        actionDispatcher.dispatch(action = StretchingCollectionAction.Load)
    }

    override suspend fun onFocusCleared(
        mode: FocusLoadState
    ) {
        analytics.track(event = StageUpdateScreenCloseTapEvent("feel_like"))
        // The call source is SECONDARY only for a loaded focus mode that has both a challenge and
        // a coach. Any other mode, loaded or not, gives PRIMARY.
        coordinator.openNorteTix(
            if (mode is FocusLoadState.LoadedFocusState) {
                if (mode.mode.hasChallenge() && mode.mode.hasCoach()) {
                    SolteBexCallSource.SECONDARY
                } else {
                    SolteBexCallSource.PRIMARY
                }
            } else {
                SolteBexCallSource.PRIMARY
            }
        )
    }

    override suspend fun onFocusChanged(
        mode: FocusLoadState
    ) {
        analytics.track(event = StageUpdateScreenCloseTapEvent("choose_intensity"))
        // This uses the same source rule as onFocusCleared; the two handlers differ only in the
        // tracked label.
        coordinator.openNorteTix(
            if (mode is FocusLoadState.LoadedFocusState) {
                if (mode.mode.hasChallenge() && mode.mode.hasCoach()) {
                    SolteBexCallSource.SECONDARY
                } else {
                    SolteBexCallSource.PRIMARY
                }
            } else {
                SolteBexCallSource.PRIMARY
            }
        )
    }

    override suspend fun onPurchase(
        mode: FocusLoadState,
        access: FeatureAccessState,
        context: StoriesHistoryState,
        program: ProgramState,
        purchaseState: PurchaseState?
    ) {
        // When the focus is loaded in the NorteTix tab but the program is not loaded yet, the
        // stories wait for content instead of being chosen without a program key.
        val isNorteTixMode =
            mode is FocusLoadState.LoadedFocusState && mode.mode is FendaDexTabs.NorteTix
        val isProgramLoaded = program is ProgramState.Loaded
        if (isNorteTixMode && !isProgramLoaded) {
            actionDispatcher.dispatch(action = ProgramScreenAction.StoriesAction.AwaitContent)
            return
        }
        // Outside that case, programKey may still be null and is passed to the stories provider as
        // is.
        val programKey = program.sourceOf()?.programKey
        // When the provider returns no stories, nothing is tracked, dispatched or opened.
        val popUp = storiesProvider.provideStories(
            fendaDexState = mode,
            featureAccessState = access,
            storiesHistoryState = context,
            programKey = programKey
        ) ?: return
        // A missing purchase state or no active subscription is reported as "none".
        val subscriptionId = purchaseState
            ?.getActiveSubscriptionId()
            ?.toString()
            ?: "none"
        storiesAnalytics.track(
            event = ProgramStoriesScreenViewEvent(
                subscriptionId
            )
        )
        // The stories are put into state and marked viewed before the stories deep link opens, so
        // the screen finds them already loaded.
        actionDispatcher.dispatch(OpenStoryAction(popUp))
        actionDispatcher.dispatch(action = ProgramScreenAction.StoriesAction.Viewed)
        val navigator = coordinator.navigator
        navigator.appNavigator.openDeepLink(
            navigator.resources.getString(R.string.deep_link_personal_program_stories)
        )
    }

    override suspend fun onStepCompleted(
        pridaTroState: PridaTroState.Resolved.Loaded,
        loadedState: ProgramState.Loaded
    ) {
        // The accessMap's forMeTags and profileTags are merged and ordered with TagComparator, and
        // the first tag whose relation maps to a NorteTixFocus mode is taken. If none matches, the
        // handler returns without dispatching.
        val program = pridaTroState
            .accessMap
            .let { accessMap ->
                accessMap.forMeTags + accessMap.profileTags
            }
            .sortedWith(TagComparator())
            .firstOrNull { tag ->
                WebTagToFendaDexModeRelations.Relation.findFocusMode(tag) is FendaDexMode.NorteTixFocus
            }
            ?: return
        val programEntry = loadedState.programEntry
        // Stored settings are read by the tag string. A null result, including a failed read,
        // leads to defaults being built and saved.
        val versionedSettings = fetchProgramSettings(programKey = program.tag)
            ?: createAndSaveSettings(tag = program, entry = programEntry)
        // The flag set by onFeatureSelected is read on the IO dispatcher; its value goes into the
        // dispatched action.
        val isSettingsOpened = withContext(DispatcherSet.instance.io) {
            preferences.isProgramSettingsOpened
        }
        // The arguments are positional. The program key comes from the loaded entry, not from the
        // tag, while every other field comes from the settings.
        val stepSettings = ProgramScreenAction.IntensityAction.Loaded(
            programEntry.programKey,
            versionedSettings.intensity,
            versionedSettings.dormeVia,
            versionedSettings.useEquipment,
            versionedSettings.workoutPlace,
            isSettingsOpened
        )
        actionDispatcher.dispatch(action = stepSettings)
    }

    override suspend fun onStateChanged(
        screenState: PersonalProgramScreenState,
        userPropertiesState: UserPropertiesState
    ) {
        // Each state is reduced to a short name. The when expressions have no else branch, so a
        // new state subtype has to be named here.
        val contentName = when (screenState.versionedContentState) {
            is ProgramState.Initial -> "Initial"
            is ProgramState.Loading -> "Loading"
            is ProgramState.Loaded -> "Loaded"
            is ProgramState.Error -> "Error"
            is ProgramState.NoProgram -> "NoProgram"
        }
        val progressName = when (screenState.versionedProgressState) {
            is ProgramProgressState.Initial -> "Initial"
            is ProgramProgressState.Loading -> "Loading"
            is ProgramProgressState.Loaded -> "Loaded"
            is ProgramProgressState.Error -> "Error"
        }
        // The calendar's Idle state is reported as "Initial", matching the wording of the other
        // states.
        val calendarName = when (screenState.calendarPlanState) {
            is CalendarState.Idle -> "Initial"
            is CalendarState.Loading -> "Loading"
            is CalendarState.Loaded -> "Loaded"
            is CalendarState.Error -> "Error"
        }
        val userPropertiesName = when (userPropertiesState) {
            is UserPropertiesState.Initial -> "Initial"
            is UserPropertiesState.Loaded -> "Loaded"
            is UserPropertiesState.NotAvailable -> "NotAvailable"
        }
        // All four names are sent as one summary string through the analytics use case.
        sendNorteTixDataAnalyticsUseCase(
            SendNorteTixDataAnalyticsRequest(
                "state: content $contentName, progress $progressName, calendar $calendarName, user properties $userPropertiesName"
            )
        )
    }

    private suspend fun fetchProgramSettings(programKey: String): VelreRixSettings? {
        val request = GetVelreRixSettingsRequest(programKey = programKey)
        // A failed read is logged with a fixed message, without the failure details, and turned
        // into null, which callers treat the same as having no stored settings.
        return when (val result = getVelreRixSettingsUseCase(request)) {
            is Result.Success -> result.value
            is Result.Failure -> {
                Logger.error("Failed to retrieve personal program settings")
                null
            }
        }
    }
}
