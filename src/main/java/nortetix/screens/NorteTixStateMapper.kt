/*
 * The mapping runs through guard returns in a fixed order: error, then loading, then completed,
 * then loaded. The injected NorteTixViewStateMapper supplies every sub-mapper, the time provider,
 * the localisation and the dispatcher. Each click is an ActionFlow around a small action object
 * built over that mapper. mapWorkouts is called once per mapping, and its statuses both decide the
 * completed case and feed the preview.
 */
package nortetix.screens

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.nortetix.calendar.NorteTixWorkoutListItemProps
import app.nortetix.calendar.ProgramWorkoutsProps
import app.nortetix.calendar.WorkoutStatus2
import app.program.model.ProgramActivity
import app.program.model.ProgramWorkoutProgressEntry
import app.program.model.VelreRixEntry
import app.user.mapping.Avatar
import braratix.NorteTixState
import braratix.ProgramProgressState
import braratix.ProgramStageAction
import braratix.ProgramState
import braratix.extractProgram
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import com.jalvivo.workoutme.R
import profilesync.LoadState
import program.matching.ProgramWorkoutMatcher
import quavivo.NorteTixAction as ProgramScreenAction
import workouts.WorkoutsCalendarWidgetViewState
import workouts.WorkoutsScrolledEventParams

/**
 * Maps the global state to the program screen's view state, as NorteTixViewModel maps every
 * emission: an error of the program content, its progress or its calendar plan shows the error
 * screen; until all three and the user are loaded the loading screen shows; a program whose every
 * workout is done shows the completed screen, any other the plan.
 *
 * The plan's workouts are the program's first activities in their day order. A workout with a
 * saved progress entry is completed; the first one without is available, unless a workout was
 * completed today, when it waits for tomorrow; the ones after it wait for the previous one.
 */
