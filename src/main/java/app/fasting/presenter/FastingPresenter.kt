/*
 * Connects the fasting screen and its onboarding to analytics, navigation, stored fasting days,
 * reminders and the Redux-style store. Most UI callbacks log one analytics event, then navigate or
 * dispatch a FastingAction. The longer flows (start, reschedule, end) share one sequence: read the
 * current FastingState through fetchCurrentFastingPhase, build a new FastingDay, save it through a
 * use case, rebuild reminders from the saved day, then dispatch the result. The presenter keeps no
 * phase of its own, so every flow reads the phase again from the use case and the store learns of
 * changes only through dispatched actions.
 */
package app.fasting.presenter

import analytics.fasting.DailyMealPlanTapEvent
import analytics.fasting.EndFastTapEvent
import analytics.fasting.EndFastingPopupTapEvent
import analytics.fasting.FastScreenViewEvent
import analytics.fasting.FastStartTapEvent
import analytics.fasting.FastingMoreTapEvent
import analytics.fasting.FastingOnbNextTapEvent
import analytics.fasting.FastingOnbScreenViewEvent
import analytics.fasting.FastingOnbSkipTapEvent
import analytics.fasting.FastingTypeScreenViewEvent
import analytics.fasting.FastingTypeTapEvent
import analytics.fasting.StartFastingPopupTapEvent
import analytics.fasting.StartTimeCanceledEvent
import analytics.fasting.StartTimeEditTapEvent
import analytics.fasting.StartTimeEditedEvent
import analytics.fasting.StopEatingTapEvent
import app.activity.FastingAction
import app.activity.FastingState as FastingScreenState
import app.activity.OnboardingActions
import app.fasting.analytics.FastingAnalytics
import app.fasting.analytics.FastingEventParams
import fasting.reminder.FastingNotificationEventsFactory as FastingEventsFactory
import app.fasting.navigation.NavigatorHolder
import fasting.reminder.FastingReminderManager
import app.fasting.sync.FastingSessionSyncUseCase
import app.fasting.sync.GetCurrentFastingPhaseUseCase
import app.fasting.sync.GetFastingDataUseCase
import app.fasting.sync.GetFastingDayMinStartTimeAllowedUseCase
import app.fasting.sync.StartFastingDayUseCase
import app.fasting.sync.StartFastingRequest
import app.fasting.sync.StopFastingDayRequest
import app.fasting.sync.StopFastingDayUseCase
import app.fasting.sync.UpdateFastingDayRequest
import app.domain.model.TimeProvider
import logging.Logger2
import app.redux.ActionDispatcher
import usecase.Result
import app.sorting.DateTimeOrder
import app.ui.model.ScreenItem
import app.dalnolor.prefs.DalnoLorPrefs
import com.jalvivo.obvibex.domainfastingmodel.FastingType
import com.jalvivo.obvibex.domainfastingmodel.default
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep
import fasting.GetFastingPhaseRequest as FastingPhaseRequest
import fasting.model.FastingDay
import fasting.model.FastingPhase
import fasting.model.FastingState
import fasting.model.FastingState.Eating
import fasting.model.FastingState.Fasting
import fasting.model.FastingState.NoFasting
import fasting.model.FastingState.Scheduled
import math.MathRounder
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Implements OnboardingActions by turning each callback into side effects. Timing decisions use
 * timeProvider for "now" and deviceManager.id as the zone for user-entered local times.
 */
