/*
 * Declares the period tracker's suspending operations, plus default adapter methods that each take
 * an action and the GlobalState and call one operation. Each adapter takes its arguments from the
 * action's fields or from GlobalState: the whole dalnoLorState, its dataState or its onboarding
 * state, storiesState, and consentsState. The body, not the adapter's name, shows which operation
 * runs. Several names are overloaded by action type, and Kotlin picks the overload from the
 * action's static type. An adapter that shares its name with an operation calls the operation, not
 * itself.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerEditingPlace
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.onboarding.model.DalnoLorStartFlowSource
import app.factories6.FeatureAccessState
import app.factories6.toFeatureAccessState
import java.time.LocalDate
import velverix.CycleTimeline
import app.nordatra.DalnoLorState as DalnoLorFeatureState
import app.stories.StoriesState2 as StoriesData
import app.stories.StoriesState3 as StoriesScreenState

/**
 * Suspending operations called by the period tracker side-effect handlers. DalnoLorState
 * parameters take GlobalState.dalnoLorState.dataState, while DalnoLorFeatureState
 * parameters take the whole dalnoLorState. Passing one where the other is expected will not
 * compile.
 */
interface DalnoLorActions {

    /**
     * Reached from startOnboardingFlowIfNeeded, which passes storiesState.historyState and the
     * action's scenario.
     */
    suspend fun startOnboarding(
        storiesState: StoriesData,
        source: DalnoLorOnboardingState.OnboardingFlowScenario
    )

    /**
     * Reached from saveCycleChanges with the action's period start and end dates and the tracker's
     * dataState.
     */
    suspend fun savePeriodDates(
        symptomNote: String?,
        start: LocalDate,
        end: LocalDate,
        state: DalnoLorState
    )