internal class NorteTixStateMapper(
    private val mapper: NorteTixViewStateMapper,
) : (GlobalState) -> NorteTixViewState {

    /**
     * Keeps no state between calls; the result depends on the state passed in and on the date the
     * time provider gives.
     */
    override fun invoke(globalState: GlobalState): NorteTixViewState {
        val norteTixState = globalState.norteTixState
        val contentState = norteTixState.versionedContentState
        val progressState = norteTixState.versionedProgressState
        val planState = norteTixState.calendarPlanState
        // Errors are checked in the order content, progress, plan, so when several fail the
        // earliest one wins. For example, a progress error together with a plan error shows the
        // progress error.
        val error = (contentState as? NorteTixState.Error)?.throwable
            ?: (progressState as? ProgramProgressState.Error)?.throwable
            ?: (planState as? ProgramState.Error)?.throwable
        if (error != null) {
            // screenViewed and onReloadClick each build a fresh action object over the shared
            // mapper every time they run.
            return NorteTixViewState.ErrorState(
                nameResId = R.string.personal_program_title,
                errorType = mapper.errorTypeMapper.map(error),
                screenViewed = ActionFlow(action = { MapToViewState4(mapper).invoke() }),
                onReloadClick = ActionFlow(action = { MapToViewState3(mapper).invoke() }),
            )
        }
        // A user whose properties are not Loaded counts as still loading. The check below also
        // smart-casts the three states for the rest of the method.
        val user = globalState.userState.userPropertiesState as? LoadState.Loaded
        if (contentState !is NorteTixState.Loaded || progressState !is ProgramProgressState.Loaded ||
            planState !is ProgramState.Loaded || user == null
        ) {
            // The same loading state is returned again further down when no preview workout can be
            // found.
            return NorteTixViewState.LoadingState(
                nameResId = R.string.personal_program_title,
                onLongLoading = ActionFlow(action = ViewStateFirstStep(mapper)),
            )
        }
        val programEntry = contentState.programEntry
        val activities = programEntry.firstActivities
        // The workouts are mapped only once and then reused for the completed check, the list and
        // the preview.
        val workouts = mapWorkouts(activities, progressState.progress)
        // Feature access is derived once and shared by the stages mapper and the overview button's
        // red-dot check.
        val featureAccessState = globalState.toFeatureAccessState()
        val avatar = Avatar.AvatarResolverFactory.create(user.user)
        // The back-to-current control is visible whenever the selected day item differs from the
        // current one.
        val calendarWidget = WorkoutsCalendarWidgetViewState(
            selectedCalendarItem = planState.selectedProgramDayItem,
            isBackToCurrentVisible = planState.selectedProgramDayItem != planState.currentProgramDayItem,
            stagesViewState = mapper.programStagesViewStateMapper.mapToViewState(
                featureAccessState,
                programEntry,
                progressState.progress,
                progressState.sessionState.extractProgram(),
            ),
            onBackToCurrentClick = ActionFlow(action = { LoadedViewStateTimestampAction(mapper).invoke() }),
            onWorkoutsScrolled = ActionFlow<suspend (WorkoutsScrolledEventParams) -> Unit>(
                action = { LoadedViewStateCollector(mapper).invoke(it) }
            ),
        )
        val userGoal = mapper.norteTixUserGoalMapper.mapToUserGoal(user, globalState.userState.measurementSystem)
        val overviewButton = ProgramOverviewButton(
            hasRedDot = mapper.programStagesChecker.isIntensityAvailable(
                featureAccessState,
                progressState,
                programEntry.programKey,
            ),
            click = ActionFlow(action = ProgramOverviewButtonAction(mapper)),
        )
        val workoutsProps = ProgramWorkoutsProps(
            workouts = ArrayList(workouts),
            onProgressClicked = ActionFlow(action = WorkoutsProgressLambda(mapper.programWorkoutsMapper)),
        )
        // These flows are built before the branch, so the completed and loaded states receive the
        // same instances.
        val screenViewed = ActionFlow<suspend () -> Unit>(action = { LoadedViewStateDetailsAction(mapper, avatar).invoke() })
        val onAnimationEnd = ActionFlow<suspend () -> Unit>(action = { LoadedViewStateRefreshAction(mapper).invoke() })
        val bandHintDismissed = ActionFlow<suspend (Boolean) -> Unit>(action = { LoadedViewStateFlagAction(mapper).invoke(it) })
        val bandHintCardPreviewClicked = ActionFlow(action = ProgramViewStateLambda6(mapper))
        val profileClicked = ActionFlow(action = ProfileClickedLambda(mapper))
        val intercomChat = StartButtonState.Available(
            ActionFlow(action = IntercomViewStateLambda(mapper.norteTixIntercomViewStateMapper))
        )
        // Requiring a non-empty list matters because all() is true on an empty list. An empty plan
        // therefore falls through, finds no preview workout and ends in the loading state.
        if (workouts.isNotEmpty() && workouts.all { it.workoutProgressStatus is WorkoutStatus2.Completed }) {
            // The restart button dispatches OpenProgramRestartFlow directly, and the preview's
            // viewed action is a no-op.
            return NorteTixViewState.CompletedState(
                nameResId = R.string.personal_program_title,
                backClicked = ActionFlow(action = ProgramViewStateLambda7(mapper)),
                intercomChatViewState = intercomChat,
                workoutsCalendarWidgetViewState = calendarWidget,
                userGoal = userGoal,
                completedPlanPreview = CompletionItem.CompletedProgram(
                    coverImageUrl = programEntry.summaryImageUrl,
                    cardTitle = programEntry.name,
                    cardSubtitle = programEntry.summary,
                    buttonText = mapper.localizationProvider.getString(R.string.program_info_choose_plan_update_intensity_action_restart),
                    buttonClicked = ActionFlow(action = {
                        mapper.actionDispatcher.dispatch(ProgramScreenAction.OpenProgramRestartFlow)
                    }),
                    viewed = ActionFlow(action = StartWorkoutNoOp()),
                ),
                programOverviewButton = overviewButton,
                programWorkoutsProps = workoutsProps,
                isAnimated = progressState.newWorkoutCompleted,
                screenViewed = screenViewed,
                onAnimationEnd = onAnimationEnd,
                bandHintDismissed = bandHintDismissed,
                bandHintCardPreviewClicked = bandHintCardPreviewClicked,
                userAvatar = avatar,
                profileClicked = profileClicked,
            )
        }
        // The preview shows the selected workout, or the current one when the selection is no
        // workout of this plan.
        val selectedIndex = (planState.selectedProgramDayItem as? ProgramStageAction.Workout)?.index
        // At this point the index is -1 only for an empty list, since a non-empty list with every
        // workout completed has already returned.
        val currentIndex = workouts.indexOfFirst { it.workoutProgressStatus !is WorkoutStatus2.Completed }
        // getOrNull(-1) gives null, so a missing or out-of-range selection falls back to the first
        // open workout and then to the last one. For example, a selected index of 7 with 5
        // workouts falls back to the first open workout.
        val previewWorkout = workouts.getOrNull(selectedIndex ?: -1) ?: workouts.getOrNull(currentIndex) ?: workouts.lastOrNull()
        // When there is no preview workout, the elvis returns the loading state instead of an
        // empty plan.
        val caltaTix = previewWorkout?.let { mapper.calendarPlanCaltaTixMapper.map(it) }
            ?: return NorteTixViewState.LoadingState(
                nameResId = R.string.personal_program_title,
                onLongLoading = ActionFlow(action = ViewStateFirstStep(mapper)),
            )
        val previewStatus = caltaTix.workout.workoutProgressStatus
        // bottomSuggestionCard is always null in this state.
        return NorteTixViewState.LoadedState(
            nameResId = R.string.personal_program_title,
            programTitle = programEntry.name,
            intercomChatViewState = intercomChat,
            workoutsCalendarWidgetViewState = calendarWidget,
            userGoal = userGoal,
            caltaTix = caltaTix,
            programOverviewButton = overviewButton,
            programWorkoutsProps = workoutsProps,
            bottomSuggestionCard = null,
            isAnimated = progressState.newWorkoutCompleted,
            screenViewed = screenViewed,
            startWorkoutClicked = if (previewStatus is WorkoutStatus2.Available) {
                // Starting wraps the onClick flow of the preview's own Available status.
                ActionFlow(action = StartWorkoutAction(previewStatus.onClick))
            } else {
                // A completed or locked preview gets a start action that does nothing.
                ActionFlow(action = StartWorkoutNoOp())
            },
            onAnimationEnd = onAnimationEnd,
            bandHintDismissed = bandHintDismissed,
            bandHintCardPreviewClicked = bandHintCardPreviewClicked,
            notificationPermissionGranted = ActionFlow<suspend (Boolean) -> Unit>(
                action = { LoadedProgramWorkoutsCollector(it, mapper) }
            ),
            userAvatar = avatar,
            profileClicked = profileClicked,
            backClicked = ActionFlow(action = ProgramViewStateLambda7(mapper)),
        )
    }

    /**
     * Statuses derive from two values computed once: firstOpen, the index of the first activity
     * without a matching entry, and completedToday, whether any matched entry falls on today.
     */
    private fun mapWorkouts(
        activities: List<ProgramActivity>,
        progress: Set<ProgramWorkoutProgressEntry>,
    ): List<NorteTixWorkoutListItemProps> {
        val itemsMapper = mapper.programWorkoutsMapper
        // The date is read once, so every workout in one mapping is judged against the same day.
        val today = mapper.timeProvider.getLocalDate()
        // Each activity is paired with the first progress entry the matcher accepts, or with null
        // when none matches.
        val completions = activities.map { activity ->
            progress.firstOrNull { ProgramWorkoutMatcher.matches(it, activity) }
        }
        // This is -1 when every activity has an entry; no index then equals it, and every workout
        // ends up Completed.
        val firstOpen = completions.indexOfFirst { it == null }
        // An entry without a dateTime never counts as completed today.
        val completedToday = completions.any { it?.dateTime?.toLocalDate() == today }
        return activities.mapIndexed { index, activity ->
            val onSelect = ActionFlow(action = WorkoutStatusDispatchLambda6(itemsMapper, index))
            val completion = completions[index]
            // Example: four activities with entries for days 1 and 2, where day 2 was done today.
            // firstOpen is 2 and completedToday is true, so day 3 is Locked with WAIT_FOR_TOMORROW
            // and day 4 with PREVIOUS_NOT_COMPLETED. If day 2 had been done yesterday, day 3 would
            // be Available.
            val status = when {
                // Completion is checked first, so a workout with an entry stays Completed even
                // when it comes after an open one.
                completion != null -> WorkoutStatus2.Completed(
                    onClick = ActionFlow<suspend (Boolean) -> Unit>(action = { WorkoutStatusesCollector(activity, itemsMapper, it) }),
                    onSelect = onSelect,
                    isAnimated = false,
                    completionDate = completion.dateTime?.toLocalDate(),
                )
                index == firstOpen && !completedToday -> WorkoutStatus2.Available(
                    onClick = ActionFlow<suspend (Boolean) -> Unit>(action = { WorkoutStatusRefreshAction(activity, itemsMapper).invoke(it) }),
                    onSelect = onSelect,
                )
                else -> {
                    // Only the first open workout can wait for tomorrow; every later one without
                    // an entry waits for the previous.
                    val reason = if (index == firstOpen) WorkoutLockReason.WAIT_FOR_TOMORROW else WorkoutLockReason.PREVIOUS_NOT_COMPLETED
                    WorkoutStatus2.Locked(
                        lockReason = reason,
                        onClick = ActionFlow(action = WorkoutLockStatusLambda(itemsMapper, activity, reason)),
                        onSelect = onSelect,
                    )
                }
            }
            // day counts from 1 by list position, so the first activity is day 1.
            NorteTixWorkoutListItemProps(
                id = activity.id,
                day = index + 1,
                name = activity.name,
                iconUrl = activity.iconUrl,
                imageUrl = activity.imageUrl,
                durationMinutes = activity.durationSeconds / 60,
                workoutProgressStatus = status,
            )
        }
    }
}
