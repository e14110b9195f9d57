/*
 * Runs the side effects of the period tracker feature: each DalnoLorActions override reads the
 * state it is handed and calls use cases, the navigator or the analytics tracker. It reports
 * outcomes by dispatching actions through actionDispatcher and one-shot UI signals through
 * uiEffectDispatcher. Loads follow a shared pattern: dispatch DalnoLorLoadingStarted, run a use
 * case, then dispatch a success or error action and emit DalnoLorEffect.Success or Failure.
 * Profile and cycle writes mostly end in loadDalnoLorData, so the reducer gets freshly loaded data
 * after a change. The onboarding story handlers tie page moves to consent accept and withdraw
 * actions, passing suspend callbacks for success and failure, and every date count is taken
 * relative to timeProvider.today().
 */
package app.dalnolor.continuations

import app.di.network.DalnoLorAnalytics
import android.net.Uri
import app.util2.openLink
import appactions.AppAction
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.dalnolor.ui.RecommendationStatus
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import com.jalvivo.obvibex.periodtrackerdomain.exception.DalnoLorCycleIsUnprocessableException
import com.jalvivo.obvibex.periodtrackerdomain.exception.DalnoLorProfileAlreadyExistsException
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerEditingPlace
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorScreenStatus
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.onboarding.model.DalnoLorStartFlowSource
import com.jalvivo.obvibex.reduxcore.dalnolor.CycleTrackerScreen
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorActions
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState as DalnoLorDataState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorProfileInput
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.workoutme.R
import consentchecks.isCycleAnalyticalDataAccepted
import consentchecks.isCycleDataAccepted
import consentchecks.notAcceptedConsents
import app.calendar.navigation.CalendarNavigator
import velverix.CycleTimeline as CycleHistory
import velverix.ProfileInfo as PeriodProfile
import velverix.RecommendationReadMarker
import velverix.RecommendationsReadDates
import velverix.lastMenstrualDay as periodEndDate
import cycle.CycleDateCalculator.phaseOn as cyclePhaseOn
import cycle.CycleDateCalculator.dailyInsightType as dailyInsightTypeOn
import cycle.CycleDateCalculator.phaseAndDayOn
import app.redux.ActionDispatcher
import app.insights2.InsightsEditErrorViewEvent as CalendarEditingErrorEvent
import app.insights2.InsightsCalendarDayTapEvent as CalendarLegendTapEvent
import app.insights2.InsightsCalendarOpenTapEvent as CalendarViewOpenEvent
import events.CycleDataConsentGrantedEvent
import events.CycleInfoTapEvent
import app.insights2.DailyInsightBackTapEvent as CycleProgressTapEvent
import app.insights2.InsightsSettingsOpenTapEvent as CycleSettingsOpenEvent
import app.insights2.InsightsSettingsEditTapEvent as CycleSettingsTapEvent
import app.insights2.FailPopupViewEvent as CycleTrackerCloseTapEvent
import app.insights2.InsightsEditOpenTapEvent as CycleTrackerEditTapEvent
import events.CycleTrackerScreenViewEvent
import app.insights2.InsightsEarlierTapEvent as CycleTrackerScrollEvent
import app.insights2.DailyInsightOpenTapEvent as DailyInsightTapEvent
import app.insights2.ReloadPageTapEvent as ErrorRetryTapEvent
import app.insights2.ConsentAgreeSuccessEvent as HealthDataConsentEvent
import app.insights2.InsightsDetailsScreenTapEvent as InputSectionTapEvent
import app.insights2.InsightsDetailsCloseTapEvent as InsightsDetailsCloseEvent
import app.insights2.InsightsDetailsDisabledButtonPopupViewEvent as InsightsDetailsInfoTapEvent
import app.insights2.InsightsDetailsFinishTapEvent as InsightsDetailsSavedEvent
import app.insights2.InsightsChapterExploreTapEvent as MenstrualCycleArticleTapEvent
import app.insights2.InsightsEditSaveTapEvent as PeriodDatesSaveTapEvent
import app.insights2.InsightsEditChangesSavedEvent as PeriodDatesSavedEvent
import app.insights2.InsightsEditTapEvent as PeriodEdgeEditEvent
import app.insights2.ErrorScreenViewEvent as PeriodTrackerErrorViewEvent
import app.insights2.InsightsOpenTapEvent as PeriodTrackerOpenEvent
import app.insights2.TrainingSelectTapEvent as PhaseWorkoutTapEvent
import app.insights2.InsightsSettingsSaveTapEvent as ProfileSettingsSavedEvent
import app.insights2.InsightsRecommendationTagsTapEvent as RecommendationTagTapEvent
import app.insights2.InsightsRecommendationTapEvent as RecommendationToggleEvent
import app.factories6.FeatureAccessState
import app.locale.formatting.LocalizedStrings
import logging.Logger
import cycle.recommendations.RecommendationStatusMapper as RecommendationsReadDatesMapper
import app.errors.GenericErrorEffect
import app.ui.errors.ErrorEffect as NetworkErrorEffect
import periodsave.QuameVexSaveUiEffect as DalnoLorEffect
import app.nordatra.DalnoLorState
import app.ui.effects.ProgressEffect
import usecase.Result as ApiResult
import app.stories.StoriesAction
import app.stories.StoriesState2 as StoriesHistoryState
import app.stories.StoriesState3 as StoriesScreenState
import app.stories.StoriesState
import app.domain.model.TimeProvider
import app.collections.TrainingsAction
import app.ui.effects.ToastEffect as MessageEffect
import app.factories3.UiEffectDispatcher
import app.di.adapter.GetDalnoLorDataStatusUseCase as ClearPeriodTrackerDataUseCase
import app.di.adapter.CreateDalnoLorCycleRequest as CreatePeriodTrackerCycleParams
import app.di.adapter.CreateDalnoLorCycleUseCase
import app.di.adapter.CreateDalnoLorProfileRequest as CreatePeriodTrackerProfileParams
import app.di.adapter.CreateDalnoLorProfileUseCase
import app.di.adapter.GetAndActualizeDailyInsightRequest as GetAndActualizeDailyInsightParams
import app.di.adapter.GetAndActualizeDailyInsightUseCase
import app.di.adapter.GetQuameVexSegmentRequest as GetPeriodCalendarSegmentParams
import app.di.adapter.GetQuameVexSegmentUseCase
import app.di.adapter.GetDalnoLorStatusUseCase as GetPeriodTrackerInfoUseCase
import app.di.adapter.GetLatestCycleUseCase as GetPeriodTrackerLastVisitDataUseCase
import app.di.adapter.GetProfileInfoUseCase as GetPeriodTrackerRecommendationsReadDatesUseCase
import app.di.adapter.UpdateDalnoLorStatusUseCase as SetPeriodTrackerRecommendationStatusReadUseCase
import app.di.adapter.DeleteDalnoLorCycleUseCase as TrackPeriodTrackerVisitUseCase
import app.di.adapter.UpdateDalnoLorCycleRequest as UpdatePeriodTrackerCycleParams
import app.di.adapter.UpdateDalnoLorCycleUseCase
import app.di.adapter.UpdateDalnoLorProfileRequest as UpdatePeriodTrackerProfileParams
import app.di.adapter.UpdateDalnoLorProfileUseCase
import app.di.adapter.ViewDailyInsightUseCase
import cycle.validation.CycleValidator as CycleEditingValidator
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Collections

/**
 * Side effects of the period tracker feature: analytics, navigation and use case calls,
 * with results dispatched via [actionDispatcher] and one-shot signals via [uiEffectDispatcher].
 */