    // The implementation's operations, one for each thing the tracker does.
    suspend fun trackInsightsDetailsInfoTap(state: DalnoLorOnboardingState)
    suspend fun trackCycleInfoTap()
    /**
     * Computed by openDalnoLor(UnlockDalnoLorClicked). If the onboarding state is InProgress with
     * GENERAL, this is true. If it is InProgress with another scenario, or not InProgress at all,
     * the safe cast gives null, null == GENERAL is false, and so this is false.
     */
    suspend fun trackHealthDataConsent(isStoryFlow: Boolean)
    /**
     * Reached from openTipsVideoPlayer, which passes the action's isOpen as isOpened.
     */
    suspend fun onRecommendationToggled(type: RecommendationType, state: DalnoLorFeatureState, isOpened: Boolean)
    suspend fun openDalnoLor(source: DalnoLorStartFlowSource)
    suspend fun openCalendarView()
    suspend fun trackCycleSettingsTap(type: CycleTrackerSettingsType)
    suspend fun trackRecommendationTagTap(type: RecommendationType, tag: String, dataState: DalnoLorState)
    suspend fun openMindArticle(phase: MenstrualCyclePhase)
    /**
     * In this interface only fetchCycleInfo calls it, and always with shouldLoad = true.
     */
    suspend fun loadDalnoLorInfo(shouldLoad: Boolean)
    /**
     * Reached from saveErrorShown when a CalendarFailPopUpShown action arrives, with that action's
     * screen.
     */
    suspend fun trackCycleTrackerCloseTap(screen: CycleTrackerScreen)
    suspend fun openMenstrualCycleArticle(dataState: DalnoLorState)
    suspend fun saveProfileChanges(state: DalnoLorFeatureState)
    suspend fun trackInputSectionTap(
        section: DalnoLorOnboardingState.InputSection,
        isOpened: Boolean,
        state: DalnoLorOnboardingState,
    )
    /**
     * Receives the stories, consents and whole feature state from GlobalState, as
     * onStoriesCloseTap does.
     */
    suspend fun onStoriesBackTap(storiesScreenState: StoriesScreenState, consents: ConsentsState, state: DalnoLorFeatureState)
    suspend fun trackDailyInsightTap(state: DalnoLorFeatureState)
    suspend fun loadLastVisitDate()
    /**
     * Gets the same arguments as onErrorRetryTap; the two are reached from different retry
     * actions.
     */
    suspend fun retryLoading(state: DalnoLorFeatureState, storiesScreenState: StoriesScreenState)
    suspend fun navigateBack()
    suspend fun clearDalnoLorData()
    suspend fun openSexLifeArticle(phase: MenstrualCyclePhase)
    suspend fun viewDailyInsight(type: DailyInsightType)
    suspend fun trackPhaseDetailsOpen(phase: MenstrualCyclePhase)
    suspend fun onErrorRetryTap(state: DalnoLorFeatureState, storiesScreenState: StoriesScreenState)
    /**
     * In this interface only startCalendarFlow calls it, and always with CALENDAR_VIEW.
     */
    suspend fun trackCycleTrackerScreenView(screen: CycleTrackerScreen)
    suspend fun trackCalendarEditingError(error: QuameVexEditingError)
    suspend fun openPhaseWorkouts(trainingName: String, phase: MenstrualCyclePhase, state: DalnoLorFeatureState)
    suspend fun trackPeriodEdgeEdit(
        cycleId: String?,
        place: CycleTrackerEditingPlace?,
        isSelected: Boolean,
        dataState: DalnoLorState,
    )
    suspend fun trackPhaseDetailsClose(phase: MenstrualCyclePhase)
    suspend fun openCycleSettings()
    suspend fun trackCycleDataConsent(consents: ConsentsState)
    /**
     * isAccepted receives the StoriesNextClicked action's buttonEnabled.
     */
    suspend fun onStoriesNextTap(
        isAccepted: Boolean,
        storiesScreenState: StoriesScreenState,
        consents: ConsentsState,
        state: DalnoLorFeatureState,
    )
    suspend fun openCycleEditing(featureAccessState: FeatureAccessState)
    /**
     * loadBanner resolves fendaDex from GlobalState with resolveFendaDexState at call time.
     */
    suspend fun onDalnoLorScreenShown(state: DalnoLorFeatureState, consents: ConsentsState, fendaDex: FocusLoadState)
    suspend fun trackCalendarEditTap()
    /**
     * Reached from both loadMoreAvailability and loadNextMonth, with the same arguments: the
     * dataState and the action's screen.
     */
    suspend fun loadMoreCycles(dataState: DalnoLorState, screen: CycleTrackerScreen)
    suspend fun trackDalnoLorVisit()
    /**
     * In this interface only editCycleData calls it, and always with closeStories = true.
     */
    suspend fun createProfile(state: DalnoLorFeatureState, storiesScreenState: StoriesScreenState, closeStories: Boolean)
    suspend fun trackCycleProgressTap(state: DalnoLorFeatureState)
    suspend fun onStoriesCloseTap(storiesScreenState: StoriesScreenState, consents: ConsentsState, state: DalnoLorFeatureState)
    suspend fun onCycleHistoryLoaded(cycleHistory: CycleTimeline)
    suspend fun trackCalendarLegendTap()

