/*
 * Turns loaded program and progress state into dispatched screen actions and analytics events for
 * the personal program screen. Most methods first work out how many workouts were completed, using
 * countCompletedForDate with today's date or countCompletedOrNull. They then either send a
 * tracking event through analytics.engine or dispatch an action through the ActionDispatcher.
 * buildProgressDelta decides which stage item is current, and both saveProgramDay and
 * fetchFeedback dispatch its result. pushProgress serves loadWorkout and updateSelectedDays: it
 * saves progress through the use case, then picks follow-up actions by the returned event. The
 * class holds no mutable fields, and timeProvider supplies every date and timestamp.
 */
package com.jalvivo.obvibex.nortetix.redux

import analytics.events.CalendarDayScreenViewEvent
import analytics.events.CalendarDayScrollTapEvent
import analytics.events.HomeScreenViewEvent
import analytics.events.ProgramStageTapEvent
import app.analytics.params.getAvatarSourceName
import app.analytics.training.WorkoutOpenTapEvent
import app.binding.factory.countCompletedForDate
import app.binding.factory.countCompletedOrNull
import app.collections.NavigationOptions
import app.collections.WorkoutAction
import app.collections.WorkoutSource
import app.di.resources.NorteTixRouter
import app.domain.model.TimeProvider
import app.factories6.FeatureAccessState
import app.nortetix.analytics.ProgramAnalyticsTracker
import app.program.model.FinishedWorkoutFromVelreRix as FinishedWorkout
import app.program.model.ProgramActivity
import app.analytics.payload.analyticsName
import app.program.model.ProgramWorkoutProgressEntry
import avatar.AvatarImage
import avatar.getInitialColor
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.isActiveMode
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import logging.Logger
import nortetix.ProgressEvent
import nortetix.SaveVelreRixProgressRequest
import nortetix.SaveVelreRixProgressUseCase
import nortetix.SessionResult
import braratix.NorteTixGateway
import braratix.NorteTixState
import braratix.NorteTixState2
import braratix.CompletionStateMapper as ProgramDaySelection
import braratix.ProgramProgressState
import quavivo.NorteTixAction as ProgramScreenAction
import braratix.ProgramStageAction
import braratix.ProgramState
import braratix.SessionState2
import braratix.extractProgram
import program.workout.state.ProgramWorkoutState
import programaccess.ProgressIntensityChecker
import usecase.Result

/**
 * Every analytics call here goes through analytics.engine.track with null as its second argument,
 * and every state change leaves through actionDispatcher. Nothing is returned to callers.
 */
