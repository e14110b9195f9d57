/*
 * Turns the whole GlobalState into one DalnoLor screen state by checking cases in a fixed order. A
 * FULL sync gives Loading, an Error data state gives Error, and missing cycle-data consent gives
 * Locked with NO_CONSENT. A present profile gives Content, and any other data state gives Locked
 * with NO_PARAMETERS. Every branch carries the back click and the two feature flags computed
 * first. UI callbacks are packed as ActionFlow wrappers around small action classes holding the
 * receiver mapper, so the view state carries behaviour as well as data. Any throw while building
 * Content is logged, reported as a non-fatal InsightsException and turned into an Error state.
 */
package app.prilafen

import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.chat.factory.GlobalState
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.hasMainTagIn as hasMainTag
import app.di.factory4.hasUpsellTagIn as hasUpsellTag
import app.factories6.FeatureAccessStateFactory
import logging.Logger
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.dalnolor.ui.MapRecommendationToViewStateSuspend
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState.DailyInsightProps
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState.Error.DalnoLorLoadingError
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState.DalnoLorLockReason
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.periodtrackerdomain.exception.InsightsException
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.fendadex.containsTab
import com.jalvivo.obvibex.reduxcore.dalnolor.DataStateSyncStatus
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import consents2.isCycleDataGranted
import cycle.CycleDateCalculator
import devicesettings.LocaleSettingsState as AppLanguage
import java.time.temporal.ChronoUnit
import java.util.Locale