class DalnoLorEffectHandler(
    val getDalnoLorLastVisitDataUseCase: GetPeriodTrackerLastVisitDataUseCase,
    val trackDalnoLorVisitUseCase: TrackPeriodTrackerVisitUseCase,
    val coordinator: CalendarNavigator,
    val actionDispatcher: ActionDispatcher,
    val uiEffectDispatcher: UiEffectDispatcher,
    val timeProvider: TimeProvider,
    val localizationProvider: LocalizedStrings,
    val getDalnoLorInfoUseCase: GetPeriodTrackerInfoUseCase,
    val createDalnoLorProfileUseCase: CreateDalnoLorProfileUseCase,
    val updateDalnoLorProfileUseCase: UpdateDalnoLorProfileUseCase,
    val updateDalnoLorCycleUseCase: UpdateDalnoLorCycleUseCase,
    val createDalnoLorCycleUseCase: CreateDalnoLorCycleUseCase,
    val getQuameVexSegmentUseCase: GetQuameVexSegmentUseCase,
    val cycleEditingValidator: CycleEditingValidator,
    val setDalnoLorRecommendationStatusReadUseCase: SetPeriodTrackerRecommendationStatusReadUseCase,
    val getDalnoLorRecommendationsReadDatesUseCase: GetPeriodTrackerRecommendationsReadDatesUseCase,
    val recommendationsReadDatesMapper: RecommendationsReadDatesMapper,
    val getAndActualizeDailyInsightUseCase: GetAndActualizeDailyInsightUseCase,
    val viewDailyInsightUseCase: ViewDailyInsightUseCase,
    val clearDalnoLorDataUseCase: ClearPeriodTrackerDataUseCase,
    val analytics: DalnoLorAnalytics,
) : DalnoLorActions {

    /**
     * Maps a failed consent request to a UI effect. A SocketTimeoutException or
     * UnknownHostException emits NetworkErrorEffect, and any other throwable emits
     * GenericErrorEffect. The stories handlers pass it as the error callback of the consent accept
     * and withdraw actions they build.
     */
    suspend fun showConsentsError(error: Throwable) {
        if (error !is SocketTimeoutException && error !is UnknownHostException) {
            uiEffectDispatcher.emit(GenericErrorEffect)
            return
        }
        uiEffectDispatcher.emit(NetworkErrorEffect)
    }

    /**
     * Success callback for consent changes made during the onboarding stories.
     * AppAction.ConsentsChanged is dispatched first and unconditionally, so the app is told about
     * the change even if the stories screen has already gone. Only then does it step the stories
     * back one page or close them, as the scenario asks; IDLE only announces the change.
     */
    suspend fun navigateAfterConsentsChange(
        storiesScreenState: StoriesScreenState,
        scenario: DalnoLorOnboardingState.NavigationScenario,
    ) {
        actionDispatcher.dispatch(AppAction.ConsentsChanged)
        val screen = storiesScreenState.screen
        // Without a showing stories screen there is no page to move from, so only the announcement
        // above is sent.
        if (screen !is StoriesState.ShowingState) return
        when (scenario) {
            DalnoLorOnboardingState.NavigationScenario.IDLE -> Unit
            DalnoLorOnboardingState.NavigationScenario.BACK_NAVIGATION ->
                actionDispatcher.dispatch(StoriesAction.ShowPreviousStoryAction(screen.page, screen.page - 1))
            DalnoLorOnboardingState.NavigationScenario.CLOSE_NAVIGATION ->
                actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(screen.stories, screen.page))
        }
    }

    /**
     * The flow counts as the story flow only when onboarding is InProgress with the GENERAL
     * scenario. Any other onboarding state reports the plain insights details screen name.
     */
    override suspend fun trackInsightsDetailsInfoTap(state: DalnoLorOnboardingState) {
        val isStoryFlow = (state as? DalnoLorOnboardingState.InProgress)?.scenario ==
            DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL
        analytics.tracker.track(
            InsightsDetailsInfoTapEvent(if (isStoryFlow) "insights_details_story_screen" else "insights_details_screen"),
            null,
        )
    }

    override suspend fun trackCycleInfoTap() {
        analytics.tracker.track(CycleInfoTapEvent, null)
    }

    /**
     * Sends two HealthDataConsentEvent entries, one for each consent label, both tagged with the
     * story or plain consent screen name chosen from isStoryFlow.
     */
    override suspend fun trackHealthDataConsent(isStoryFlow: Boolean) {
        analytics.tracker.track(
            HealthDataConsentEvent(
                if (isStoryFlow) "insights_health_data_consent_story" else "insights_health_data_consent",
                "insights_analytics_consent",
            ),
            null,
        )
        analytics.tracker.track(
            HealthDataConsentEvent(
                if (isStoryFlow) "insights_health_data_consent_story" else "insights_health_data_consent",
                "ft_consent",
            ),
            null,
        )
    }

    /**
     * Handles opening or hiding a recommendation card. On the first open that is not yet read, it
     * writes a read marker, persists it and hands it to the reducer. Every toggle with a known
     * phase for today is tracked. Read status comes from recommendationsReadDatesMapper when a
     * profile is loaded, and from the stored marker's date otherwise.
     */
    override suspend fun onRecommendationToggled(
        type: RecommendationType,
        state: DalnoLorState,
        isOpened: Boolean,
    ) {
        val today = timeProvider.today()
        val readDates = state.recommendationsReadDates
        val loaded = state.dataState as? DalnoLorDataState.ProfilePresent
        val cycleHistory = loaded?.cycleHistory
        // The viewed cycle is the one the user selected, or the cycle containing today when none
        // is selected. Without a loaded profile there is no cycle.
        val viewedCycle = if (loaded != null) {
            val date = timeProvider.today()
            loaded.selectedCycle ?: loaded.cycleHistory.cycleOn(date)
        } else {
            null
        }
        // isRead is computed before any marker is written, so the analytics event below reports
        // whether the card was already read at the moment it was toggled.
        val isRead = if (cycleHistory != null && viewedCycle != null) {
            recommendationsReadDatesMapper.computeStatuses(readDates, cycleHistory, viewedCycle)[type] == RecommendationStatus.READ
        } else {
            // Without cycle data, a marker counts as read only if its date is today. A type with
            // no marker counts as unread.
            readDates.markers[type]?.date == today
        }
        // Hiding a card, or reopening one that is already read, writes nothing and only reaches
        // the tracking below.
        if (isOpened && !isRead) {
            // With no viewed cycle, the marker stores a null phase and a null day of phase.
            val phaseAndDay = if (viewedCycle != null) phaseAndDayOn(viewedCycle, today) else null
            val markerPhase = phaseAndDay?.first
            val dayOfPhase = phaseAndDay?.second
            // Sex life and immunity markers also keep the day of the phase
            val marker = when (type) {
                RecommendationType.WORKOUT,
                RecommendationType.NUTRITION,
                RecommendationType.MIND -> RecommendationReadMarker(today, markerPhase, null)
                RecommendationType.SEXLIFE,
                RecommendationType.IMMUNITY -> RecommendationReadMarker(today, markerPhase, dayOfPhase)
            }
            // Adding the pair to the map replaces any earlier marker for this type, so each type
            // keeps at most one marker. For example, opening WORKOUT on two different days leaves
            // one WORKOUT entry dated the later day.
            val updatedReadDates = RecommendationsReadDates(readDates.markers + (type to marker))
            // The reducer receives the new read dates right after this call, whatever the call
            // returns.
            setDalnoLorRecommendationStatusReadUseCase.execute(updatedReadDates)
            actionDispatcher.dispatch(DalnoLorAction.RecommendationReadDatesUpdated(updatedReadDates))
        }
        // The event needs today's phase. With no loaded profile, or no phase for today, the toggle
        // goes untracked even though a marker may have been written above.
        if (cycleHistory == null) return
        val phase = currentPhase(cycleHistory) ?: return
        analytics.tracker.track(
            RecommendationToggleEvent(
                DalnoLorAnalytics.cyclePhaseName(phase),
                DalnoLorAnalytics.recommendationTypeName(type),
                if (isOpened) "open" else "hide",
                DalnoLorAnalytics.flagValue(isRead),
            ),
            null,
        )
    }

    /**
     * Opens the period tracker through its deep link, then dispatches TrackVisit with today's
     * date. Opens from the debug panel are not tracked. Personal plan and more tab get their
     * screen names, and any other source is tracked with an empty name.
     */
    override suspend fun openDalnoLor(source: DalnoLorStartFlowSource) {
        if (source != DalnoLorStartFlowSource.DEBUG_PANEL) {
            val sourceName = when (source) {
                DalnoLorStartFlowSource.PERSONAL_PLAN -> "home_screen"
                DalnoLorStartFlowSource.MORE_TAB -> "more_screen"
                else -> ""
            }
            analytics.tracker.track(PeriodTrackerOpenEvent(sourceName), null)
        }
        // The deep link string is read from the navigator's resources and parsed into a Uri for
        // the nav controller.
        val navigator = coordinator.navigator
        val link = navigator.resources.getString(R.string.deep_link_period_tracker)
        navigator.navController.navigateToUri(Uri.parse(link), null)
        actionDispatcher.dispatch(DalnoLorAction.TrackVisit(timeProvider.today()))
    }

    /**
     * Tracks the calendar open tap before the calendar switches to view mode.
     */
    override suspend fun openCalendarView() {
        analytics.tracker.track(CalendarViewOpenEvent.CALENDAR_OPEN_TAP, null)
        coordinator.navigateToQuameVexMode(QuameVexMode.VIEW)
    }

    /**
     * Maps each settings row to its analytics label. The when is exhaustive, so a new settings
     * type will not compile until it is given a label here.
     */
    override suspend fun trackCycleSettingsTap(type: CycleTrackerSettingsType) {
        val setting = when (type) {
            CycleTrackerSettingsType.CYCLE_LENGTH -> "series"
            CycleTrackerSettingsType.PERIOD_LENGTH -> "insight"
        }
        analytics.tracker.track(CycleSettingsTapEvent(setting), null)
    }

    override suspend fun trackRecommendationTagTap(
        type: RecommendationType,
        tag: String,
        dataState: DalnoLorDataState,
    ) {
        // Tag taps are tracked only with a loaded profile and a phase for today; otherwise the
        // method returns and sends nothing.
        val cycleHistory = (dataState as? DalnoLorDataState.ProfilePresent)?.cycleHistory ?: return
        val phase = currentPhase(cycleHistory) ?: return
        analytics.tracker.track(
            RecommendationTagTapEvent(
                DalnoLorAnalytics.cyclePhaseName(phase),
                DalnoLorAnalytics.recommendationTypeName(type),
                tag,
            ),
            null,
        )
    }

    /**
     * Picks the localized article link for the given phase, opens it with the navigator's context,
     * then records the article open under the MIND recommendation type.
     */
    override suspend fun openMindArticle(phase: MenstrualCyclePhase) {
        val url = when (phase) {
            MenstrualCyclePhase.MENSTRUAL -> localizationProvider.getString(R.string.period_tracker_mind_menstrual_article_link)
            MenstrualCyclePhase.FOLLICULAR -> localizationProvider.getString(R.string.period_tracker_mind_follicular_article_link)
            MenstrualCyclePhase.OVULATORY -> localizationProvider.getString(R.string.period_tracker_mind_ovulatory_article_link)
            MenstrualCyclePhase.LUTEAL -> localizationProvider.getString(R.string.period_tracker_mind_luteal_article_link)
        }
        coordinator.navigator.context.openLink(url)
        analytics.trackArticleOpen(phase, RecommendationType.MIND)
    }

    /**
     * When shouldLoad is true, refreshes profile and cycle data. Success becomes CycleLoadSuccess
     * carrying period length, cycle length and cycle history, and an error becomes
     * DalnoLorLoadingError with its error type.
     */
    override suspend fun loadDalnoLorInfo(shouldLoad: Boolean) {
        // Unlike loadDalnoLorData, this dispatches no Loading and emits no effects, and
        // NotCreated leaves the state untouched.
        if (!shouldLoad) return
        when (val status = getDalnoLorInfoUseCase.execute()) {
            is DalnoLorDataStatus.Success -> actionDispatcher.dispatch(
                DalnoLorAction.CycleLoadSuccess(
                    status.profile.periodLength,
                    status.profile.cycleLength,
                    status.cycleHistory,
                ),
            )
            is DalnoLorDataStatus.Error -> actionDispatcher.dispatch(
                DalnoLorAction.DalnoLorLoadingError(status.errorType),
            )
            DalnoLorDataStatus.NotCreated -> Unit
        }
    }

    /**
     * Screen names come from DalnoLorAnalytics.screenName, the same mapping used for screen view,
     * scroll and edit tap events.
     */
    override suspend fun trackCycleTrackerCloseTap(screen: CycleTrackerScreen) {
        analytics.tracker.track(CycleTrackerCloseTapEvent(DalnoLorAnalytics.screenName(screen)), null)
    }

    /**
     * The article opens first and always. The tap is tracked only when a profile is loaded and
     * today's phase is known, so the link still opens without data.
     */
    override suspend fun openMenstrualCycleArticle(dataState: DalnoLorDataState) {
        // An empty vararg array is passed, so the string is read without format arguments.
        val url = localizationProvider.getString(R.string.menstrual_cycle_article_link, *emptyArray<Any>())
        coordinator.navigator.context.openLink(url)
        if (dataState is DalnoLorDataState.ProfilePresent) {
            val phase = currentPhase(dataState.cycleHistory) ?: return
            analytics.tracker.track(MenstrualCycleArticleTapEvent(DalnoLorAnalytics.cyclePhaseName(phase)), null)
        }
    }

    /**
     * Saves edited cycle and period lengths. It needs an Edit input and a loaded profile, and
     * returns silently otherwise. It tracks the new values and their differences, then updates the
     * profile together with the cycle containing today. Success reloads everything through
     * loadDalnoLorData, which emits its own effect. Failure dispatches UpdateProfileError and
     * emits DalnoLorEffect.Failure.
     */
    override suspend fun saveProfileChanges(state: DalnoLorState) {
        val input = state.profileInput as? DalnoLorProfileInput.Edit ?: return
        val loaded = state.dataState as? DalnoLorDataState.ProfilePresent ?: return
        val previousCycleLength = loaded.cycleLength
        val newCycleLength = input.cycleLength
        val previousPeriodLength = loaded.periodLength
        val newPeriodLength = input.periodLength
        // Deltas are new minus previous. A cycle lengthened from 28 to 30 days is tracked as "30"
        // and "2", and one shortened from 28 to 26 as "26" and "-2".
        analytics.tracker.track(
            ProfileSettingsSavedEvent(
                newCycleLength.toString(),
                newPeriodLength.toString(),
                (newCycleLength - previousCycleLength).toString(),
                (newPeriodLength - previousPeriodLength).toString(),
            ),
            null,
        )
        // The loading action is dispatched only after the analytics event, so the event is sent
        // even when the save later fails.
        actionDispatcher.dispatch(DalnoLorAction.DalnoLorLoadingStarted)
        val currentCycle = loaded.cycleHistory.cycleOn(timeProvider.today())
        val result = updateDalnoLorProfileUseCase.execute(
            UpdatePeriodTrackerProfileParams(PeriodProfile(input.cycleLength, input.periodLength), currentCycle),
        )
        when (result) {
            is ApiResult.Success -> {
                loadDalnoLorData()
                // Returning here skips the Failure effect at the end, so that effect is reached
                // only from the Failure branch.
                return
            }
            is ApiResult.Failure -> {
                // Only UnknownHostException maps to NETWORK_ERROR here; a socket timeout becomes
                // GENERIC_API_ERROR, unlike in showConsentsError.
                val errorType = if (result.error is UnknownHostException) {
                    DalnoLorDataStatus.ErrorType.NETWORK_ERROR
                } else {
                    DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR
                }
                actionDispatcher.dispatch(DalnoLorAction.UpdateProfileError(errorType))
            }
        }
        uiEffectDispatcher.emit(DalnoLorEffect.Failure)
    }

    /**
     * Tracks opening or closing one input section of the parameters page. The section label and
     * the open or close word go with a screen name that depends on whether onboarding runs the
     * GENERAL story scenario.
     */
    override suspend fun trackInputSectionTap(
        section: DalnoLorOnboardingState.InputSection,
        isOpened: Boolean,
        state: DalnoLorOnboardingState,
    ) {
        val value = when (section) {
            DalnoLorOnboardingState.InputSection.PERIOD_LENGTH -> "insights"
            DalnoLorOnboardingState.InputSection.DATE -> "date"
            DalnoLorOnboardingState.InputSection.CYCLE_LENGTH -> "series"
        }
        val actionName = if (isOpened) "open" else "close"
        val isStoryFlow = (state as? DalnoLorOnboardingState.InProgress)?.scenario ==
            DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL
        analytics.tracker.track(
            InputSectionTapEvent(
                if (isStoryFlow) "insights_details_story_screen" else "insights_details_screen",
                value,
                actionName,
            ),
            null,
        )
    }

    /**
     * Handles back on a period tracker onboarding story. It acts only while stories are showing
     * and onboarding is InProgress, and it finds the page type by index in onboarding.pages(); an
     * index outside that list does nothing. The consent page withdraws accepted consents before
     * stepping back, and any other page steps back directly.
     */
    override suspend fun onStoriesBackTap(
        storiesScreenState: StoriesScreenState,
        consents: ConsentsState,
        state: DalnoLorState,
    ) {
        val screen = storiesScreenState.screen
        val onboarding = state.onboardingState
        if (screen !is StoriesState.ShowingState || onboarding !is DalnoLorOnboardingState.InProgress) return
        val pageIndex = screen.page
        val page = onboarding.pages().getOrNull(pageIndex) ?: return
        when (page) {
            DalnoLorStoriesPage.DATA_CONSENT -> {
                // With neither cycle consent accepted there is nothing to withdraw, so the story
                // steps back at once and no progress indicator is shown.
                if (!consents.isCycleDataAccepted() && !consents.isCycleAnalyticalDataAccepted()) {
                    actionDispatcher.dispatch(StoriesAction.ShowPreviousStoryAction(pageIndex, pageIndex - 1))
                    return
                }
                // The progress indicator comes before the withdraw action. The page move happens
                // later in the success callback, and a failure is routed to showConsentsError.
                uiEffectDispatcher.emit(ProgressEffect(true))
                // Going back from the consent page withdraws the consents given there
                val consentsToRevoke = ArrayList<ConsentType>()
                if (consents.isCycleDataAccepted()) {
                    consentsToRevoke.add(ConsentType.CYCLE_DATA)
                }
                if (consents.isCycleAnalyticalDataAccepted()) {
                    consentsToRevoke.add(ConsentType.CYCLE_ANALYTICAL_DATA)
                }
                // The list holds CYCLE_DATA, CYCLE_ANALYTICAL_DATA or both, matching what the
                // consents state reports as accepted.
                actionDispatcher.dispatch(
                    ConsentsAction.WithdrawConsentNew(
                        consentsToRevoke,
                        {
                            navigateAfterConsentsChange(
                                storiesScreenState,
                                DalnoLorOnboardingState.NavigationScenario.BACK_NAVIGATION,
                            )
                        },
                        { error -> showConsentsError(error) },
                    ),
                )
            }
            else -> {
                // On every page other than the consent page, CleanupUnsyncedParameters is
                // dispatched before the page change.
                actionDispatcher.dispatch(DalnoLorAction.CleanupUnsyncedParameters)
                actionDispatcher.dispatch(StoriesAction.ShowPreviousStoryAction(screen.page, screen.page - 1))
            }
        }
    }

    /**
     * Tracks a daily insight tap with the days until the phase change, today's phase and whether
     * the loaded insight was viewed. A missing insight counts as not viewed. Nothing is tracked
     * without a loaded profile or a phase for today.
     */
    override suspend fun trackDailyInsightTap(state: DalnoLorState) {
        val loaded = state.dataState as? DalnoLorDataState.ProfilePresent ?: return
        val cycleHistory = loaded.cycleHistory
        // The value is negative during the period and positive afterwards, so the tracked sign
        // tells the two cases apart.
        val daysLeft = daysUntilPhaseChange(cycleHistory)
        val phase = currentPhase(cycleHistory) ?: return
        val dailyInsight = state.dailyInsight
        val isViewed = dailyInsight != null && dailyInsight.isViewed
        analytics.tracker.track(
            DailyInsightTapEvent(
                daysLeft.toString(),
                DalnoLorAnalytics.cyclePhaseName(phase),
                DalnoLorAnalytics.flagValue(isViewed),
            ),
            null,
        )
    }

    /**
     * Loads the last visit date. On failure it logs the error and still dispatches
     * LastVisitDateLoaded with null, so the reducer gets an answer on both paths.
     */
    override suspend fun loadLastVisitDate() {
        when (val result = getDalnoLorLastVisitDataUseCase.execute()) {
            is ApiResult.Success -> actionDispatcher.dispatch(DalnoLorAction.LastVisitDateLoaded(result.data))
            is ApiResult.Failure -> {
                Logger.error(result.error, "Did not manage to retrieve period tracker last date")
                actionDispatcher.dispatch(DalnoLorAction.LastVisitDateLoaded(null))
            }
        }
    }

    /**
     * Repeats the step that was running when loading failed, chosen by profileInput. A New input
     * retries profile creation without closing stories, an Edit input retries the profile save,
     * and no input reloads the data.
     */
    override suspend fun retryLoading(state: DalnoLorState, storiesScreenState: StoriesScreenState) {
        when (state.profileInput) {
            is DalnoLorProfileInput.New -> createProfile(state, storiesScreenState, false)
            is DalnoLorProfileInput.Edit -> saveProfileChanges(state)
            null -> loadDalnoLorData()
        }
    }

    /**
     * Full reload used after most writes. It dispatches DalnoLorLoadingStarted and then maps the
     * info status. Error dispatches the error type and emits Failure. Success dispatches the
     * lengths and history and emits Success. NotCreated asks for the GENERAL onboarding if needed
     * and marks the profile as still to be created, with no effect emitted.
     */
    suspend fun loadDalnoLorData() {
        actionDispatcher.dispatch(DalnoLorAction.DalnoLorLoadingStarted)
        when (val status = getDalnoLorInfoUseCase.execute()) {
            is DalnoLorDataStatus.Error -> {
                actionDispatcher.dispatch(DalnoLorAction.DalnoLorLoadingError(status.errorType))
                uiEffectDispatcher.emit(DalnoLorEffect.Failure)
            }
            is DalnoLorDataStatus.Success -> {
                actionDispatcher.dispatch(
                    DalnoLorAction.CycleLoadSuccess(
                        status.profile.periodLength,
                        status.profile.cycleLength,
                        status.cycleHistory,
                    ),
                )
                uiEffectDispatcher.emit(DalnoLorEffect.Success)
            }
            DalnoLorDataStatus.NotCreated -> {
                actionDispatcher.dispatch(
                    DalnoLorAction.StartOnboardingFlowIfNeeded(DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL),
                )
                actionDispatcher.dispatch(DalnoLorAction.ProfileNeedsToBeCreated)
            }
        }
    }

    /**
     * Loads count cycles starting at list index index into the calendar, using the same loading,
     * error mapping and effect pattern as loadDalnoLorData. savePeriodDates calls it with the
     * edited cycle's index and a count of 2.
     */
    suspend fun loadCalendarSegment(index: Int, count: Int) {
        actionDispatcher.dispatch(DalnoLorAction.DalnoLorLoadingStarted)
        when (val result = getQuameVexSegmentUseCase.execute(GetPeriodCalendarSegmentParams(index, count))) {
            is ApiResult.Failure -> {
                // As in saveProfileChanges, only UnknownHostException maps to NETWORK_ERROR; every
                // other failure is GENERIC_API_ERROR.
                val errorType = if (result.error is UnknownHostException) {
                    DalnoLorDataStatus.ErrorType.NETWORK_ERROR
                } else {
                    DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR
                }
                actionDispatcher.dispatch(DalnoLorAction.DalnoLorLoadingError(errorType))
                uiEffectDispatcher.emit(DalnoLorEffect.Failure)
            }
            is ApiResult.Success -> {
                actionDispatcher.dispatch(DalnoLorAction.CalendarSegmentLoadingSuccess(result.data))
                uiEffectDispatcher.emit(DalnoLorEffect.Success)
            }
        }
    }

    /**
     * Returns today's phase within the cycle containing today, or null when the calculator gives
     * none. Callers skip tracking in that case.
     */
    fun currentPhase(cycleHistory: CycleHistory): MenstrualCyclePhase? {
        val today = timeProvider.today()
        return cyclePhaseOn(cycleHistory.cycleOn(today), today)
    }

    /** Distance in cycles between the current cycle and the cycle with [cycleId]. */
    fun cycleIndexOffset(cycleId: String?, cycleHistory: CycleHistory): Int {
        val currentCycle = cycleHistory.cycleOn(timeProvider.today())
        val cycles = cycleHistory.cycles
        // The result is the current cycle's list index minus the given cycle's index; for example,
        // current at 3 and given at 1 gives 2. A cycleId found in no cycle makes indexOfFirst
        // return -1, giving currentIndex + 1. A null cycleId matches the first cycle whose id is
        // null, if there is one.
        val currentIndex = cycles.indexOfFirst { it.id == currentCycle.id }
        val cycleIndex = cycles.indexOfFirst { it.id == cycleId }
        return currentIndex - cycleIndex
    }

    /** Days until the period ends (negative) or until the next cycle starts. */
    fun daysUntilPhaseChange(cycleHistory: CycleHistory): Int {
        val today = timeProvider.today()
        val cycle = cycleHistory.cycleOn(today)
        val phase = cyclePhaseOn(cycle, today)
        val startDate = cycle.startDate
        val menstrualPhase = MenstrualCyclePhase.MENSTRUAL
        // During the period the result is the negated day count to start plus the menstrual
        // duration. For example, a start on the 1st with 5 menstrual days and today the 3rd gives
        // an end of the 6th, 3 days between, and a result of -3.
        if (phase == menstrualPhase) {
            // getValue needs a MENSTRUAL entry in phaseDurations and throws NoSuchElementException
            // without one.
            val periodEnd = startDate.plusDays(cycle.phaseDurations.getValue(menstrualPhase).toLong())
            return -ChronoUnit.DAYS.between(today, periodEnd).toInt()
        }
        // Outside the period it counts days to start plus cycle length. For example, a start on
        // the 1st with a 28-day cycle and today the 20th gives the 29th, which is 9 days away.
        val nextCycleStart = startDate.plusDays(cycle.length().toLong())
        return ChronoUnit.DAYS.between(today, nextCycleStart).toInt()
    }

    /**
     * Builds a read flag for each recommendation type that has a stored marker. It uses the
     * mapper's statuses for the selected cycle, or for the cycle containing today. Types without a
     * marker are absent from the map, not false.
     */
    fun readStatuses(
        readDates: RecommendationsReadDates,
        loaded: DalnoLorDataState.ProfilePresent,
    ): Map<RecommendationType, Boolean> {
        val today = timeProvider.today()
        val selectedCycle = loaded.selectedCycle
        val cycleHistory = loaded.cycleHistory
        val cycle = selectedCycle ?: cycleHistory.cycleOn(today)
        val statuses = recommendationsReadDatesMapper.computeStatuses(readDates, cycleHistory, cycle)
        val markers = Collections.unmodifiableMap(readDates.markers)
        // A marker type for which the mapper returns no status, or a status other than READ, maps
        // to false.
        return markers.keys.associateWith { statuses[it] == RecommendationStatus.READ }
    }

    override suspend fun navigateBack() {
        // Goes up one destination through the nav controller.
        coordinator.navigator.navController.navigateUp()
    }

    /**
     * Navigates to the stories deep link formatted with StoriesSource.UNKNOWN, then dispatches
     * LaunchedAction for the period tracker stories. All three onboarding scenarios in
     * startOnboarding open the stories through here.
     */
    suspend fun openDalnoLorStories() {
        val navigator = coordinator.navigator
        navigator.navController.navigateToUri(
            Uri.parse(navigator.resources.getString(R.string.deep_link_stories, StoriesSource.UNKNOWN)),
            null,
        )
        actionDispatcher.dispatch(StoriesAction.LaunchedAction(Stories.PERIOD_TRACKER))
    }

    override suspend fun clearDalnoLorData() {
        // Runs the clear use case only; no action is dispatched and no effect is emitted here.
        clearDalnoLorDataUseCase.execute()
    }

    /**
     * Fetches and updates the insight for today's insight type in the cycle containing today. If
     * the calculator gives no type, nothing is requested. A failed request leaves the current
     * insight as it is, with no error action or effect.
     */
    suspend fun loadDailyInsight(cycleHistory: CycleHistory) {
        val today = timeProvider.today()
        val insightType = dailyInsightTypeOn(cycleHistory.cycleOn(today), today) ?: return
        val result = getAndActualizeDailyInsightUseCase.execute(GetAndActualizeDailyInsightParams(today, insightType))
        when (result) {
            is ApiResult.Success -> actionDispatcher.dispatch(DalnoLorAction.DailyInsightUpdated(result.data))
            is ApiResult.Failure -> Unit
        }
    }

    /**
     * Same flow as openMindArticle, using the sex life article links and tracked under the SEXLIFE
     * type.
     */
    override suspend fun openSexLifeArticle(phase: MenstrualCyclePhase) {
        val url = when (phase) {
            MenstrualCyclePhase.MENSTRUAL -> localizationProvider.getString(R.string.period_tracker_sex_life_menstrual_article_link)
            MenstrualCyclePhase.FOLLICULAR -> localizationProvider.getString(R.string.period_tracker_sex_life_follicular_article_link)
            MenstrualCyclePhase.OVULATORY -> localizationProvider.getString(R.string.period_tracker_sex_life_ovulatory_article_link)
            MenstrualCyclePhase.LUTEAL -> localizationProvider.getString(R.string.period_tracker_sex_life_luteal_article_link)
        }
        coordinator.navigator.context.openLink(url)
        analytics.trackArticleOpen(phase, RecommendationType.SEXLIFE)
    }

    override suspend fun viewDailyInsight(type: DailyInsightType) {
        // The type goes straight to the use case; nothing is dispatched, whatever the outcome.
        viewDailyInsightUseCase.execute(type)
    }

    override suspend fun trackPhaseDetailsOpen(phase: MenstrualCyclePhase) {
        // trackPhaseDetails takes true for open here and false for close in
        // trackPhaseDetailsClose.
        analytics.trackPhaseDetails(phase, true)
    }

    /**
     * If the data state is not an Error, the error type falls back to GENERIC_API_ERROR, so the
     * tap is tracked as "error". Tracking happens before retryLoading runs.
     */
    override suspend fun onErrorRetryTap(state: DalnoLorState, storiesScreenState: StoriesScreenState) {
        val errorType = (state.dataState as? DalnoLorDataState.Error)?.errorType
            ?: DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR
        val reason = when (errorType) {
            DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR -> "error"
            DalnoLorDataStatus.ErrorType.NETWORK_ERROR -> "no_internet"
        }
        analytics.tracker.track(ErrorRetryTapEvent(reason), null)
        retryLoading(state, storiesScreenState)
    }

    override suspend fun trackCycleTrackerScreenView(screen: CycleTrackerScreen) {
        analytics.tracker.track(CycleTrackerScreenViewEvent(DalnoLorAnalytics.screenName(screen)), null)
    }

    override suspend fun trackCalendarEditingError(error: QuameVexEditingError) {
        // Only INVALID_CYCLES_OR_PERIOD is reported as shown in a popup; every other editing error
        // is reported as a snackbar.
        val errorView = if (error == QuameVexEditingError.INVALID_CYCLES_OR_PERIOD) "popup" else "snackbar"
        val reason = when (error) {
            QuameVexEditingError.CLICK_ON_FUTURE_DATE -> "future"
            QuameVexEditingError.CLICK_OUTSIDE_EDITED_CYCLE -> "outside_range"
            QuameVexEditingError.CLICK_ON_EIGHT_DAY_NEAR_PERIOD -> "long"
            QuameVexEditingError.INVALID_CYCLES_OR_PERIOD -> "series_range"
        }
        analytics.tracker.track(CalendarEditingErrorEvent(errorView, reason), null)
    }

    /**
     * Opens the workout collection tied to a phase. The phase picks a fixed collection id, which
     * is used in the analytics event, in TrainingsAction.OpenCollection and in the collection
     * details deep link. The tap is tracked only with a loaded profile, but the dispatch and the
     * navigation happen either way.
     */
    override suspend fun openPhaseWorkouts(
        trainingName: String,
        phase: MenstrualCyclePhase,
        state: DalnoLorState,
    ) {
        // The when covers all four phases, so every phase resolves to an id.
        val collectionId = when (phase) {
            MenstrualCyclePhase.MENSTRUAL -> 138
            MenstrualCyclePhase.FOLLICULAR -> 139
            MenstrualCyclePhase.OVULATORY -> 140
            MenstrualCyclePhase.LUTEAL -> 141
        }
        val loaded = state.dataState as? DalnoLorDataState.ProfilePresent
        if (loaded != null) {
            val cycleHistory = loaded.cycleHistory
            val daysLeft = daysUntilPhaseChange(cycleHistory)
            // This is today's phase, which can differ from the phase argument that chose the
            // collection.
            val currentPhase = currentPhase(cycleHistory)
            analytics.tracker.track(
                PhaseWorkoutTapEvent(
                    collectionId.toString(),
                    trainingName,
                    daysLeft.toString(),
                    (if (currentPhase != null) DalnoLorAnalytics.cyclePhaseName(currentPhase) else null) ?: "",
                ),
                null,
            )
        }
        // The same source is dispatched and formatted into the deep link by its id, so the action
        // and the link agree on it.
        val source = CollectionDetailsSource.Insights
        actionDispatcher.dispatch(TrainingsAction.OpenCollection(collectionId, source))
        val navigator = coordinator.navigator
        navigator.navController.navigateToUri(
            Uri.parse(navigator.resources.getString(R.string.deep_link_collection_details, collectionId, source.id)),
            null,
        )
    }

    /**
     * Tracks a tap on a period start or end while editing, only with a loaded profile and a
     * non-null place. The offset comes from cycleIndexOffset, so a value of 2 means the edited
     * cycle sits two list positions below the current one.
     */
    override suspend fun trackPeriodEdgeEdit(
        cycleId: String?,
        place: CycleTrackerEditingPlace?,
        isSelected: Boolean,
        dataState: DalnoLorDataState,
    ) {
        if (dataState is DalnoLorDataState.ProfilePresent && place != null) {
            val offset = cycleIndexOffset(cycleId, dataState.cycleHistory)
            val placeName = when (place) {
                CycleTrackerEditingPlace.PERIOD_START -> "start"
                CycleTrackerEditingPlace.PERIOD_END -> "end"
            }
            analytics.tracker.track(
                PeriodEdgeEditEvent(offset.toString(), placeName, if (isSelected) "yes" else "no"),
                null,
            )
        }
    }

    override suspend fun trackPhaseDetailsClose(phase: MenstrualCyclePhase) {
        analytics.trackPhaseDetails(phase, false)
    }

    /**
     * Saves new period dates for one cycle; a null cycleId creates a cycle and any other id
     * updates that cycle. It tracks the attempt and validates the whole history locally, then
     * writes through the use cases. On success it tracks the save and refreshes either all data or
     * a two-cycle calendar segment.
     */
    override suspend fun savePeriodDates(
        cycleId: String?,
        startDate: LocalDate,
        endDate: LocalDate,
        dataState: DalnoLorDataState,
    ) {
        val cycleHistory = (dataState as? DalnoLorDataState.ProfilePresent)?.cycleHistory ?: return
        val editedCycle = if (cycleId == null) {
            cycleHistory.lastCycle
        } else {
            // first throws NoSuchElementException when no cycle has cycleId, so a non-null id must
            // come from the loaded history.
            cycleHistory.cycles.first { it.id == cycleId }
        }
        val cycleOffset = cycleIndexOffset(cycleId, cycleHistory)
        // The period length counts both ends: the 3rd to the 7th is 4 days between plus 1, so 5.
        val periodLength = ChronoUnit.DAYS.between(startDate, endDate).toInt() + 1
        // Shifts are signed day counts from the stored dates. A stored start of the 3rd moved to
        // the 1st gives -2, and a stored end of the 7th moved to the 8th gives 1. The last tracked
        // value is end shift minus start shift, here 3.
        val startShift = ChronoUnit.DAYS.between(editedCycle.startDate, startDate).toInt()
        val endShift = ChronoUnit.DAYS.between(editedCycle.periodEndDate(), endDate).toInt()
        analytics.tracker.track(
            PeriodDatesSaveTapEvent(
                cycleOffset.toString(),
                startShift.toString(),
                endShift.toString(),
                periodLength.toString(),
                (endShift - startShift).toString(),
            ),
            null,
        )
        // Validation runs before DalnoLorLoadingStarted, so an invalid edit only shows the
        // InvalidCycles effect and never puts the screen into loading.
        val isValid = cycleEditingValidator(cycleHistory, cycleId, startDate, endDate)
        if (!isValid) {
            uiEffectDispatcher.emit(DalnoLorEffect.InvalidCycles)
            return
        }
        actionDispatcher.dispatch(DalnoLorAction.DalnoLorLoadingStarted)
        // Only the update call's result, or the create call's result for a new cycle, feeds the
        // failure checks below.
        val result = if (cycleId != null) {
            val currentCycle = cycleHistory.cycleOn(timeProvider.today())
            val isFirstCycle = cycleHistory.cycles.firstOrNull()?.id == cycleId
            val isCurrentCycleUnsaved = currentCycle.id == null
            // The current cycle has to exist on the backend before the first one can be updated
            if (isFirstCycle && isCurrentCycleUnsaved) {
                createDalnoLorCycleUseCase.execute(
                    CreatePeriodTrackerCycleParams(currentCycle.startDate, currentCycle.periodEndDate()),
                )
            }
            updateDalnoLorCycleUseCase.execute(UpdatePeriodTrackerCycleParams(cycleId, startDate, endDate))
        } else {
            createDalnoLorCycleUseCase.execute(CreatePeriodTrackerCycleParams(startDate, endDate))
        }
        // Both failure kinds dispatch CycleUpdateOrCreateError. A
        // DalnoLorCycleIsUnprocessableException shows the same InvalidCycles effect as failed
        // local validation, and any other error shows Failure.
        if (result is ApiResult.Failure) {
            actionDispatcher.dispatch(DalnoLorAction.CycleUpdateOrCreateError)
            if (result.error is DalnoLorCycleIsUnprocessableException) {
                uiEffectDispatcher.emit(DalnoLorEffect.InvalidCycles)
            } else {
                uiEffectDispatcher.emit(DalnoLorEffect.Failure)
            }
            return
        }
        analytics.tracker.track(
            PeriodDatesSavedEvent(
                cycleOffset.toString(),
                startShift.toString(),
                endShift.toString(),
                periodLength.toString(),
                (endShift - startShift).toString(),
            ),
            null,
        )
        // A new cycle, or an edit of the first listed cycle, reloads everything. Any other edit
        // refetches two cycles starting at the edited index, and only that path dispatches
        // VelveRixChanged.
        if (cycleId == null || cycleId == cycleHistory.cycles.first().id) {
            loadDalnoLorData()
            return
        }
        // indexOfFirst gives -1 for an id missing from the list; takeIf turns that into null,
        // which leads to a full reload.
        val cycleIndex = cycleHistory.cycles.indexOfFirst { it.id == cycleId }.takeIf { it >= 0 }
        if (cycleIndex == null) {
            loadDalnoLorData()
            return
        }
        // For a cycle at index 4 the segment request is (4, 2). VelveRixChanged is dispatched
        // after loadCalendarSegment returns, whether that load succeeded or failed.
        loadCalendarSegment(cycleIndex, 2)
        actionDispatcher.dispatch(AppAction.VelveRixChanged)
    }

    override suspend fun openCycleSettings() {
        // Tracks the settings open, then navigates by the action id. openCycleEditing uses the
        // same pair when the calendar feature is off.
        analytics.tracker.track(CycleSettingsOpenEvent.instance, null)
        coordinator.navigator.navController.navigateToDestination(R.id.action_open_cycle_settings)
    }

    override suspend fun trackCycleDataConsent(consents: ConsentsState) {
        // An event is sent only while the cycle data consent is accepted; a refusal sends nothing.
        if (consents.isCycleDataAccepted()) {
            analytics.tracker.track(CycleDataConsentGrantedEvent, null)
        }
    }

    /**
     * Handles next on an onboarding story. It needs an InProgress onboarding and a showing stories
     * screen, and resolves the page type by index. The parameters page saves the entered profile
     * values, the consent page accepts or revokes consents before advancing, and any other page
     * advances one step.
     */
    override suspend fun onStoriesNextTap(
        isAccepted: Boolean,
        storiesScreenState: StoriesScreenState,
        consents: ConsentsState,
        state: DalnoLorState,
    ) {
        val screen = storiesScreenState.screen
        val consentsSelection = state.consentsSelection
        val onboarding = state.onboardingState as? DalnoLorOnboardingState.InProgress ?: return
        if (screen !is StoriesState.ShowingState) return
        val pageIndex = screen.page
        val page = onboarding.pages().getOrNull(pageIndex) ?: return
        when (page) {
            DalnoLorStoriesPage.PARAMETERS_INPUT -> {
                // A tap while the inputs are not accepted dispatches
                // DisabledViewInsightsButtonClicked and stays on the page.
                if (!isAccepted) {
                    actionDispatcher.dispatch(DalnoLorAction.DisabledViewInsightsButtonClicked)
                    return
                }
                // Progress and SaveInfo are sent before the input check below. If profileInput is
                // not New, they are still sent, but nothing is tracked.
                uiEffectDispatcher.emit(ProgressEffect(true))
                actionDispatcher.dispatch(DalnoLorAction.SaveInfo)
                val input = state.profileInput as? DalnoLorProfileInput.New ?: return
                // Days since the last period come from subtracting epoch days; a last period start
                // 20 days before today gives 20.
                val daysSinceLastPeriod = (timeProvider.today().toEpochDay() - input.lastPeriodStart.toEpochDay()).toInt()
                val isStoryFlow = onboarding.scenario == DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL
                analytics.tracker.track(
                    InsightsDetailsSavedEvent(
                        if (isStoryFlow) "insights_details_story_screen" else "insights_details_screen",
                        daysSinceLastPeriod.toString(),
                        input.periodLength.toString(),
                        input.cycleLength.toString(),
                    ),
                    null,
                )
            }
            DalnoLorStoriesPage.DATA_CONSENT -> {
                // The cycle data consent is always requested. The analytics consent is added only
                // when its checkbox is checked, and the set then passes through
                // notAcceptedConsents to form the accept list.
                val requestedConsents = mutableSetOf(ConsentType.CYCLE_DATA)
                if (consentsSelection != null && consentsSelection.isAnalyticsChecked) {
                    requestedConsents.add(ConsentType.CYCLE_ANALYTICAL_DATA)
                }
                val consentsToAccept = consents.notAcceptedConsents(requestedConsents)
                // An unchecked analytics consent is revoked unless it was already declined
                val consentsToRevoke = if (consentsSelection == null || !consentsSelection.isAnalyticsChecked) {
                    val analyticsConsentType = ConsentType.CYCLE_ANALYTICAL_DATA
                    val analyticsConsent = consents.consents[analyticsConsentType]
                    if (analyticsConsent?.lastAction != ConsentLastAction.DECLINED) {
                        setOf(analyticsConsentType)
                    } else {
                        emptySet()
                    }
                } else {
                    emptySet()
                }
                // Accept and revoke share these callbacks: success advances one page, and failure
                // goes to showConsentsError.
                val onConsentsUpdated: suspend () -> Unit = {
                    actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(pageIndex, pageIndex + 1))
                }
                val onConsentsError: suspend (Throwable) -> Unit = { error -> showConsentsError(error) }
                val revokeConsents: suspend () -> Unit = {
                    actionDispatcher.dispatch(
                        ConsentsAction.WithdrawConsentNew(consentsToRevoke.toList(), onConsentsUpdated, onConsentsError),
                    )
                }
                // When there is something to accept, only the accept action is dispatched and
                // revokeConsents does not run, even if consentsToRevoke is not empty.
                if (consentsToAccept.isNotEmpty()) {
                    uiEffectDispatcher.emit(ProgressEffect(true))
                    actionDispatcher.dispatch(
                        ConsentsAction.AcceptConsentNew(consentsToAccept.toList(), onConsentsUpdated, onConsentsError),
                    )
                    return
                }
                // With nothing to accept, a pending revocation runs behind the progress indicator.
                // If neither applies, the story advances at once.
                if (consentsToRevoke.isNotEmpty()) {
                    uiEffectDispatcher.emit(ProgressEffect(true))
                    revokeConsents()
                    return
                }
                onConsentsUpdated()
            }
            else -> actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(pageIndex, pageIndex + 1))
        }
    }

    /**
     * With the calendar feature enabled, the edit tap is tracked for the main screen and the
     * calendar opens in edit mode. Otherwise the cycle settings screen opens and is tracked as a
     * settings open.
     */
    override suspend fun openCycleEditing(featureAccessState: FeatureAccessState) {
        val isQuameVexEnabled = featureAccessState.isEnabled(Feature.PERIOD_CALENDAR)
        if (isQuameVexEnabled) {
            analytics.tracker.track(
                CycleTrackerEditTapEvent(DalnoLorAnalytics.screenName(CycleTrackerScreen.MAIN)),
                null,
            )
            coordinator.navigateToQuameVexMode(QuameVexMode.EDIT)
        } else {
            analytics.tracker.track(CycleSettingsOpenEvent.instance, null)
            coordinator.navigator.navController.navigateToDestination(R.id.action_open_cycle_settings)
        }
    }

    /**
     * Starts one of three onboarding scenarios by dispatching OnboardingFlowStarted and then
     * opening the stories. Only GENERAL depends on the stories history, and only GENERAL marks the
     * period tracker stories as viewed after opening them.
     */
    override suspend fun startOnboarding(
        historyState: StoriesHistoryState,
        scenario: DalnoLorOnboardingState.OnboardingFlowScenario,
    ) {
        when (scenario) {
            DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL -> {
                // A history that is not Loaded counts as seen, so GENERAL is skipped then as well.
                // A missing entry counts as not seen through getOrDefault.
                val isNotSeenYet = historyState is StoriesHistoryState.Loaded &&
                    !historyState.history.getOrDefault(Stories.PERIOD_TRACKER, false)
                if (!isNotSeenYet) return
                actionDispatcher.dispatch(
                    DalnoLorAction.OnboardingFlowStarted(DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL),
                )
                openDalnoLorStories()
                actionDispatcher.dispatch(StoriesAction.MarkAsViewedAction(Stories.PERIOD_TRACKER))
            }
            DalnoLorOnboardingState.OnboardingFlowScenario.CONSENT -> {
                actionDispatcher.dispatch(
                    DalnoLorAction.OnboardingFlowStarted(DalnoLorOnboardingState.OnboardingFlowScenario.CONSENT),
                )
                openDalnoLorStories()
            }
            DalnoLorOnboardingState.OnboardingFlowScenario.PARAMETERS -> {
                actionDispatcher.dispatch(
                    DalnoLorAction.OnboardingFlowStarted(DalnoLorOnboardingState.OnboardingFlowScenario.PARAMETERS),
                )
                openDalnoLorStories()
            }
        }
    }

    /**
     * Runs each time the tracker screen is shown. It first starts a full load when the data is
     * Idle, or refreshes the daily insight when a profile is present, and then tracks a screen
     * view. When the DalnoLor tab is the loaded FendaDex mode, the FendaDex view event is used.
     * Error and profile states report details, and any other state reports LOCKED with none.
     */
    override suspend fun onDalnoLorScreenShown(
        state: DalnoLorState,
        consents: ConsentsState,
        fendaDex: FocusLoadState,
    ) {
        val initialDataState = state.dataState
        if (initialDataState is DalnoLorDataState.Idle) {
            loadDalnoLorData()
        } else if (initialDataState is DalnoLorDataState.ProfilePresent) {
            loadDailyInsight(initialDataState.cycleHistory)
        }
        val isFendaDex = (fendaDex as? FocusLoadState.LoadedFocusState)?.mode is FendaDexTabs.DalnoLor
        // This is the same state value that was passed in, so the loads started above are not
        // reflected in the tracking below.
        val dataState = state.dataState
        val readDates = state.recommendationsReadDates
        if (dataState is DalnoLorDataState.Error) {
            // Outside the FendaDex tab an error sends no screen view, only the error view event
            // below.
            if (isFendaDex) {
                analytics.trackFendaDexScreenView(DalnoLorScreenStatus.ERROR, null, null, null)
            }
            val reason = when (dataState.errorType) {
                DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR -> "error"
                DalnoLorDataStatus.ErrorType.NETWORK_ERROR -> "no_internet"
            }
            analytics.tracker.track(PeriodTrackerErrorViewEvent(reason), null)
        } else if (dataState is DalnoLorDataState.ProfilePresent) {
            // AVAILABLE versus LOCKED depends only on the cycle data consent, not on the analytics
            // consent.
            val status = if (consents.isCycleDataAccepted()) {
                DalnoLorScreenStatus.AVAILABLE
            } else {
                DalnoLorScreenStatus.LOCKED
            }
            val cycleHistory = dataState.cycleHistory
            val daysLeft = daysUntilPhaseChange(cycleHistory)
            if (isFendaDex) {
                analytics.trackFendaDexScreenView(status, daysLeft, currentPhase(cycleHistory), readStatuses(readDates, dataState))
            } else {
                analytics.trackScreenView(status, daysLeft, currentPhase(cycleHistory), readStatuses(readDates, dataState))
            }
        } else if (isFendaDex) {
            analytics.trackFendaDexScreenView(DalnoLorScreenStatus.LOCKED, null, null, null)
        } else {
            analytics.trackScreenView(DalnoLorScreenStatus.LOCKED, null, null, null)
        }
    }

    override suspend fun trackCalendarEditTap() {
        // The same edit tap event as in openCycleEditing, labeled here with the calendar view
        // screen name.
        analytics.tracker.track(
            CycleTrackerEditTapEvent(DalnoLorAnalytics.screenName(CycleTrackerScreen.CALENDAR_VIEW)),
            null,
        )
    }

    /**
     * Tracks the scroll, then pages more cycles into the calendar, starting at the number already
     * loaded. It stops when no profile is loaded or all totalCount cycles are present. Unlike
     * loadCalendarSegment, it dispatches no loading action and emits no Success effect.
     */
    override suspend fun loadMoreCycles(dataState: DalnoLorDataState, screen: CycleTrackerScreen) {
        analytics.tracker.track(CycleTrackerScrollEvent(DalnoLorAnalytics.screenName(screen)), null)
        val cycleHistory = (dataState as? DalnoLorDataState.ProfilePresent)?.cycleHistory ?: return
        val totalCount = cycleHistory.totalCount
        val cycles = cycleHistory.cycles
        // The loaded count doubles as the start index of the next segment; once cycles.size
        // reaches totalCount, nothing more is requested.
        val loadedCount = cycles.size.takeIf { it < totalCount } ?: return
        // Ten more cycles are requested, or eleven when exactly ten remain. For example, 20 loaded
        // of 30 requests (20, 11), and 5 loaded of 30 requests (5, 10).
        val count = if (totalCount - cycles.size == 10) 11 else 10
        val result = getQuameVexSegmentUseCase.execute(GetPeriodCalendarSegmentParams(loadedCount, count))
        if (result is ApiResult.Success) {
            actionDispatcher.dispatch(DalnoLorAction.CalendarSegmentLoadingSuccess(result.data))
            return
        }
        actionDispatcher.dispatch(DalnoLorAction.CalendarSegmentLoadingError)
        uiEffectDispatcher.emit(DalnoLorEffect.Failure)
    }

    override suspend fun trackDalnoLorVisit() {
        // Passes today's date to the visit use case directly. openDalnoLor instead dispatches
        // TrackVisit with today.
        trackDalnoLorVisitUseCase.execute(timeProvider.today())
    }

    /**
     * Creates the profile from a New input using its cycle length, period length and last period
     * start. If the profile already exists, it reloads data instead of reporting an error, but
     * still takes the failure path without the saved message. Other failures dispatch a network or
     * generic loading error. With closeStories true, the period tracker stories close on both
     * paths, at the shown page or page 0.
     */
    override suspend fun createProfile(
        state: DalnoLorState,
        storiesScreenState: StoriesScreenState,
        closeStories: Boolean,
    ) {
        val input = state.profileInput as? DalnoLorProfileInput.New ?: return
        actionDispatcher.dispatch(DalnoLorAction.DalnoLorLoadingStarted)
        val result = createDalnoLorProfileUseCase.execute(
            CreatePeriodTrackerProfileParams(PeriodProfile(input.cycleLength, input.periodLength), input.lastPeriodStart),
        )
        if (result is ApiResult.Failure) {
            val error = result.error
            if (error is DalnoLorProfileAlreadyExistsException) {
                loadDalnoLorData()
            } else {
                val errorType = if (error is UnknownHostException) {
                    DalnoLorDataStatus.ErrorType.NETWORK_ERROR
                } else {
                    DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR
                }
                actionDispatcher.dispatch(DalnoLorAction.DalnoLorLoadingError(errorType))
            }
            if (closeStories) {
                val pageIndex = (storiesScreenState.screen as? StoriesState.ShowingState)?.page ?: 0
                actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(Stories.PERIOD_TRACKER, pageIndex))
            }
            return
        }
        // Success order: CycleInfoSaved, a toast with the localized saved text, a full reload,
        // then the progress indicator turned off, the stories closed if asked, and finally
        // PeriodProfileCreated for the rest of the app.
        actionDispatcher.dispatch(DalnoLorAction.CycleInfoSaved)
        val text = localizationProvider.getString(R.string.period_tracker_info_saved, *emptyArray<Any>())
        uiEffectDispatcher.emit(MessageEffect(28, R.drawable.ic_checkbox_fill, text, null))
        loadDalnoLorData()
        // ProgressEffect(false) is emitted only here, after loadDalnoLorData returns; the failure
        // path above emits no ProgressEffect.
        uiEffectDispatcher.emit(ProgressEffect(false))
        if (closeStories) {
            val pageIndex = (storiesScreenState.screen as? StoriesState.ShowingState)?.page ?: 0
            actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(Stories.PERIOD_TRACKER, pageIndex))
        }
        actionDispatcher.dispatch(AppAction.PeriodProfileCreated)
    }

    /**
     * Tracks the cycle progress tap with the days until the phase change and today's phase. No
     * loaded profile, or no phase for today, means no event.
     */
    override suspend fun trackCycleProgressTap(state: DalnoLorState) {
        val loaded = state.dataState as? DalnoLorDataState.ProfilePresent ?: return
        val cycleHistory = loaded.cycleHistory
        val daysLeft = daysUntilPhaseChange(cycleHistory)
        val phase = currentPhase(cycleHistory) ?: return
        analytics.tracker.track(
            CycleProgressTapEvent(daysLeft.toString(), DalnoLorAnalytics.cyclePhaseName(phase)),
            null,
        )
    }

    /**
     * Handles closing the onboarding stories. On the parameters page it closes and tracks the
     * close. On the consent page it withdraws any accepted cycle consents and closes in the
     * success callback, or closes at once when none are accepted. On any other page it just
     * closes.
     */
    override suspend fun onStoriesCloseTap(
        storiesScreenState: StoriesScreenState,
        consents: ConsentsState,
        state: DalnoLorState,
    ) {
        val screen = storiesScreenState.screen
        val onboarding = state.onboardingState
        if (screen !is StoriesState.ShowingState || onboarding !is DalnoLorOnboardingState.InProgress) return
        val stories = screen.stories
        val pageIndex = screen.page
        val page = onboarding.pages().getOrNull(pageIndex) ?: return
        if (page == DalnoLorStoriesPage.PARAMETERS_INPUT) {
            actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(stories, pageIndex))
            // onboardingState was already checked to be InProgress above, so this cast always
            // succeeds and only the scenario decides the screen name.
            val isStoryFlow = (state.onboardingState as? DalnoLorOnboardingState.InProgress)?.scenario ==
                DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL
            analytics.tracker.track(
                InsightsDetailsCloseEvent(if (isStoryFlow) "insights_details_story_screen" else "insights_details_screen"),
                null,
            )
            return
        }
        if (page == DalnoLorStoriesPage.DATA_CONSENT) {
            if (!consents.isCycleDataAccepted() && !consents.isCycleAnalyticalDataAccepted()) {
                actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(stories, pageIndex))
                return
            }
            uiEffectDispatcher.emit(ProgressEffect(true))
            // Closing on the consent page withdraws the consents given there
            val consentsToRevoke = ArrayList<ConsentType>()
            if (consents.isCycleDataAccepted()) {
                consentsToRevoke.add(ConsentType.CYCLE_DATA)
            }
            if (consents.isCycleAnalyticalDataAccepted()) {
                consentsToRevoke.add(ConsentType.CYCLE_ANALYTICAL_DATA)
            }
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    consentsToRevoke,
                    {
                        navigateAfterConsentsChange(
                            storiesScreenState,
                            DalnoLorOnboardingState.NavigationScenario.CLOSE_NAVIGATION,
                        )
                    },
                    { error -> showConsentsError(error) },
                ),
            )
            return
        }
        actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(stories, pageIndex))
    }

    /**
     * Runs after the cycle history loads. It fetches the stored read dates, fills in phase data
     * for markers that lack it, saves them back only if something changed, and dispatches them to
     * the reducer. The daily insight refresh at the end runs even when the fetch fails, in which
     * case nothing else is dispatched.
     */
    override suspend fun onCycleHistoryLoaded(cycleHistory: CycleHistory) {
        when (val result = getDalnoLorRecommendationsReadDatesUseCase.execute()) {
            is ApiResult.Success -> {
                // A successful result with null data is treated as an empty
                // RecommendationsReadDates.
                val readDates = result.data ?: RecommendationsReadDates()
                val markers = Collections.unmodifiableMap(readDates.markers)
                // Older markers were stored without a phase; fill it in from the cycle history
                val actualizedReadDates = if (markers.isNotEmpty()) {
                    var isChanged = false
                    val actualizedMarkers = markers.map { (type, marker) ->
                        if (marker.cyclePhaseAtRead == null && marker.cyclePhaseDayAtRead == null) {
                            val phaseAndDay = phaseAndDayOn(cycleHistory.cycleOn(marker.date), marker.date)
                            // Same per-type rule as when a marker is first written in
                            // onRecommendationToggled.
                            val actualizedMarker = when (type) {
                                RecommendationType.WORKOUT,
                                RecommendationType.NUTRITION,
                                RecommendationType.MIND -> RecommendationReadMarker(marker.date, phaseAndDay?.first, null)
                                RecommendationType.SEXLIFE,
                                RecommendationType.IMMUNITY -> RecommendationReadMarker(
                                    marker.date,
                                    phaseAndDay?.first,
                                    phaseAndDay?.second,
                                )
                            }
                            isChanged = true
                            type to actualizedMarker
                        } else {
                            type to marker
                        }
                    }.toMap()
                    // When nothing was rebuilt the original object is kept, so the comparison
                    // below sees no change and skips the write.
                    if (isChanged) RecommendationsReadDates(actualizedMarkers) else readDates
                } else {
                    readDates
                }
                // The write back happens only when markers were rebuilt, but the reducer receives
                // the read dates on both paths.
                if (actualizedReadDates != readDates) {
                    setDalnoLorRecommendationStatusReadUseCase.execute(actualizedReadDates)
                }
                actionDispatcher.dispatch(DalnoLorAction.RecommendationReadDatesUpdated(actualizedReadDates))
            }
            is ApiResult.Failure -> Unit
        }
        loadDailyInsight(cycleHistory)
    }

    override suspend fun trackCalendarLegendTap() {
        analytics.tracker.track(CalendarLegendTapEvent.CALENDAR_DAY_TAP, null)
    }
}
