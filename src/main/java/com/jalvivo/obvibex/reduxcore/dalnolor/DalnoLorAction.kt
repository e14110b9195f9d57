/*
 * Declares every action the period-tracker feature can dispatch through the ReduxAction contract,
 * as one closed hierarchy. Payload-free events are data objects, each a single shared instance,
 * while events that carry values are data classes, whose equality and toString come from their
 * constructor fields. Because the hierarchy is sealed, a `when` over DalnoLorAction can be
 * exhaustive without an else branch. Two actions are internal, so code outside this module can
 * neither reference nor construct them.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerEditingPlace
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.obvibex.reduxcore.onboarding.model.DalnoLorStartFlowSource
import velverix.CycleTimeline
import velverix.CycleTimelineSegment
import velverix.DailyInsightData
import velverix.ProfileInfo
import velverix.RecommendationsReadDates
import redux.ReduxAction
import java.time.LocalDate
import java.time.YearMonth
import app.mivoria.CalendarCyclesProps
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode

/**
 * Any subclass added here makes every exhaustive `when` over this type fail to compile until it
 * handles the new case.
 */
sealed class DalnoLorAction : ReduxAction {

    data object FetchCycleInfo : DalnoLorAction()

    /**
     * Both lengths are plain Ints with no range check in this class, so any bounds must be
     * enforced where the action is created or handled.
     */
    data class CycleLoadSuccess(
        val periodLengthDays: Int,
        val cycleLengthDays: Int,
        val timeline: CycleTimeline,
    ) : DalnoLorAction()

    /**
     * Being internal, this action can only be constructed inside this module.
     */
    internal data class UpdateProfile(val profileInfo: ProfileInfo) : DalnoLorAction()
    data object DalnoLorRetryClicked : DalnoLorAction()
    data object QuameVexRetryClicked : DalnoLorAction()
    /**
     * This and UpdateProfileError carry the same ErrorType, so handlers tell a loading failure
     * from a profile-update failure by the action class, not by the payload.
     */
    data class DalnoLorLoadingError(val errorType: DalnoLorDataStatus.ErrorType) : DalnoLorAction()
    data class UpdateProfileError(val errorType: DalnoLorDataStatus.ErrorType) : DalnoLorAction()
    data object DalnoLorLoadingStarted : DalnoLorAction()
    data object ScreenViewed : DalnoLorAction()
    data object ShowCycleInfo : DalnoLorAction()
    data object CalendarInfoDayClicked : DalnoLorAction()

    /**
     * The id may be null. Nothing here checks that periodStart is on or before periodEnd.
     */
    data class SaveCycleChangesClicked(
        val id: String?,
        val periodStart: LocalDate,
        val periodEnd: LocalDate,
    ) : DalnoLorAction()

    data object CalendarScreenViewed : DalnoLorAction()
    data object CleanupUnsyncedParameters : DalnoLorAction()
    data object CycleInfoSaved : DalnoLorAction()
    /**
     * With CalendarLoadMoreShown it carries a CycleTrackerScreen, and data-class equality compares
     * that field, so two dispatches for the same screen are equal.
     */
    data class CalendarLoadMoreClicked(val screen: CycleTrackerScreen) : DalnoLorAction()
    data class CalendarLoadMoreShown(val screen: CycleTrackerScreen) : DalnoLorAction()
    /**
     * Shares its scenario type with OnboardingFlowStarted, so one scenario value can pass from the
     * request to the started event.
     */
    data class StartOnboardingFlowIfNeeded(val scenario: DalnoLorOnboardingState.OnboardingFlowScenario) : DalnoLorAction()
    data class OnboardingFlowStarted(val scenario: DalnoLorOnboardingState.OnboardingFlowScenario) : DalnoLorAction()
    data object ProfileNeedsToBeCreated : DalnoLorAction()
    data object ResetDalnoLorState : DalnoLorAction()

    data class TrackVisit(val date: LocalDate) : DalnoLorAction()

    /**
     * The isOpen flag travels with the section, so one action covers both expanding and collapsing
     * it.
     */
    data class InputSectionClicked(
        val inputSection: DalnoLorOnboardingState.InputSection,
        val isOpen: Boolean
    ) : DalnoLorAction()

    /**
     * The section is nullable, so this action can also carry no section at all.
     */
    data class InputSectionChanged(val inputSection: DalnoLorOnboardingState.InputSection?) : DalnoLorAction()

    data class InfoChanged(val intermediateData: PeriodProfile) : DalnoLorAction()

