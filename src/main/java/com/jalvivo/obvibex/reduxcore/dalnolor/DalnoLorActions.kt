package com.jalvivo.obvibex.reduxcore.dalnolor

import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerEditingPlace
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.onboarding.model.DalnoLorStartFlowSource
import app.factories6.FeatureAccessState
import java.time.LocalDate
import velverix.CycleTimeline
import periodtrackerstate.DalnoLorFeatureState
import stories.StoriesData
import stories.StoriesState

/**
 * Suspending operations called by the period tracker side-effect handlers. DalnoLorState
 * parameters take GlobalState.dalnoLorState.dataState, while DalnoLorFeatureState
 * parameters take the whole dalnoLorState. Passing one where the other is expected will not
 * compile.
 */
interface DalnoLorActions {

    suspend fun startOnboarding(
        storiesState: StoriesData,
        source: DalnoLorOnboardingState.OnboardingFlowScenario
    )

    suspend fun startFlow(
        source: DalnoLorStartFlowSource
    )

    suspend fun handleChange(
        state: DalnoLorFeatureState,
        storiesState: StoriesState
    )

    suspend fun handleProfileUpdate(
        state: DalnoLorFeatureState,
        storiesState: StoriesState
    )

    suspend fun toggleReminder(
        state: DalnoLorFeatureState,
        storiesState: StoriesState,
        forceReload: Boolean,
    )

    suspend fun updateConsents(
        forceReload: Boolean,
        storiesState: StoriesState,
        consents: ConsentsState,
        state: DalnoLorFeatureState
    )

    suspend fun handleConsents(consents: ConsentsState)

    suspend fun loadInitialData()

    suspend fun fetchCycleData()

    suspend fun loadHomeData()

    suspend fun loadCalendar(state: DalnoLorFeatureState)

    /**
     * symptomNote may be null. start and end are separate dates and are passed unchanged.
     */
    suspend fun savePeriodDates(
        symptomNote: String?,
        start: LocalDate,
        end: LocalDate,
        state: DalnoLorState
    )

    suspend fun loadInsights(forceReload: Boolean)

    suspend fun saveCycleTimeline(timeline: CycleTimeline)

    suspend fun reloadCycle()
    suspend fun cancelPending()

    suspend fun applyState(state: DalnoLorState)

    suspend fun sendScreenAnalytics(
        state: DalnoLorState,
        screen: CycleTrackerScreen
    )

    suspend fun navigateTo(screen: CycleTrackerScreen)

    suspend fun saveSymptomNote(
        note: String,
        day: MenstrualCyclePhase,
        state: DalnoLorFeatureState
    )

    suspend fun checkConsents(
        storiesState: StoriesState,
        consents: ConsentsState,
        state: DalnoLorFeatureState
    )

    suspend fun syncConsents(
        storiesState: StoriesState,
        consents: ConsentsState,
        state: DalnoLorFeatureState
    )

    suspend fun trackScreenView(screen: CycleTrackerScreen)
    suspend fun trackPhaseView(phase: MenstrualCyclePhase)

    suspend fun showCalendarError(error: QuameVexEditingError)
    suspend fun clearCycleData()
    suspend fun refreshData()

    suspend fun showProfile(state: DalnoLorFeatureState)
    suspend fun showPhaseDetails(phase: MenstrualCyclePhase)
    suspend fun openCalendar()
    suspend fun openPhaseEditor(phase: MenstrualCyclePhase)

    suspend fun showFeatureDialog(access: FeatureAccessState)

    suspend fun showFendaDex(
        state: DalnoLorFeatureState,
        consents: ConsentsState,
        focus: FocusLoadState,
    )

    suspend fun openSettings(type: CycleTrackerSettingsType)

    suspend fun updateEditingPlace(
        note: String?,
        place: CycleTrackerEditingPlace?,
        forceReload: Boolean,
        state: DalnoLorState
    )

    /**
     * TrackRecommendationSideEffect calls this with the clicked tag's type and text and the
     * dataState part of the state.
     */
    suspend fun updateRecommendationState(
        type: RecommendationType,
        text: String,
        state: DalnoLorState
    )

    /**
     * LoadRecommendationSideEffect sets forceReload from the clicked section's isOpen flag.
     */
    suspend fun loadRecommendation(
        type: RecommendationType,
        state: DalnoLorFeatureState,
        forceReload: Boolean
    )

    suspend fun selectPhase(phase: MenstrualCyclePhase)

    suspend fun setNotificationsEnabled(enabled: Boolean)
    /**
     * DailyInsightSideEffect calls this with the insightType of a DailyInsightViewed action.
     */
    suspend fun loadDailyInsight(
        type: DailyInsightType
    )

    /**
     * UpdateOnboardingSideEffect passes dalnoLorOnboardingState read from the current
     * GlobalState.
     */
    suspend fun updateOnboardingState(onboardingState: DalnoLorOnboardingState)
    suspend fun dismissOnboarding()
    suspend fun updateInputSection(
        section: DalnoLorOnboardingState.InputSection,
        value: Boolean,
        onboardingState: DalnoLorOnboardingState,
    )

    suspend fun dismissBanner(state: DalnoLorFeatureState)
}