class MapToViewStateFunction(
    private val receiver: DalnoLorViewStateMapper
) : (GlobalState) -> DalnoLorViewState {
    override fun invoke(state: GlobalState): DalnoLorViewState {
        val fendaDexState = state.resolveFendaDexState()
        val dalnoLorState = state.dalnoLorState
        // focusTabs stays null unless the resolved focus state is LoadedFocusState, and a null
        // value turns cycle prediction off below.
        val focusTabs = (fendaDexState as? FocusLoadState.LoadedFocusState)?.mode
        val loadedPridaTro = state.pridaTroState as? PridaTroState.Resolved.Loaded
        // Period tracking counts as enabled only when web tags are loaded, have the main
        // DalnoLor tag and lack the TelneTo upsell tag. Tags that are not yet loaded
        // count as disabled.
        val phpEnabled = loadedPridaTro != null &&
            loadedPridaTro.hasMainTag(WebTagGroup.DalnoLor) &&
            !loadedPridaTro.hasUpsellTag(WebTagGroup.TelneTo)
        // Cycle prediction is on only when the loaded focus mode contains the period tracker tab.
        val isCyclePrediction =
            focusTabs != null && focusTabs.containsTab(BottomTabItem.PLAN_PERIOD_TRACKER)
        // The sync check runs before any data check, so a FULL sync shows Loading whatever data
        // state is currently held.
        if (dalnoLorState.dataStateSyncStatus == DataStateSyncStatus.FULL) {
            return DalnoLorViewState.Loading(
                viewEvent = ActionFlow(dependsOn = null, action = LoadingViewEventAction()),
                initialEffect = ActionFlow(dependsOn = null, action = EmptyAsyncSource()),
                dalnoLorItems = receiver.buildTrackerItems(),
                backClicked = receiver.backClicked(),
                isPeriodTrackingEnabled = phpEnabled,
                isCyclePredictionEnabled = isCyclePrediction
            )
        }
        // An Error data state is checked before consent, so a user without cycle-data consent
        // still sees the load error. A null errorType falls back to NETWORK_ERROR.
        when (val dalnoLor = dalnoLorState.dataState) {
            is DalnoLorState.Error ->
                return DalnoLorViewState.Error(
                    viewEvent = ActionFlow(dependsOn = null, action = ErrorViewEventAction(receiver)),
                    initialEffect = ActionFlow(dependsOn = null, action = EmptyAsyncSource()),
                    startCalendarAction = ActionFlow(
                        dependsOn = null,
                        action = ErrorStartCalendarAction(state, receiver)
                    ),
                    dalnoLorItems = receiver.buildTrackerItems(),
                    dalnoLorLoadingError = dalnoLor.errorType
                        ?.let { DalnoLorViewStateMapper.toLoadingError(it) }
                        ?: DalnoLorLoadingError.NETWORK_ERROR,
                    backClicked = receiver.backClicked(),
                    isPeriodTrackingEnabled = phpEnabled,
                    isCyclePredictionEnabled = isCyclePrediction
                )
            else -> Unit
        }

        // Consent is checked before the profile, so a stored profile is still shown as Locked with
        // NO_CONSENT when cycle-data consent is not granted.
        if (!state.consentsState.isCycleDataGranted()) {
            return DalnoLorViewState.Locked(
                viewEvent = ActionFlow(dependsOn = null, action = NoConsentViewEventAction(receiver)),
                initialEffect = ActionFlow(dependsOn = null, action = EmptyAsyncSource()),
                reason = DalnoLorLockReason.NO_CONSENT,
                startCalendarAction = ActionFlow(
                    dependsOn = null,
                    action = NoConsentStartCalendarAction(receiver)
                ),
                dalnoLorItems = receiver.buildTrackerItems(),
                backClicked = receiver.backClicked(),
                isPeriodTrackingEnabled = phpEnabled,
                isCyclePredictionEnabled = isCyclePrediction
            )
        }
        // By this point the data state cannot be Error, because that case has already returned.
        when (val dataState = dalnoLorState.dataState) {
            is DalnoLorState.ProfilePresent -> {
                // The try covers all of the Content building. A phase lookup that finds no match,
                // or any other throw, ends in the catch below instead of escaping the mapper.
                return try {
                    val cycleTimeline = dataState.cycleTimeline
                    val today = receiver.dateTimeProvider.today()
                    val overriddenCycleInfo = dataState.overriddenCycleInfo
                    // An overridden cycle, when set, takes the place of the cycle the timeline
                    // finds for today.
                    val cycle = overriddenCycleInfo ?: cycleTimeline.findCycleOn(today)
                    // Each phase becomes an inclusive date range keyed by phase. If the same phase
                    // appears twice, toMap keeps the last one.
                    val phasesData = cycle.phases.map { (phase, duration) ->
                        val startDate = CycleDateCalculator.phaseStartDate(cycle, phase)
                        val duration = duration.toInt()
                        // The end date is inclusive: a phase that starts on day 10 with duration 5
                        // covers days 10 through 14.
                        val endDate = startDate.plusDays(duration.toLong() - 1L)
                        phase to PhaseTemporalData(startDate, endDate, duration)
                    }.toMap()

                    // This picks the first phase whose inclusive range holds today, and first()
                    // throws NoSuchElementException when none does. daysLeftInPhase holds the
                    // zero-based days elapsed since that phase's start, so a start on day 10 and
                    // today on day 12 gives 2. That value feeds both currentDayInPhase and
                    // currentLocalizedDayOfCycle.
                    val (cyclePhase, daysLeftInPhase) = phasesData
                        .entries
                        .first { today <= it.value.endDate && today >= it.value.startDate }
                        .let { it.key to ChronoUnit.DAYS.between(it.value.startDate, today).toInt() }

                    // The insight type can be null, and then no insight props are built.
                    val insightType = CycleDateCalculator.dailyInsightType(cycle, today)
                    val insightData = dalnoLorState.dailyInsightData

                    // Props are built only when both the insight type and the stored insight data
                    // exist. The status follows the stored isViewed flag.
                    val dailyInsightProps = if (insightType != null && insightData != null) {
                        receiver.dailyInsightFactory.create(
                            insightType = insightType,
                            text = insightData.text,
                            status = if (insightData.isViewed) {
                                DailyInsightProps.Status.VIEWED
                            } else {
                                DailyInsightProps.Status.UNVIEWED
                            }
                        )
                    } else {
                        null
                    }

                    // Days since the cycle start; a cycle that starts later is shown on its last day.
                    val cycleStart = cycle.startDate
                    // The result is zero-based: a cycle that started three days ago gives 3, and a
                    // cycle of length 28 starting after today gives 27.
                    val currentDayOfCycle = if (cycleStart <= today) {
                        ChronoUnit.DAYS.between(cycleStart, today).toInt()
                    } else {
                        cycle.cycleLength - 1
                    }

                    val appLanguage = state.deviceSettingsState.localeSettingsState
                    // Only a CustomLocale setting overrides the JVM default locale, and the chosen
                    // locale is used only for the phase items of the circle.
                    val locale = if (appLanguage is AppLanguage.CustomLocale) {
                        appLanguage.locale
                    } else {
                        Locale.getDefault()
                    }

                    // Unlike the other states, Content has no tracker items or initial effect.
                    // isPremium comes from access to the PERIOD_CALENDAR feature. viewedEffect is
                    // the only ActionFlow here built with a non-null dependsOn, namely the insight
                    // type.
                    DalnoLorViewState.Content(
                        viewEvent = ActionFlow(dependsOn = null, action = ContentViewEventAction(receiver)),
                        isPremium = FeatureAccessStateFactory.create(state).hasAccess(
                            Feature.PERIOD_CALENDAR
                        ),
                        startCalendarAction = ActionFlow(
                            dependsOn = null,
                            action = ContentStartCalendarAction(receiver)
                        ),
                        circleState = PeriodCircleViewState(
                            cycleLength = cycle.cycleLength,
                            currentDayOfCycle = currentDayOfCycle,
                            currentDayInPhase = daysLeftInPhase,
                            periodCircleItems = receiver.buildPhaseItems(
                                phases = phasesData,
                                userLanguageLocale = locale
                            ),
                            cyclePhase = cyclePhase.index,
                            startCycleClicked = ActionFlow(
                                dependsOn = null,
                                action = StartCycleClickedAction(receiver)
                            ),
                            cancelStartCycleClicked = ActionFlow(
                                dependsOn = null,
                                action = CancelStartCycleClickedAction(receiver)
                            )
                        ),
                        recommendationSections = receiver.buildRecommendationSections(
                            phase = cyclePhase,
                            currentLocalizedDayOfCycle = daysLeftInPhase,
                            readRecommendationTypes = receiver.recommendationReadDatesMapper.map(
                                recommendationReadDates = dalnoLorState.recommendationsReadDates,
                                cycleTimeline = cycleTimeline,
                                velveRixInfo = cycle
                            )
                        ),
                        cyclePhase = cyclePhase,
                        dailyInsightProps = dailyInsightProps,
                        viewedEffect = ActionFlow(
                            dependsOn = insightType,
                            action = DailyInsightViewedEffect(insightType, receiver)
                        ),
                        navigateToDailyInsight = ActionFlow(
                            dependsOn = null,
                            action = DailyInsightOpenedEffect(receiver)
                        ),
                        dailyInsightBackClicked = ActionFlow(
                            dependsOn = null,
                            action = DailyInsightBackClickedEffect(receiver)
                        ),
                        phaseChanged = ActionFlow(
                            dependsOn = null,
                            action = PhaseChangedAction(receiver)
                        ),
                        updateRecommendationSection = ActionFlow(
                            dependsOn = null,
                            action = MapRecommendationToViewStateSuspend(receiver)
                        ),
                        backClicked = receiver.backClicked(),
                        isPeriodTrackingEnabled = phpEnabled,
                        isCyclePredictionEnabled = isCyclePrediction
                    )
                } catch (throwable: Throwable) {
                    // The caught throwable is only logged, while a fresh InsightsException is what
                    // gets reported. The data state in this branch is ProfilePresent, so the Error
                    // cast finds nothing and the loading error falls back to NETWORK_ERROR.
                    Logger.logError(throwable)
                    Logger.reportNonFatal(InsightsException())
                    DalnoLorViewState.Error(
                        viewEvent = ActionFlow(dependsOn = null, action = InsightsErrorViewEventAction()),
                        initialEffect = ActionFlow(dependsOn = null, action = EmptyAsyncSource()),
                        startCalendarAction = ActionFlow(
                            dependsOn = null,
                            action = InsightsErrorStartCalendarAction(receiver)
                        ),
                        dalnoLorItems = receiver.buildTrackerItems(),
                        dalnoLorLoadingError = (dalnoLorState.dataState as? DalnoLorState.Error)
                            ?.errorType
                            ?.let { DalnoLorViewStateMapper.toLoadingError(it) }
                            ?: DalnoLorLoadingError.NETWORK_ERROR,
                        backClicked = receiver.backClicked(),
                        isPeriodTrackingEnabled = phpEnabled,
                        isCyclePredictionEnabled = isCyclePrediction
                    )
                }
            }

            else -> {
                // Any data state other than ProfilePresent reaches this point, since Error
                // returned earlier, and is shown as locked for missing parameters.
                return DalnoLorViewState.Locked(
                    viewEvent = ActionFlow(dependsOn = null, action = NoParametersViewEventAction(receiver)),
                    initialEffect = ActionFlow(dependsOn = null, action = EmptyAsyncSource()),
                    reason = DalnoLorLockReason.NO_PARAMETERS,
                    startCalendarAction = ActionFlow(
                        dependsOn = null,
                        action = NoParametersStartCalendarAction(receiver)
                    ),
                    dalnoLorItems = receiver.buildTrackerItems(),
                    backClicked = receiver.backClicked(),
                    isPeriodTrackingEnabled = phpEnabled,
                    isCyclePredictionEnabled = isCyclePrediction
                )
            }
        }
    }
}