    data object SaveInfo : DalnoLorAction()
    data object UnlockDalnoLorClicked : DalnoLorAction()
    /**
     * Consent is split into two independent booleans, with one action for each, so each can change
     * without touching the other.
     */
    data class IntermediateConsentProvisionOfServicesChanged(val provisionOfServices: Boolean) : DalnoLorAction()
    data class IntermediateConsentAnalyticalPurposesChanged(val analyticalPurposes: Boolean) : DalnoLorAction()
    data object ClearIntermediateConsentData : DalnoLorAction()
    data class AnalyticalConsentAgreeSuccess(val isGeneralFlow: Boolean) : DalnoLorAction()
    data class CyclePhaseSelected(val phase: MenstrualCyclePhase) : DalnoLorAction()
    data class CyclePhaseDescriptionClosed(val phase: MenstrualCyclePhase) : DalnoLorAction()
    data class CalendarEditingErrorShown(val editingError: QuameVexEditingError) : DalnoLorAction()
    /**
     * Internal like UpdateProfile, so only code in this module can build it.
     */
    internal data class CalendarSegmentLoadingSuccess(val segment: CycleTimelineSegment) : DalnoLorAction()
    data object CalendarSegmentLoadingError : DalnoLorAction()
    data object CycleUpdateOrCreateError : DalnoLorAction()
    data class DailyInsightUpdated(val data: DailyInsightData) : DalnoLorAction()
    data class CalendarFailPopUpShown(val screen: CycleTrackerScreen) : DalnoLorAction()
    data class RecommendationSectionClicked(val type: RecommendationType, val isOpen: Boolean) : DalnoLorAction()
    data class DailyInsightViewed(val insightType: DailyInsightType) : DalnoLorAction()
    data object DisabledViewInsightsButtonClicked : DalnoLorAction()
    data object CycleSettingsIconClicked : DalnoLorAction()
    data class CycleSettingsSectionClicked(val settingsType: CycleTrackerSettingsType) : DalnoLorAction()
    data object CalendarIconClicked : DalnoLorAction()
    data class RecommendationReadDatesUpdated(val dates: RecommendationsReadDates) : DalnoLorAction()
    /**
     * Both cycleId and editingPlace may be null, while isCycleSelection must always be given.
     */
    data class CalendarEditDayClicked(
        val cycleId: String?,
        val editingPlace: CycleTrackerEditingPlace?,
        val isCycleSelection: Boolean,
    ) : DalnoLorAction()
    /**
     * The date is nullable, so this action can be dispatched with no date loaded.
     */
    data class LastVisitDateLoaded(val date: LocalDate?) : DalnoLorAction()
    data class StartFlow(val source: DalnoLorStartFlowSource) : DalnoLorAction()
    data class RecommendationTagClicked(val recommendationType: RecommendationType, val text: String) : DalnoLorAction()
    data class OpenMindArticle(val phase: MenstrualCyclePhase) : DalnoLorAction()
    data class OpenSexLifeArticle(val phase: MenstrualCyclePhase) : DalnoLorAction()
    data class OpenCollection(val collectionName: String, val phase: MenstrualCyclePhase) : DalnoLorAction()
    data object DailyInsightOpenTapped : DalnoLorAction()
    data object DailyInsightBackTapped : DalnoLorAction()
    data object EditCycleData : DalnoLorAction()
    data object EditPeriodDatesClicked : DalnoLorAction()
    data object NavigateBack : DalnoLorAction()
    /**
     * The button's enabled state is part of the event, so a tap on a disabled Next button is still
     * dispatched with false.
     */
    data class StoriesNextClicked(val buttonEnabled: Boolean) : DalnoLorAction()
    data object StoriesBackClicked : DalnoLorAction()
    data object StoriesCloseClicked : DalnoLorAction()
    data object DisabledStoryButtonClickedOnParamsPage : DalnoLorAction()


    // The period calendar's taps and scrolls, as QuameVexMapper dispatches them.
    data class DayClicked(val date: LocalDate, val cycles: CalendarCyclesProps) : DalnoLorAction()
    /**
     * Carries the same payload as DayClicked, so a long press is told apart from a tap only by the
     * action type.
     */
    data class DayLongClicked(val date: LocalDate, val cycles: CalendarCyclesProps) : DalnoLorAction()
    data class DateClicked(val date: LocalDate) : DalnoLorAction()
    data class ModeChanged(val mode: QuameVexMode) : DalnoLorAction()
    /**
     * Carries no page index or month, so whatever page comes next must be worked out from state
     * held outside this action.
     */
    data object LoadNextPage : DalnoLorAction()
    /**
     * A YearMonth keeps only the year and month, for example 2024-03, so scrolling reports no
     * particular day.
     */
    data class MonthScrolled(val month: YearMonth) : DalnoLorAction()
    data object TodayClicked : DalnoLorAction()
    data object PeriodInfoOpened : DalnoLorAction()
    data object PeriodInfoClosed : DalnoLorAction()
}