class FastingPresenter(
    private val analytics: FastingAnalytics,
    private val coordinator: NavigatorHolder,
    private val preferences: DalnoLorPrefs,
    private val fastingReminderManager: FastingReminderManager,
    private val startFastingDayUseCase: StartFastingDayUseCase,
    private val updateFastingDayUseCase: FastingSessionSyncUseCase,
    private val stopFastingDayUseCase: StopFastingDayUseCase,
    private val getCurrentFastingPhaseUseCase: GetCurrentFastingPhaseUseCase,
    private val getFastingDayMinStartTimeAllowedUseCase: GetFastingDayMinStartTimeAllowedUseCase,
    private val getLatestFastingDayUseCase: GetFastingDataUseCase,
    private val timeProvider: TimeProvider,
    private val fastingEventsFactory: FastingEventsFactory,
    private val actionDispatcher: ActionDispatcher,
    private val deviceManager: ScreenItem
) : OnboardingActions {

    override fun onClose() {
        // Tracks the end-fasting popup with result "continue". Nothing else happens, so the fast
        // stays as it is.
        analytics.track.invoke(EndFastingPopupTapEvent(result = "continue"), null)
    }

    override fun onPause() {
        coordinator.navigator.pause()
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        // The button label is derived from the flag: true logs "ok" and false logs "close".
        analytics.track.invoke(StartFastingPopupTapEvent(button = if (enabled) "ok" else "close"), null)
        // The notification request runs only when accepted and while neither preference flag is set.
        if (enabled && !preferences.isPeriodTracked && !preferences.isMuted) {
            coordinator.navigator.requestNotifications()
            preferences.commit()
        }
    }

    override fun onSkip() {
        // Skip and start both call markFastingOpened after navigating.
        coordinator.navigator.skip()
        preferences.markFastingOpened()
    }

    override fun dismissDialog() {
        analytics.track.invoke(FastingOnbScreenViewEvent(), null)
    }

    override fun finishOnboarding() {
        coordinator.navigator.closeOnboarding()
    }

    override fun onStart() {
        coordinator.navigator.start()
        preferences.markFastingOpened()
    }

    override fun onFastActive(state: FastingScreenState.Available) {
        val phase = state.phase
        // The ratio string from fastDuration and eatDuration is sent as fastName. It is computed
        // again in each handler because the presenter keeps no state between calls.
        val ratio = ComposeBlockComposables.fastingToEatingRatio(
            state.fastDuration,
            state.eatDuration
        )
        analytics.track.invoke(
            StartTimeCanceledEvent(
                stage = FastingEventParams.stage(phase),
                fastName = ratio,
                progress = calculateProgressPercent(null, phase).toString(),
            ),
            null
        )
    }

    override fun onFastCompleted(state: FastingScreenState.Available) {
        val phase = state.phase
        val ratio = ComposeBlockComposables.fastingToEatingRatio(
            state.fastDuration,
            state.eatDuration
        )
        analytics.track.invoke(
            FastScreenViewEvent(
                fastName = ratio,
                stage = FastingEventParams.stage(phase)
            ),
            null
        )
    }

    override fun onNext() {
        analytics.track.invoke(EndFastingPopupTapEvent(result = "close"), null)
    }

    override fun onRetry() {
        coordinator.navigator.retry()
    }

    override fun onResume() {
        analytics.track.invoke(DailyMealPlanTapEvent.DAILY_MEAL_PLAN, null)
        coordinator.navigator.resume()
    }

    override fun setTimerRunning(running: Boolean) {
        analytics.track.invoke(FastingMoreTapEvent(result = if (running) "more" else "hide"), null)
    }

    override fun onBackPressed() {
        analytics.track.invoke(FastingTypeScreenViewEvent.TYPE_SCREEN_VIEW, null)
    }

    override fun onFastEnded(state: FastingScreenState.Available) {
        val phase = state.phase
        val ratio = ComposeBlockComposables.fastingToEatingRatio(
            state.fastDuration,
            state.eatDuration
        )
        analytics.track.invoke(
            StartTimeEditTapEvent(
                type = FastingEventParams.type(phase),
                fastName = ratio,
                progress = calculateProgressPercent(null, phase).toString(),
                stage = FastingEventParams.stage(phase)
            ),
            null
        )
        // Navigation to the fast-ended screen comes after the event, so the progress logged is
        // taken before leaving the screen.
        coordinator.navigator.fastEnded()
    }

    override fun showStep(currentStep: FastingOnboardingStep) {
        // Only step number 1 closes onboarding; every other step is ignored here.
        if (currentStep.stepNumber == 1) {
            coordinator.navigator.closeOnboarding()
        }
    }

    override suspend fun applyFastingType(type: FastingType) {
        analytics.track.invoke(
            FastingTypeTapEvent(
                fastName = "${type.fastHours}:${type.eatHours}", fastId = type.id.toString()
            ),
            null
        )
        actionDispatcher.dispatch(FastingAction.ShowFasting(type))
    }

    override suspend fun loadStep(step: FastingOnboardingStep) {
        analytics.track.invoke(FastingOnbSkipTapEvent(screenName = FastingEventParams.screenName(step)), null)
        actionDispatcher.dispatch(FastingAction.ShowFastingTypes)
    }

    override suspend fun moveToStep(step: FastingOnboardingStep, state: FastingScreenState) {
        analytics.track.invoke(FastingOnbNextTapEvent(screenName = FastingEventParams.screenName(step)), null)
        // The next-tap event is always logged, but the fasting-type list is dispatched only when
        // the screen is in ChooseFastingType.
        if (state is FastingScreenState.ChooseFastingType) {
            actionDispatcher.dispatch(FastingAction.ShowFastingTypes)
        }
    }

    /**
     * Delegates straight to awaitFastDurations, so it has the same end-or-switch-to-eating
     * behaviour.
     */
    suspend fun awaitStart(fastDuration: Duration, eatDuration: Duration) {
        awaitFastDurations(fastDuration, eatDuration)
    }

    override suspend fun syncState(state: FastingScreenState) {
        // Screens other than Available are ignored, and so are Scheduled and NoFasting phases.
        // Only an active fasting or eating phase is read again and published.
        if (state !is FastingScreenState.Available) return
        val phase = state.phase
        if (phase is Fasting || phase is Eating) {
            publishCurrentPhase()
        }
    }

    override suspend fun restoreState(state: FastingScreenState) {
        if (state !is FastingScreenState.Available) return
        val phase = state.phase
        if (phase !is Fasting && phase !is Eating) return

        // TimerTicked is dispatched before the fresh phase, so the store ticks on the old phase
        // and then receives the current one.
        actionDispatcher.dispatch(FastingAction.TimerTicked)
        publishCurrentPhase()
    }

    override suspend fun updateDurations(fastDuration: Duration, eatDuration: Duration) {
        val now = timeProvider.getOffsetDateTime()
        // getOrNull turns a failed lookup into null, and the new day is then built with no minimum
        // start time.
        val minFastingStartTimeAllowed = getFastingDayMinStartTimeAllowedUseCase.execute().getOrNull()

        val fastEatingRatio = ComposeBlockComposables.fastingToEatingRatio(
            fastedTime = fastDuration,
            eatTime = eatDuration
        )
        analytics.track.invoke(
            FastStartTapEvent(
                fastName = fastEatingRatio
            ),
            null
        )

        // The new day starts at the current moment and has no eating times yet. The recommended
        // durations come from the arguments.
        val fastingDayToStart = FastingDay(
            fastingStartTime = now,
            minFastingStartTimeAllowed = minFastingStartTimeAllowed,
            recommendedFastingDuration = fastDuration,
            recommendedEatingDuration = eatDuration
        )
        // запускаем отслеживание фастинга
        when (val result = startFastingDayUseCase.execute(StartFastingRequest(fastingDayToStart))) {
            is Result.Success -> {
                // планируем таски (напоминания)
                val workEvents = fastingEventsFactory.createEvents(
                    time = null,
                    fastingDay = fastingDayToStart
                )
                // Reminders are built with a null time for the freshly started day and replace
                // whatever was scheduled before.
                fastingReminderManager.reschedule(workEvents)

                // The store is told only after the save succeeds. On failure the error is logged
                // and no state or navigation changes.
                actionDispatcher.dispatch(FastingAction.BelneTia(FastingState.Fasting(fastingDayToStart)))
                // Hours are truncated: a 16h30m fast passes 16.
                coordinator.navigator.fastStarted(fastDuration.toHours().toInt())
            }

            is Result.Failure -> {
                Logger2.e(
                    result.error,
                    "Failed to start fasting day: $fastingDayToStart"
                )
            }
        }
    }

    override suspend fun saveSchedule(state: FastingState) {
        when (state) {
            is Fasting -> {
                val fastingDay = state.fastingDay
                // toHours truncates, so 6h59m counts as 6 and stays below the 7-hour threshold,
                // while 7h00m is enough to finish.
                val fastingDuration =
                    Duration.between(fastingDay.fastingStartTime, timeProvider.getOffsetDateTime())
                        .toHours()
                val fastingCompleted = fastingDuration >= MIN_ALLOWED_FASTING_DURATION.toHours()

                if (fastingCompleted) {
                    // An early fast asks for confirmation through the dialog. A fast of at least 7
                    // hours finishes directly.
                    actionDispatcher.dispatch(FastingAction.FinishFasting)
                } else {
                    actionDispatcher.dispatch(FastingAction.ShowEndFastingDialog)
                }
            }

            is Scheduled -> {
                // A scheduled day always goes through the end-fasting dialog.
                actionDispatcher.dispatch(FastingAction.ShowEndFastingDialog)
            }

            is Eating -> {
                actionDispatcher.dispatch(FastingAction.FinishFasting)
            }

            is NoFasting -> {
                actionDispatcher.dispatch(FastingAction.StartFasting)
            }
        }
    }

    override suspend fun onFastingChanged(phase: FastingState) {
        // Acts only when the new phase is NoFasting. The latest stored day is then closed with the
        // current time as its end.
        if (phase !is NoFasting) return
        val latestFastingDay = getLatestFastingDayUseCase.execute().getOrNull()
        if (latestFastingDay != null) {
            // The update result is not checked, so a failed save leaves the stored day open and
            // nothing is logged.
            updateFastingDayUseCase.execute(UpdateFastingDayRequest(finishFastingDay(latestFastingDay)))
        }
    }

    override suspend fun scheduleFast(
        localTime: LocalDateTime,
        fastDuration: Duration,
        eatDuration: Duration
    ) {
        val timestamp = timeProvider.getOffsetDateTime()
        // The local time is read in the zone named by deviceManager.id. ZoneId.of throws if that
        // id is not a valid zone id.
        val startTime = localTime
            .atZone(ZoneId.of(deviceManager.id))
            .toOffsetDateTime()
        // The phase before the edit. It decides how the day is rebuilt, how the delta is measured,
        // and which reminders come back if the save fails.
        val state = fetchCurrentFastingPhase(timestamp)
        val fastingDayToSave: FastingDay = when (state) {
            is Eating -> {
                val eating = state.fastingDay
                FastingDay(
                    id = eating.id,
                    fastingStartTime = eating.fastingStartTime,
                    minFastingStartTimeAllowed = eating.minFastingStartTimeAllowed,
                    eatingStartTime = startTime,
                    eatingEndTime = startTime.plusHours(eatDuration.toHours()),
                    recommendedFastingDuration = fastDuration,
                    recommendedEatingDuration = eatDuration,
                    completedFastingPhase = true,
                    fullSessionEndTime = null
                )
            }

            // Editing a start time needs an existing day. A NoFasting state throws here, before
            // reminders are cancelled.
            NoFasting -> throw IllegalStateException("Can't change start time when there is no fasting")
            else -> {
                // For Fasting and Scheduled the fasting start moves to the chosen time and any
                // eating times are cleared.
                val day = requireNotNull(state.fastingDay)
                FastingDay(
                    id = day.id,
                    fastingStartTime = startTime,
                    minFastingStartTimeAllowed = state.fastingDay?.minFastingStartTimeAllowed,
                    eatingStartTime = null,
                    eatingEndTime = null,
                    recommendedFastingDuration = fastDuration,
                    recommendedEatingDuration = eatDuration,
                    completedFastingPhase = false,
                    fullSessionEndTime = null
                )
            }
        }

        // Every reminder is cancelled before the save, so each path below has to reschedule what
        // it needs.
        fastingReminderManager.cancelEvents(FastingPhase.FastingPhaseList.all())
        val request = UpdateFastingDayRequest(fastingDayToSave)
        val updateResult = updateFastingDayUseCase.execute(request)
        if (updateResult is Result.Failure) {
            Logger2.e(updateResult.error, "Failed to update fasting day: $fastingDayToSave")
            // On failure the reminders of the unchanged day are restored and the phase is
            // published again, so the screen shows the stored state.
            state.fastingDay?.let {
                fastingReminderManager.reschedule(fastingEventsFactory.createEvents(timestamp, it))
            }
            publishCurrentPhase()
            return
        }

        // Read again at the same timestamp as before, so the comparison uses the saved day but the
        // same moment.
        val phase = fetchCurrentFastingPhase(timestamp)
        phase.fastingDay?.let {
            val events = fastingEventsFactory.createEvents(timestamp, it)
            fastingReminderManager.reschedule(events)
        }

        // Signed whole hours between the old start and the new one. For example, a fast that
        // started at 08:00 and is moved to 05:00 gives -3. Scheduled days measure from now.
        val dayBefore = when (state) {
            is Fasting -> Duration.between(
                state.fastingDay.fastingStartTime,
                startTime
            ).toHours()

            is Eating -> Duration.between(
                state.fastingDay.eatingStartTime,
                startTime
            ).toHours()

            is Scheduled -> Duration.between(timestamp, startTime).toHours()

            // Cannot be reached, because NoFasting already threw above, but the when needs every
            // case covered.
            NoFasting -> throw IllegalStateException("Can't change start time when there is no fasting")
        }

        val fasteatingRatio = ComposeBlockComposables.fastingToEatingRatio(
            fastedTime = fastDuration,
            eatTime = eatDuration
        )
        analytics.track.invoke(
            StartTimeEditedEvent(
                type = FastingEventParams.type(state),
                delta = dayBefore.toString(),
                progress = calculateProgressPercent(state, phase).toString(),
                fastName = fasteatingRatio,
                stage = FastingEventParams.stage(state),
                isStageOvertime = FastingEventParams.overtime(
                    when (phase) {
                        is Fasting -> {
                            // A fast is overtime once the time since its start exceeds the
                            // recommended fasting duration.
                            val fastingDay = phase.fastingDay
                            Duration.between(
                                fastingDay.fastingStartTime,
                                timeProvider.getOffsetDateTime()
                            ) > fastingDay.recommendedFastingDuration
                        }

                        is NoFasting, is Scheduled -> {
                            // If the edit leaves no active phase, it counts as overtime only when
                            // a fast or an eating window was active before.
                            state is Fasting || state is Eating
                        }

                        else -> false
                    }
                )
            ),
            null
        )
        // The store gets the phase read after the save, not the locally built day.
        actionDispatcher.dispatch(FastingAction.PhaseUpdated(phase))
    }

    override fun showActiveFast(state: FastingScreenState.Available) {
        // The end choice on the popup is only tracked here; the actual ending runs through other
        // calls.
        analytics.track.invoke(EndFastingPopupTapEvent(result = "end"), null)
    }

    override suspend fun loadFastingPlan(phase: FastingPhase) {
        // RegenerationComplete is matched by type and Finished by equality. Only these two phases
        // publish the current phase again.
        if (phase is FastingPhase.RegenerationComplete || phase == FastingPhase.Finished) {
            publishCurrentPhase()
        }
    }

    override suspend fun awaitFastDurations(fastDuration: Duration, eatDuration: Duration) {
        // Ends the current fast or moves it into eating, depending on the stored phase at this
        // moment.
        val actualState = fetchCurrentFastingPhase(timeProvider.getOffsetDateTime())

        // сбрасываем все напоминания
        fastingReminderManager.cancelEvents(FastingPhase.FastingPhaseList.all())

        when (actualState) {
            is Fasting -> {
                val now = timeProvider.getOffsetDateTime()
                val fastingTime = Duration.between(actualState.fastingDay.fastingStartTime, now).toHours()

                // не позволяем завершить фаст в первые 7 часов
                if (fastingTime < MIN_ALLOWED_FASTING_DURATION.toHours()) {
                    // A fast shorter than 7 whole hours is stopped without rebuilding reminders,
                    // so none remain after the cancel above.
                    stopFastingSession(
                        day = requireNotNull(actualState.fastingDay),
                        showMetrics = false
                    )
                    return
                }

                val fastingDay = actualState.fastingDay
                // Same day id and fasting start. Eating starts now and is planned for eatDuration
                // in whole hours, so with 8h and now at 20:00 eating ends at 04:00.
                val eatingDay = FastingDay(
                    id = fastingDay.id,
                    fastingStartTime = fastingDay.fastingStartTime,
                    minFastingStartTimeAllowed = fastingDay.minFastingStartTimeAllowed,
                    eatingStartTime = now,
                    eatingEndTime = now.plusHours(eatDuration.toHours()),
                    recommendedFastingDuration = fastDuration,
                    recommendedEatingDuration = eatDuration,
                    completedFastingPhase = true,
                    fullSessionEndTime = null
                )
                // If this update fails the error is only logged. Reminders stay cancelled and the
                // store is not told.
                when (val result = updateFastingDayUseCase.execute(UpdateFastingDayRequest(eatingDay))) {
                    is Result.Success -> {
                        val workEvents = fastingEventsFactory.createEvents(
                            time = now,
                            fastingDay = eatingDay
                        )
                        fastingReminderManager.reschedule(workEvents)
                        actionDispatcher.dispatch(FastingAction.EatingStarted(Eating(eatingDay)))
                    }

                    is Result.Failure -> {
                        Logger2.e(result.error, "Failed to update fasting day: $eatingDay")
                    }
                }
            }

            is Eating, is Scheduled -> stopFastingSession(
                day = requireNotNull(actualState.fastingDay),
                showMetrics = true
            )

            else -> {}
        }
    }

    /**
     * Reads the phase at the given moment. Any failure becomes NoFasting, so callers never see an
     * error.
     */
    private suspend fun fetchCurrentFastingPhase(at: OffsetDateTime): FastingState {
        return when (val result =
            getCurrentFastingPhaseUseCase.execute(FastingPhaseRequest(at))) {
            is Result.Success -> result.value
            is Result.Failure -> {
                // Cancellation is rethrown so the calling coroutine still stops, instead of
                // carrying on as if no fast existed.
                if (result.error is CancellationException) {
                    throw result.error
                }
                NoFasting
            }
        }
    }

    /**
     * Returns progress through the current phase as a whole percent from 0 to 100. previous
     * matters only when the state is NoFasting.
     */
    private fun calculateProgressPercent(previous: FastingState?, state: FastingState): Int {
        return when (state) {
            is Scheduled -> 0
            is NoFasting -> if (previous is Eating || previous is Fasting) 100 else 0
            is Fasting -> {
                val fastingDay = state.fastingDay
                // Measured from now to the start, so the value is negative for a fast that has
                // begun, and abs below removes the sign.
                val fastedTime = Duration.between(
                    timeProvider.getOffsetDateTime(),
                    fastingDay.fastingStartTime
                ).toMillis()
                // Example: 4h fasted of a 16h recommendation is -14,400,000 / 57,600,000 × 100 =
                // -25, and abs gives 25.
                val fastingProgress =
                    MathRounder.round(abs(fastedTime / fastingDay.recommendedFastingDuration.toMillis().toDouble() * 100))
                // Overtime is capped: 20h of a 16h fast computes 125 and reports 100.
                if (fastingProgress > 100)
                    100
                else
                    fastingProgress
            }

            is Eating -> {
                val fastingDay = state.fastingDay
                val now = timeProvider.getOffsetDateTime()
                // Without an eating start, both ends are "now", so the duration is close to 0 and
                // progress is 0.
                val eatingDuration = Duration.between(
                    now,
                    fastingDay.eatingStartTime ?: timeProvider.getOffsetDateTime()
                ).toMillis()
                val eatingProgress =
                    MathRounder.round(abs(eatingDuration / fastingDay.recommendedEatingDuration.toMillis().toDouble() * 100))
                if (eatingProgress > 100)
                    100
                else
                    eatingProgress
            }
        }
    }

    /**
     * Maps a state to the FastingType whose fastHours equals the recommended fasting hours.
     * NoFasting, or hours with no matching entry, fall back to the default.
     */
    private fun FastingState.toFastingType(): FastingType {
        if (this == NoFasting) {
            return FastingType.default
        }
        // Hours are truncated before matching, so a 16h30m recommendation matches a 16-hour type.
        val hours = requireNotNull(this.fastingDay).recommendedFastingDuration.toHours().toInt()
        return FastingType.entries.firstOrNull { it.fastHours == hours } ?: FastingType.default
    }

    /**
     * Reads the phase at the current moment and sends it to the store. Several flows use it to
     * refresh the screen after a change.
     */
    private suspend fun publishCurrentPhase() {
        val actualState = fetchCurrentFastingPhase(timeProvider.getOffsetDateTime())
        actionDispatcher.dispatch(FastingAction.PhaseUpdated(actualState))
    }

    override suspend fun resolveStep(state: FastingScreenState) {
        when (state) {
            is FastingScreenState.Onboarding -> actionDispatcher.dispatch(FastingAction.ShowOnboarding)

            is FastingScreenState.ChooseFastingType -> actionDispatcher.dispatch(FastingAction.ShowFastingTypes)

            is FastingScreenState.Available -> {
                val fastingType = state.phase.toFastingType()
                actionDispatcher.dispatch(FastingAction.ShowFasting(fastingType))
            }

            FastingScreenState.Initial -> {
                // ignore while initial
            }
        }
    }

    /**
     * Initial load: sends the current phase, the isLocked preference and the derived fasting type
     * together in one action.
     */
    override suspend fun loadFasting() {
        val actualState = fetchCurrentFastingPhase(timeProvider.getOffsetDateTime())
        actionDispatcher.dispatch(
            FastingAction.FastingPhaseLoaded(
                actualState,
                preferences.isLocked,
                actualState.toFastingType()
            )
        )
    }

    /**
     * The primary button's action depends on the phase. Fasting ends the fast, Eating finishes the
     * session, and any other phase starts a new fast.
     */
    override suspend fun persistActiveFast(state: FastingScreenState.Available) {
        val phase = state.phase
        val fastDuration = state.fastDuration
        val eatDuration = state.eatDuration

        when (phase) {
            is Fasting -> {
                val fasteatingRatio = ComposeBlockComposables.fastingToEatingRatio(
                    fastedTime = fastDuration,
                    eatTime = eatDuration
                )
                analytics.track.invoke(
                    EndFastTapEvent(
                        progress = calculateProgressPercent(null, phase).toString(),
                        fastName = fasteatingRatio
                    ),
                    null
                )
                // Unlike the Eating case, the Fasting phase itself is passed along with EndFast.
                actionDispatcher.dispatch(FastingAction.EndFast(phase))
            }

            is Eating -> {
                val fasteatingRatio = ComposeBlockComposables.fastingToEatingRatio(
                    fastedTime = fastDuration,
                    eatTime = eatDuration
                )
                analytics.track.invoke(
                    StopEatingTapEvent(
                        progress = calculateProgressPercent(null, phase).toString(),
                        fastName = fasteatingRatio
                    ),
                    null
                )
                actionDispatcher.dispatch(FastingAction.FinishFasting)
            }

            else -> {
                actionDispatcher.dispatch(FastingAction.StartFasting)
            }
        }
    }

    /**
     * Closes a day as of now. fullSessionEndTime is always the current time, and the eating end is
     * adjusted only when eating has begun.
     */
    private fun finishFastingDay(day: FastingDay): FastingDay {
        // время завершения фастинга - это текущее время
        val now = timeProvider.getOffsetDateTime()
        val eatingEndTime = if (day.eatingStartTime != null) {
            // Eating end is set only once eating has started. The earlier of the planned end and now
            // is kept, e.g. planned 20:00 and stopped at 18:00 keeps 18:00.
            minOf(now, day.eatingEndTime ?: now)
        } else {
            null
        }
        // copy keeps the id and all other fields of the given day.
        return day.copy(eatingEndTime = eatingEndTime, fullSessionEndTime = now)
    }

    /**
     * Stores the closed day. showMetrics decides whether reminders are rebuilt for it on success.
     */
    private suspend fun stopFastingSession(day: FastingDay, showMetrics: Boolean) {
        val fastingDay = finishFastingDay(day)

        val request = StopFastingDayRequest(fastingDay)

        when (val result = stopFastingDayUseCase.execute(request)) {
            is Result.Success -> {
                // When showMetrics is false, the reminders cancelled by the caller stay cancelled.
                if (showMetrics) {
                    val workEvents = fastingEventsFactory.createEvents(
                        time = timeProvider.getOffsetDateTime(),
                        fastingDay = fastingDay
                    )
                    fastingReminderManager.reschedule(workEvents)
                }
                // сообщаем, что фастинг закончен
                actionDispatcher.dispatch(FastingAction.FastingFinished)
                actionDispatcher.dispatch(FastingAction.ShowFastingTypes)
            }

            is Result.Failure -> {
                Logger2.e(result.error, "Failed to stop fasting!")
            }
        }
    }

    companion object {
        /**
         * Threshold shared by saveSchedule and awaitFastDurations. Both compare whole hours, so
         * any fast of at least 7h00m meets it.
         */
        private val MIN_ALLOWED_FASTING_DURATION = Duration.ofHours(7)
    }
}