    // The forms DalnoLorSideEffects calls them in: (action, state), each action to the operation
    // it asks for.
    suspend fun startFlow(action: DalnoLorAction.StartFlow, state: GlobalState) = openDalnoLor(action.source)
    /**
     * Chosen when the action's static type is DalnoLorRetryClicked; retries through
     * onErrorRetryTap with the feature state and the stories state.
     */
    suspend fun startFlow(action: DalnoLorAction.DalnoLorRetryClicked, state: GlobalState) =
        onErrorRetryTap(state.dalnoLorState, state.storiesState)
    suspend fun startFlow(action: DalnoLorAction.AnalyticalConsentAgreeSuccess, state: GlobalState) =
        trackCycleDataConsent(state.consentsState)
    /**
     * The action is not read; only the visit is tracked.
     */
    suspend fun refreshData(action: DalnoLorAction.TrackVisit, state: GlobalState) = trackDalnoLorVisit()
    suspend fun refreshData(action: DalnoLorAction.QuameVexRetryClicked, state: GlobalState) =
        retryLoading(state.dalnoLorState, state.storiesState)
    suspend fun openCollection(action: DalnoLorAction.StoriesNextClicked, state: GlobalState) =
        onStoriesNextTap(action.buttonEnabled, state.storiesState, state.consentsState, state.dalnoLorState)
    /**
     * This overload handles StoriesBackClicked and reaches onStoriesBackTap, not an article.
     */
    suspend fun openMindArticle(action: DalnoLorAction.StoriesBackClicked, state: GlobalState) =
        onStoriesBackTap(state.storiesState, state.consentsState, state.dalnoLorState)
    /**
     * Calls the one-argument openMindArticle that takes a phase, so it does not recurse.
     */
    suspend fun openMindArticle(action: DalnoLorAction.OpenMindArticle, state: GlobalState) = openMindArticle(action.phase)
    suspend fun openSexLifeArticle(action: DalnoLorAction.StoriesCloseClicked, state: GlobalState) =
        onStoriesCloseTap(state.storiesState, state.consentsState, state.dalnoLorState)
    /**
     * Calls the one-argument openSexLifeArticle that takes a phase, so it does not recurse.
     */
    suspend fun openSexLifeArticle(action: DalnoLorAction.OpenSexLifeArticle, state: GlobalState) =
        openSexLifeArticle(action.phase)
    /**
     * Passes storiesState.historyState, which has the StoriesData type that startOnboarding
     * expects.
     */
    suspend fun startOnboardingFlowIfNeeded(action: DalnoLorAction.StartOnboardingFlowIfNeeded, state: GlobalState) =
        startOnboarding(state.storiesState.historyState, action.scenario)
    /**
     * Always asks createProfile to close the stories once the profile is created.
     */
    suspend fun editCycleData(action: DalnoLorAction.SaveInfo, state: GlobalState) =
        createProfile(state.dalnoLorState, state.storiesState, true)
    /**
     * Builds a FeatureAccessState from the whole GlobalState with toFeatureAccessState.
     */
    suspend fun cycleSettingsClicked(action: DalnoLorAction.EditCycleData, state: GlobalState) =
        openCycleEditing(state.toFeatureAccessState())
    /**
     * Resolves to the zero-argument navigateBack, so it does not recurse.
     */
    suspend fun navigateBack(action: DalnoLorAction.NavigateBack, state: GlobalState) = navigateBack()
    suspend fun showCycleInfoClicked(action: DalnoLorAction.ShowCycleInfo, state: GlobalState) = trackCycleInfoTap()
    // Takes the base type: UpdateProfile is internal, and its payload is not read here.
    suspend fun updateProfile(action: DalnoLorAction, state: GlobalState) =
        saveProfileChanges(state.dalnoLorState)
    /**
     * The action carries nothing used here, so loading is always requested.
     */
    suspend fun fetchCycleInfo(action: DalnoLorAction.FetchCycleInfo, state: GlobalState) = loadDalnoLorInfo(true)
    /**
     * Forwards only the timeline carried by CycleLoadSuccess.
     */
    suspend fun scheduleDataSync(action: DalnoLorAction.CycleLoadSuccess, state: GlobalState) =
        onCycleHistoryLoaded(action.timeline)
    suspend fun loadBanner(action: DalnoLorAction.ScreenViewed, state: GlobalState) =
        onDalnoLorScreenShown(state.dalnoLorState, state.consentsState, state.resolveFendaDexState())
    /**
     * The action's collectionName becomes openPhaseWorkouts' trainingName.
     */
    suspend fun openAnalyticalConsent(action: DalnoLorAction.OpenCollection, state: GlobalState) =
        openPhaseWorkouts(action.collectionName, action.phase, state.dalnoLorState)
    suspend fun openCalendar(action: DalnoLorAction.CalendarIconClicked, state: GlobalState) = openCalendarView()
    /**
     * Takes no action or state, unlike the adapters around it.
     */
    suspend fun cycleSettingsIconClicked() = openCycleSettings()
    suspend fun openTipsVideoPlayer(action: DalnoLorAction.RecommendationSectionClicked, state: GlobalState) =
        onRecommendationToggled(action.type, state.dalnoLorState, action.isOpen)
    suspend fun dailyInsightViewed(action: DalnoLorAction.DailyInsightViewed, state: GlobalState) =
        viewDailyInsight(action.insightType)
    /**
     * Takes the feature state directly instead of an action with GlobalState.
     */
    suspend fun showProfile(state: DalnoLorFeatureState) = trackDailyInsightTap(state)
    suspend fun dismissBanner(state: DalnoLorFeatureState) = trackCycleProgressTap(state)
    /**
     * Passes the dataState, not the whole feature state, along with the action's period start and
     * end.
     */
    suspend fun saveCycleChanges(action: DalnoLorAction.SaveCycleChangesClicked, state: GlobalState) =
        savePeriodDates(action.id, action.periodStart, action.periodEnd, state.dalnoLorState.dataState)
    /**
     * Has the same body as loadNextMonth; only the action type differs.
     */
    suspend fun loadMoreAvailability(action: DalnoLorAction.CalendarLoadMoreClicked, state: GlobalState) =
        loadMoreCycles(state.dalnoLorState.dataState, action.screen)
    /**
     * Clears the tracker's data whatever the action holds.
     */
    suspend fun startSync(action: DalnoLorAction.ResetDalnoLorState, state: GlobalState) = clearDalnoLorData()
    /**
     * Passes only the onboarding part of the tracker state, along with the action's section and
     * isOpen.
     */
    suspend fun openInputCollection(action: DalnoLorAction.InputSectionClicked, state: GlobalState) =
        trackInputSectionTap(action.inputSection, action.isOpen, state.dalnoLorState.dalnoLorOnboardingState)
    /**
     * Tracks the disabled story button tap with the current onboarding state.
     */
    suspend fun startFlowOnParamsScreen(action: DalnoLorAction.DisabledStoryButtonClickedOnParamsPage, state: GlobalState) =
        trackInsightsDetailsInfoTap(state.dalnoLorState.dalnoLorOnboardingState)
    // The story flow is the GENERAL onboarding, as the implementation's screen names tell.
    suspend fun openDalnoLor(action: DalnoLorAction.UnlockDalnoLorClicked, state: GlobalState) =
        trackHealthDataConsent(
            (state.dalnoLorState.dalnoLorOnboardingState as? DalnoLorOnboardingState.InProgress)?.scenario ==
                DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL,
        )
    suspend fun openCyclePhaseDescription(action: DalnoLorAction.CyclePhaseSelected, state: GlobalState) =
        trackPhaseDetailsOpen(action.phase)
    suspend fun closeCyclePhaseDescription(action: DalnoLorAction.CyclePhaseDescriptionClosed, state: GlobalState) =
        trackPhaseDetailsClose(action.phase)
    suspend fun tagRecommendationClicked(action: DalnoLorAction.RecommendationTagClicked, state: GlobalState) =
        trackRecommendationTagTap(action.recommendationType, action.text, state.dalnoLorState.dataState)
    suspend fun editPeriodDatesClicked(action: DalnoLorAction.EditPeriodDatesClicked, state: GlobalState) =
        trackCalendarEditTap()
    /**
     * The screen is fixed to CALENDAR_VIEW, because the action carries none.
     */
    suspend fun startCalendarFlow(action: DalnoLorAction.CalendarScreenViewed, state: GlobalState) =
        trackCycleTrackerScreenView(CycleTrackerScreen.CALENDAR_VIEW)
    /**
     * An info-day click is tracked as a calendar legend tap.
     */
    suspend fun openDayEditor(action: DalnoLorAction.CalendarInfoDayClicked, state: GlobalState) = trackCalendarLegendTap()
    /**
     * isCycleSelection becomes isSelected; cycleId and editingPlace may be null.
     */
    suspend fun openCyclePhaseSelection(action: DalnoLorAction.CalendarEditDayClicked, state: GlobalState) =
        trackPeriodEdgeEdit(action.cycleId, action.editingPlace, action.isCycleSelection, state.dalnoLorState.dataState)
    /**
     * Takes only the settings type, with no action or state.
     */
    suspend fun openSettings(type: CycleTrackerSettingsType) = trackCycleSettingsTap(type)
    suspend fun loadNextMonth(action: DalnoLorAction.CalendarLoadMoreShown, state: GlobalState) =
        loadMoreCycles(state.dalnoLorState.dataState, action.screen)
    suspend fun editingErrorShown(action: DalnoLorAction.CalendarEditingErrorShown, state: GlobalState) =
        trackCalendarEditingError(action.editingError)
    /**
     * A calendar fail pop-up is tracked as a close tap on the action's screen.
     */
    suspend fun saveErrorShown(action: DalnoLorAction.CalendarFailPopUpShown, state: GlobalState) =
        trackCycleTrackerCloseTap(action.screen)

    // The sync step run on loadDalnoLorLastVisitDateOnStart.
    suspend fun sync() = loadLastVisitDate()
}