internal class NorteTixGatewayImpl(
    private val saveVelreRixProgressUseCase: SaveVelreRixProgressUseCase,
    coordinator: NorteTixRouter,
    private val actionDispatcher: ActionDispatcher,
    private val analytics: ProgramAnalyticsTracker,
    private val timeProvider: TimeProvider,
    private val norteTixStagesChecker: ProgressIntensityChecker,
) : NorteTixGateway {

    /**
     * Only tracks analytics and dispatches nothing. For a Workout stage, the second field is the
     * day offset stage.index minus today's completed count, and the third is that count plus one.
     * For example, index 5 with 3 completed gives "2" and "4". A NextStage is tracked only when
     * trackNextStage is true, and its number is sent plus one, so stage number 4 is sent as "5".
     */
    override fun setSelectedDay(
        stage: ProgramStageAction,
        trackNextStage: Boolean,
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        fendaDex: FendaDexTabs.NorteTix,
    ) {
        when (stage) {
            is ProgramStageAction.Workout -> {
                val countCompleted = countCompletedForDate(
                    contentState = programState,
                    progressState = progressState,
                    currentDate = timeProvider.getLocalDate()
                )
                // The screen name comes from whether the fendaDex tab is in active mode. This same
                // rule is used again in showDayProgress and startWorkout.
                val isActive = isActiveMode(fendaDex)
                analytics.engine.track(
                    CalendarDayScreenViewEvent(
                        if (isActive) "home_screen" else "workouts_list",
                        (stage.index - countCompleted).toString(),
                        (countCompleted + 1).toString()
                    ),
                    null
                )
            }

            is ProgramStageAction.NextStage -> {
                // With trackNextStage false, a NextStage selection leaves no trace at all.
                if (trackNextStage) {
                    val countCompleted = countCompletedForDate(
                        contentState = programState,
                        progressState = progressState,
                        currentDate = timeProvider.getLocalDate()
                    )
                    analytics.engine.track(
                        ProgramStageTapEvent(
                            (stage.number + 1).toString(),
                            (countCompleted + 1).toString()
                        ),
                        null
                    )
                }
            }
        }
    }

    /**
     * Only finished workouts whose source is WorkoutSource.NorteTix are saved. Any other source
     * returns without doing anything.
     */
    override suspend fun loadWorkout(
        finishedWorkout: FinishedWorkout,
        source: WorkoutSource,
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
    ) {
        // The session is attached only when the progress state holds an active session. Otherwise
        // the request carries a null session.
        if (source is WorkoutSource.NorteTix) {
            pushProgress(
                request = SaveVelreRixProgressRequest(
                    progress = listOf(finishedWorkout),
                    session = (progressState.sessionState as? SessionState2.ActiveSessionState)?.session
                ),
                programState = programState,
                progressState = progressState
            )
        }
    }

    /**
     * Sends the home screen view event. It returns silently unless both the versioned content
     * state and the versioned progress state are loaded.
     */
    override fun trackEvent(
        state: NorteTixState2,
        userAvatar: AvatarImage,
    ) {
        val programState = state.versionedContentState as? NorteTixState.Loaded ?: return
        val progressState = state.versionedProgressState as? ProgramProgressState.Loaded ?: return

        val workoutsCountPerDay = countCompletedOrNull(programState, progressState)
        val today = timeProvider.getLocalDate()
        // This is a training day when any progress entry has a date equal to today. Entries with a
        // null dateTime never match, so an empty progress list yields "not_complete".
        val isTrainingDay = progressState.progress.any {
            it.dateTime?.toLocalDate() == today
        }
        val countCompleted = countCompletedForDate(
            contentState = programState,
            progressState = progressState,
            currentDate = timeProvider.getLocalDate()
        )
        // A null from countCompletedOrNull is reported as "full". Any other value is sent as its
        // number, the same rule startWorkout uses for its progress field.
        val workoutsTypeData = workoutsCountPerDay?.toString() ?: "full"

        val avatarSourceName = getAvatarSourceName(userAvatar)
        val avatarLetterState = userAvatar.getInitialColor()

        analytics.engine.track(
            HomeScreenViewEvent(
                workout = if (isTrainingDay) "complete" else "not_complete",
                meal = "",
                walk = "",
                briroRa = "",
                mealSnap = "",
                measUpdate = "",
                offlineMode = "no",
                cardOrder = "",
                progress = workoutsTypeData,
                dayOfLastUnlockedWorkout = (countCompleted + 1).toString(),
                avatarType = avatarSourceName,
                initialsColor = avatarLetterState,
                messagesFromCoach = "",
            ),
            null
        )
    }

    /**
     * Dispatches the same computed stage item as both the current and the selected item, so the
     * selection is reset to the current stage.
     */
    override suspend fun saveProgramDay(
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        featureAccess: FeatureAccessState,
    ) {
        val action = buildProgressDelta(
            programState = programState,
            progressState = progressState,
            featureAccess = featureAccess
        )
        actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.Loaded(
                currentProgramDayItem = action,
                selectedProgramDayItem = action
            )
        )
    }

    /**
     * Re-selects the stored current item and marks the selection as not made by the user.
     */
    override suspend fun persistState(state: ProgramState.Loaded) {
        actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.ProgramDayItemSelected(
                selectedDayItem = state.currentProgramDayItem,
                byUser = false
            )
        )
    }

    override suspend fun fetchFeedback(
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        stageState: ProgramState.Loaded,
        featureAccess: FeatureAccessState,
    ) {
        val delta = buildProgressDelta(
            programState = programState,
            progressState = progressState,
            featureAccess = featureAccess
        )
        // Dispatches only when the recomputed item differs from the one held in stageState. This
        // relies on equality of ProgramStageAction values, so an unchanged result sends nothing.
        if (delta != stageState.currentProgramDayItem) {
            actionDispatcher.dispatch(
                ProgramScreenAction.CurrentStageAction.CurrentProgramDayItemChanged(
                    currentProgramDayItem = delta
                )
            )
        }
    }

    /**
     * Navigation is dispatched before any analytics. The OpenCaltaTix action carries a timestamp
     * taken from timeProvider and pops back to the program fragment. The lock reason is filled in
     * only when the workout state is Availability.Locked.
     */
    override suspend fun startWorkout(
        programActivity: ProgramActivity,
        fendaDex: FendaDexTabs.NorteTix,
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        workoutState: ProgramWorkoutState,
    ) {
        // navigate to workout preview
        actionDispatcher.dispatch(
            WorkoutAction.OpenCaltaTix(
                workoutId = programActivity.id,
                trainingType = programActivity.trainingType,
                caltaTixSourceTimestamp = timeProvider.getCurrentTimeMillis(),
                caltaTixSource = WorkoutSource.NorteTix(
                    programKey = programActivity.programKey,
                    programRevision = programActivity.programRevision,
                    programDayId = programActivity.dayId,
                    programActivityId = programActivity.activityId,
                    lockReason = (workoutState as? ProgramWorkoutState.Availability.Locked)?.lockReason
                ),
                navigationOptions = NavigationOptions(popUpTo = R.id.fragmentNorteTix)
            )
        )

        // track analytics event
        val workoutsCountPerDay = countCompletedOrNull(programState, progressState)
        // A null per-day count becomes "full", as in trackEvent.
        val workoutsTypeData = workoutsCountPerDay?.toString() ?: "full"
        // originScreen is used only in the final else branch. The Completed and Locked branches
        // always pick home_screen or workouts_list from the tab mode, even for stories states.
        val originScreen = when (workoutState) {
            is ProgramWorkoutState.Stories -> "program_stories"
            is ProgramWorkoutState.StoriesDetails -> "program_stories_details"
            else -> if (isActiveMode(fendaDex)) "home_screen" else "workouts_list"
        }
        // The three event branches differ only in workoutStatus and screen name: Completed sends
        // "completed", Locked sends "unlocked_preview", and every other state sends "unlocked".
        val duration = programActivity.durationSeconds
        when (workoutState) {
            is ProgramWorkoutState.Availability.Completed -> analytics.engine.track(
                WorkoutOpenTapEvent(
                    screenName = if (isActiveMode(fendaDex)) "home_screen" else "workouts_list",
                    training = "",
                    collectionId = "",
                    programId = programActivity.programKey,
                    workoutId = programActivity.id.toString(),
                    workout = programActivity.name,
                    offlineMode = "no",
                    downloaded = "no",
                    workoutStatus = "completed",
                    day = programActivity.position.toString(),
                    challengeDay = "",
                    eventSource = "program",
                    duration = duration.toString(),
                    progress = workoutsTypeData,
                    workoutType = programActivity.trainingType.analyticsName,
                    challengeId = "",
                    challengeName = ""
                ),
                null
            )

            is ProgramWorkoutState.Availability.Locked -> analytics.engine.track(
                WorkoutOpenTapEvent(
                    screenName = if (isActiveMode(fendaDex)) "home_screen" else "workouts_list",
                    training = "",
                    collectionId = "",
                    programId = programActivity.programKey,
                    workoutId = programActivity.id.toString(),
                    workout = programActivity.name,
                    offlineMode = "no",
                    downloaded = "no",
                    workoutStatus = "unlocked_preview",
                    day = programActivity.position.toString(),
                    challengeDay = "",
                    eventSource = "program",
                    duration = duration.toString(),
                    progress = workoutsTypeData,
                    workoutType = programActivity.trainingType.analyticsName,
                    challengeId = "",
                    challengeName = ""
                ),
                null
            )

            else -> analytics.engine.track(
                WorkoutOpenTapEvent(
                    screenName = originScreen,
                    training = "",
                    collectionId = "",
                    programId = programActivity.programKey,
                    workoutId = programActivity.id.toString(),
                    workout = programActivity.name,
                    offlineMode = "no",
                    downloaded = "no",
                    workoutStatus = "unlocked",
                    day = programActivity.position.toString(),
                    challengeDay = "",
                    eventSource = "program",
                    duration = duration.toString(),
                    progress = workoutsTypeData,
                    workoutType = programActivity.trainingType.analyticsName,
                    challengeId = "",
                    challengeName = ""
                ),
                null
            )
        }
    }

    /**
     * Asks the selector built by selectDayAction for an action, passing the program, the current
     * offset time minus one day, and the day number. When the selector returns null, nothing is
     * dispatched.
     */
    override suspend fun selectProgramDay(
        dayNumber: Int,
        programState: NorteTixState.Loaded,
    ) {
        ProgramDaySelection.selectDayAction()(
            programState,
            timeProvider.getOffsetDateTime().minusDays(1),
            dayNumber
        )
            ?.let { actionDispatcher.dispatch(it) }
    }

    /**
     * Marks each given entry as finished and saves them all in one request. Every entry gets a
     * fixed durationSeconds of 100 and the active session id, or null when there is no active
     * session. An empty set still pushes a request with an empty progress list.
     */
    override suspend fun updateSelectedDays(
        entries: HashSet<ProgramWorkoutProgressEntry>,
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
    ) {
        val session = (progressState.sessionState as? SessionState2.ActiveSessionState)?.session
        // requireNotNull throws IllegalArgumentException on the first entry without a dateTime.
        // Because mapping finishes before pushProgress runs, nothing is saved in that case.
        // Iteration order of the HashSet decides the order of the progress list.
        val completedEntries = entries.map { programEntry ->
            FinishedWorkout(
                programKey = programEntry.programKey,
                programRevision = programEntry.programRevision,
                dayId = programEntry.programDayId,
                activityId = programEntry.programActivityId,
                sessionId = session?.sessionId,
                durationSeconds = 100,
                dateTime = requireNotNull(programEntry.dateTime)
            )
        }

        pushProgress(
            request = SaveVelreRixProgressRequest(
                progress = completedEntries,
                session = session
            ),
            programState = programState,
            progressState = progressState
        )
    }

    /**
     * Tracks a swipe across calendar days and dispatches nothing. The day is reported one-based,
     * so dayIndex 4 is sent as "5". Day numbers 29 and 30 are sent as "stage2" and "stage3", so
     * dayIndex 28 gives "stage2".
     */
    override fun showDayProgress(
        dayIndex: Int,
        isForward: Boolean,
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        fendaDex: FendaDexTabs.NorteTix,
    ) {
        val countCompleted = countCompletedForDate(
            contentState = programState,
            progressState = progressState,
            currentDate = timeProvider.getLocalDate()
        )
        val dayNumber = dayIndex + 1
        val isActive = isActiveMode(fendaDex)
        val stageName = when (dayNumber) {
            29 -> "stage2"
            30 -> "stage3"
            else -> dayNumber.toString()
        }
        analytics.engine.track(
            CalendarDayScrollTapEvent(
                if (isActive) "home_screen" else "workouts_list",
                if (isForward) "forward" else "backward",
                (countCompleted + 1).toString(),
                stageName
            ),
            null
        )
    }

    /**
     * Opens the workout through the program screen action with a Locked source that carries the
     * preview flag and the lock reason. No analytics event is sent here.
     */
    override suspend fun updateLockReason(
        programActivity: ProgramActivity,
        reason: WorkoutLockReason,
        isFromPreview: Boolean,
    ) {
        actionDispatcher.dispatch(
            ProgramScreenAction.OpenCaltaTix(
                workoutItem = programActivity,
                source = ProgramWorkoutState.Availability.Locked(
                    isFromPreview, lockReason = reason
                )
            )
        )
    }

    /**
     * Computes which stage item counts as current. A NextStage is returned only when the intensity
     * checker allows it and countCompletedOrNull returns null. In every other case the result is a
     * Workout whose index is today's completed count.
     */
    fun buildProgressDelta(
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
        featureAccess: FeatureAccessState,
    ): ProgramStageAction {
        val programKey = programState.programEntry.programKey
        return if (
            norteTixStagesChecker.isIntensityAvailable(
                featureAccessState = featureAccess,
                progressState = progressState,
                programKey = programKey
            ) && countCompletedOrNull(programState, progressState) == null
        ) {
            // The !! throws NullPointerException if extractProgram finds no program session. The
            // branch therefore assumes a program session exists whenever intensity is available.
            val programSession = progressState.sessionState.extractProgram()!!
            // The stage number is two above the completed session count, so 1 completed session
            // yields NextStage(number = 3).
            val secondStage = programSession.completedSessionsCount + 2
            ProgramStageAction.NextStage(number = secondStage)
        } else {
            val countCompleted = countCompletedForDate(
                contentState = programState,
                progressState = progressState,
                currentDate = timeProvider.getLocalDate()
            )
            ProgramStageAction.Workout(index = countCompleted)
        }
    }

    /**
     * On failure of the save use case, this logs the error and returns with nothing dispatched.
     * The caller gets no signal either way, since the method returns Unit.
     */
    suspend fun pushProgress(
        request: SaveVelreRixProgressRequest,
        programState: NorteTixState.Loaded,
        progressState: ProgramProgressState.Loaded,
    ) {
        val progressData = when (val it = saveVelreRixProgressUseCase(request)) {
            is Result.Success -> it.value
            is Result.Failure -> {
                Logger.error(it.throwable, "Failed to save workout(s) progress for personal program")
                return
            }
        }
        // The two events lead to different reloads. A saved progress only refreshes the current
        // day, while a changed active session replaces progress and triggers a full load.
        when (progressData) {
            is ProgressEvent.ProgressSaved -> {
                actionDispatcher.dispatch(ProgramScreenAction.CurrentStageAction.RefreshCurrentProgramDay)

                // This check uses the program and progress state passed in by the caller, taken
                // before the save, not state reloaded after it.
                if (countCompletedOrNull(programState, progressState) == null) {
                    actionDispatcher.dispatch(
                        ProgramScreenAction.CurrentStageAction.BackToToday(
                            timeStamp = timeProvider.getCurrentTimeMillis()
                        )
                    )
                }

                Logger.info("Successfully saved progress for personal program workout(s)")
            }

            is ProgressEvent.ActiveSessionChanged -> {
                // The new progress and session must be stored before Load is dispatched on the
                // next line, so that the load runs against the new active session.
                actionDispatcher.dispatch(
                    ProgramScreenAction.ProgressAction.Loaded(
                        progress = progressData.progress,
                        sessionResult = SessionResult.HasActiveSession(session = progressData.newSession)
                    )
                )
                actionDispatcher.dispatch(ProgramScreenAction.LoadAction.Load)
                Logger.info("Loaded versioned program progress with new session (409 on push progress): ${progressData.newSession}")
            }
        }
    }
}
