/*
 * Turns the global app state into the view state for one group challenge's progress screen.
 * Details are looked up by challengeId and progress by launchId. Each call reads the details,
 * progress and list slices plus the user properties, and returns Error, Loaded or Loading. A
 * details error is checked before a progress error, and Loaded needs both the challenge details
 * and the progress. For Loaded it works out the current day, the completed days and the streak,
 * then builds per-day maps of read cards, activity cards and insight messages, forwarding clicks
 * and screen events to progressCalculator, which also supplies the clock.
 */
package app.tortatia.progress

import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.chat.factory.GlobalState
import app.challenge.ActivityMetadata
import app.challenge.ChallengeActivityMetadata
import app.challenge.ChallengeValue
import app.challenges.state2.ChallengeDetailsState
import app.challenges.state2.ChallengeListState
import app.challenges.state2.ChallengesListState
import app.challenges.state2.ProgressState
import app.challenges.state2.ProgressState2
import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType
import com.jalvivo.workoutme.R
import lg2.EntityId
import java.time.temporal.ChronoUnit
import profilesync.LoadState
import app.user.mapping.Avatar

/**
 * Acts as a plain function over GlobalState, so it can be invoked for every new state. It holds
 * only the calculator and the two ids between calls.
 */
class ChallengeStateMapper(
    val progressCalculator: TortaTiaProgressViewStateMapper,
    val challengeId: EntityId,
    val launchId: EntityId,
) : (GlobalState) -> TortaTiaProgressViewState {
    override fun invoke(state: GlobalState): TortaTiaProgressViewState {
        val userState = state.userState
        val detailsState = state.groupChallengeState.detailsState
        val progressState = state.groupChallengeState.progressState
        val listState = state.groupChallengeState.listState

        // Built once per call and shared by all three outcomes, so Error, Loading and Loaded
        // report screen views and back presses through the same calculator methods with the same
        // ids.
        val onScreenViewed = ActionFlow<suspend () -> Unit>(null) { progressCalculator.onScreenViewed(challengeId, launchId) }
        val onBackClicked = ActionFlow<suspend () -> Unit>(null) { progressCalculator.onBackClick() }

        // Used only by Error and Loading. It is empty when the list is not loaded or holds no
        // challenge with this id; Loaded takes its title from the details instead.
        val challengeName = (listState as? ChallengesListState.Loaded)
            ?.challenges
            ?.firstOrNull { it.id == challengeId }
            ?.title
            .orEmpty()

        // Each lookup yields null when its slice is not loaded or has no entry for the id, and
        // details stays null for any entry that is not loaded.
        val detailsItem = (detailsState as? ChallengeListState.ChallengeListLoaded)?.details?.get(challengeId)
        val details = detailsItem as? ChallengeDetailsState.ChallengeDetailsLoaded
        val progress = (progressState as? ProgressState2.Loaded)?.progressMap?.get(launchId)
        // Branch order sets precedence: a details error beats a progress error, and content
        // renders only when neither failed and both sides are loaded.
        when {
            // The details error is used when present; otherwise the error is read from the
            // progress entry.
            detailsItem is ChallengeDetailsState.ChallengeDetailsError -> {
                return TortaTiaProgressViewState.Error(
                    error = detailsItem.error ?: (progress as ProgressState.ProgressError).error,
                    onReloadClicked = ActionFlow(null) { progressCalculator.onReloadClicked(challengeId, launchId) },
                    challengeName = challengeName,
                    onScreenViewed = onScreenViewed,
                    onBackClick = onBackClicked,
                )
            }

            // Reached only when details did not fail, so a progress failure alone still shows the
            // error screen with a reload for both ids.
            progress is ProgressState.ProgressError -> {
                return TortaTiaProgressViewState.Error(
                    error = progress.error,
                    onReloadClicked = ActionFlow(null) { progressCalculator.onReloadClicked(challengeId, launchId) },
                    challengeName = challengeName,
                    onScreenViewed = onScreenViewed,
                    onBackClick = onBackClicked,
                )
            }

            details?.challenge != null && progress is ProgressState.ProgressLoaded -> {
                val challenge = details.challenge
                val launch = details.launch
                val progressModel = progress.progress
                val days = challenge.days
                val title = challenge.title
                // A missing launch counts as having no leaderboard.
                val hasLeaderboard = launch?.hasLeaderboard == true
                val totalDays = days.size
                val startedAt = progressModel.startedAt
                // Counts from 1 on the start date and clamps to the challenge length; with no
                // start date the challenge is on day 1. Example: starting 3 days ago in a 30-day
                // challenge gives diff 3, so day 4; starting 40 days ago gives 30.
                val currentDay = when {
                    startedAt == null -> 1
                    else -> {
                        // Only calendar dates are compared, so passing midnight moves the current
                        // day even if fewer than 24 hours have passed.
                        val now = progressCalculator.timeProvider.getLocalDateTime().toLocalDate()
                        val launchDate = startedAt.toLocalDate()
                        val diff = ChronoUnit.DAYS.between(launchDate, now).toInt()
                        (diff + 1).coerceIn(1, totalDays)
                    }
                }

                val activitiesFromServer = progressModel.activities
                val leaderboard = progressModel.leaderboard

                // Keeps only server entries that count as done. A steps entry counts when its
                // steps reach a positive goal; any other type counts just by being present.
                // Example: with a goal of 10000, 9999 steps is dropped and 10000 kept; a goal of 0
                // or missing metadata always drops it.
                val activityProgresses = activitiesFromServer
                    .filter { k ->
                        val completed = if (k.activity.type == ChallengeActivityType.STEPS) {
                            val goal = (k.activity.metadata as? ChallengeActivityMetadata.ChallengeStepsMetadata)?.goal ?: 0
                            val steps = (k.value as? ChallengeValue.ChallengeStepsValue)?.steps ?: 0
                            steps >= goal && goal > 0
                        } else {
                            true
                        }
                        completed
                    }
                // A day is complete if any one of its kept entries names it, and repeated day
                // numbers collapse into one.
                val completedDays = activityProgresses.map { it.day.number }.toSet()
                // Status covers days 1..totalDays. isStreak marks a completed day whose previous
                // day is also completed, so day 1 is a streak only if a day 0 was reported.
                val allDays = (1..totalDays).map { day ->
                    GroupChallengeProgress(
                        day = day,
                        status = day in completedDays,
                        isStreak = (day - 1) in completedDays && day in completedDays,
                    )
                }
                // Counts only days inside 1..totalDays, so completions reported for other day
                // numbers are ignored here.
                val completed = allDays.count { it.status }
                // Consecutive completed days up to today, or up to yesterday if today is not completed yet
                val streak = run {
                    // Walks backwards from today, or from yesterday when today is not completed,
                    // and stops at the first incomplete day. Example: on current day 5 with days
                    // 2, 3 and 4 done, the streak is 3. If day 5 is also done it is 4, and if days
                    // 4 and 5 are both undone it is 0.
                    var s = 0
                    var i = currentDay - 1
                    // Index currentDay - 1 is today, because allDays is zero-based while day
                    // numbers start at 1.
                    if (allDays.getOrNull(i)?.status == true) i = currentDay
                    while (i > 0) {
                        if (allDays.getOrNull(i - 1)?.status == true) {
                            s++
                            i--
                        } else {
                            break
                        }
                    }
                    s
                }

                // A read card goes only to days with a READ_TODAY activity alongside at least one
                // other kind; a day whose only activity is reading gets none. It is marked read
                // when any server entry for that day carries the template's id, without the
                // steps-goal filter used above.
                val todaysReadByDay: Map<Int, TodaysReadProps> = days
                    .mapNotNull { dayModel ->
                        val activities = dayModel.activities
                        val dayNumber = dayModel.number
                        val todaysReadTemplate = activities.find { it.type == ChallengeActivityType.READ_TODAY }
                        val hasOtherActivities = activities.any { it.type != ChallengeActivityType.READ_TODAY }
                        val props = when {
                            todaysReadTemplate != null && hasOtherActivities -> {
                                val readProgress = activitiesFromServer.any { it.day.number == dayNumber && it.activity.id == todaysReadTemplate.id }
                                TodaysReadProps(
                                    title = todaysReadTemplate.title.orEmpty(),
                                    isRead = readProgress,
                                    onTodaysReadClick = ActionFlow(null, EmptyAsyncSource()),
                                )
                            }
                            else -> null
                        }
                        // Days without a card are dropped, so lookups by their day number return
                        // null.
                        props?.let { dayNumber to it }
                    }
                    .toMap()

                // The day list is copied into an ArrayList. The progress click does nothing, while
                // selecting a future day forwards the day to the calculator.
                val groupProgressProps = GroupChallengeProgressProps(
                    progress = ArrayList(allDays),
                    currentDay = currentDay,
                    totalDays = totalDays,
                    onProgressClicked = ActionFlow(null, EmptyAsyncSource()),
                    onFutureDaySelected = ActionFlow(null) { progressCalculator.onFutureDaySelected(it) },
                )

                val yourStatisticsProps = YourStatisticsProps(
                    completedDays = completed,
                    currentStreak = streak,
                )

                // The card needs three things: the launch must enable a leaderboard, the progress
                // must carry one and the user properties must be loaded. If any is missing it
                // stays null. The rank is taken directly from the leaderboard.
                val chapterState = if (hasLeaderboard && leaderboard != null) {
                    (userState.userPropertiesState as? LoadState.Loaded)?.user?.let { user ->
                        val userName = user.fullName
                        val userImageUrl = Avatar.AvatarResolverFactory.create(user)
                        val userRank = leaderboard.rank
                        val handler = ActionFlow<suspend () -> Unit>(null) { progressCalculator.onLeaderboardClick() }
                        LeaderboardCardProps(userName, userImageUrl, userRank, handler)
                    }
                } else {
                    null
                }

                // One card per day, built from the first activity that is not a reading, falling
                // back to the last one. A day with no activities, or whose chosen type has no
                // card, is left out of the map.
                val challengeActivityPropsByDay = days.mapNotNull { day ->
                    val activities = day.activities
                    val dayNumber = day.number
                    val props = if (activities.isNotEmpty()) {
                        val activity = activities.find { it.type != ChallengeActivityType.READ_TODAY } ?: activities.last()

                        // Server progress is matched by day number, activity id and type, and only
                        // the first match is used.
                        val activityProgress = activitiesFromServer.find {
                            it.day.number == dayNumber && it.activity.id == activity.id && it.activity.type == activity.type
                        }
                        when (activity.type) {
                            ChallengeActivityType.STEPS -> {
                                val metadata = activity.metadata as? ActivityMetadata.StepsMetadata
                                val goal = metadata?.goal
                                // A missing or non-positive goal leaves the day without a card,
                                // which also keeps the division below away from zero.
                                if (goal == null || goal <= 0) {
                                    null
                                } else {
                                    val progressValue = TortaTiaProgressViewStateMapper.getProgressValue(activityProgress)
                                    // The bar uses the clamped ratio, but completion uses the raw
                                    // one. Example: 7500 of 10000 steps gives 0.75 and is not
                                    // complete; 12000 gives 1.2, which is shown as 1 and counts as
                                    // complete.
                                    val progress = progressValue.toFloat() / goal
                                    ActivityProps(
                                        title = activity.title,
                                        imageUrl = activity.previewImageUrl.orEmpty(),
                                        currentSteps = progressValue,
                                        goalSteps = goal,
                                        progress = progress.coerceIn(0f, 1f),
                                        activityType = activity.type,
                                        isCompleted = progress >= 1f,
                                        duration = null,
                                        emptyList(),
                                        readTimeMinutes = null,
                                        onActivityClick = null,
                                        onButtonClick = null,
                                    )
                                }
                            }

                            ChallengeActivityType.WORKOUT_ONLINE -> {
                                // An online workout is complete once any matching entry exists,
                                // and its duration appears only when that entry holds a workout
                                // value.
                                val isCompleted = activityProgress != null
                                val duration = (activityProgress?.value as? ChallengeValue.ChallengeWorkoutValue)?.duration

                                ActivityProps(
                                    title = activity.title,
                                    imageUrl = activity.previewImageUrl.orEmpty(),
                                    currentSteps = 0,
                                    goalSteps = 0,
                                    progress = if (isCompleted) 1f else 0f,
                                    activityType = activity.type,
                                    isCompleted = isCompleted,
                                    duration = duration,
                                    emptyList(),
                                    readTimeMinutes = null,
                                    onActivityClick = ActionFlow(null, EmptyAsyncSource()),
                                    onButtonClick = ActionFlow(null, EmptyAsyncSource()),
                                )
                            }

                            // Offline workouts also complete on any matching entry, and they show
                            // a fixed read time of 5 minutes and no duration.
                            ChallengeActivityType.WORKOUT_OFFLINE -> {
                                val isCompleted = activityProgress != null
                                val todaysRead = todaysReadByDay[dayNumber]
                                ActivityProps(
                                    title = activity.title,
                                    imageUrl = activity.previewImageUrl.orEmpty(),
                                    currentSteps = 0,
                                    goalSteps = 0,
                                    progress = if (isCompleted) 1f else 0f,
                                    activityType = activity.type,
                                    isCompleted = isCompleted,
                                    duration = null,
                                    emptyList(),
                                    readTimeMinutes = 5,
                                    onActivityClick = ActionFlow(null, EmptyAsyncSource()),
                                    onButtonClick = ActionFlow(null, EmptyAsyncSource()),
                                )
                            }

                            // Check-in, reading and any other types yield no card, so those days
                            // have no entry in activityByDay.
                            ChallengeActivityType.CHECK_IN -> {
                                null
                            }

                            ChallengeActivityType.READ_TODAY -> {
                                null
                            }
                            else -> null
                        }
                    } else {
                        null
                    }
                    props?.let { dayNumber to it }
                }
                    .toMap()

                // One insight per day with activities, using the same choice of activity as the
                // cards above.
                val challengeInsightsByDay = days.mapNotNull { day ->
                    val activities = day.activities
                    val dayNumber = day.number
                    val props = if (activities.isNotEmpty()) {
                        val activity = activities.find { it.type != ChallengeActivityType.READ_TODAY } ?: activities.last()

                        val isCurrentDay = dayNumber == currentDay
                        val isPassedDay = dayNumber < currentDay

                        // Completion rules differ from the cards. Steps go through findActivity
                        // and need a positive goal, while other types match only day number and
                        // activity id, not type.
                        val isCompleted = when (activity.type) {
                            ChallengeActivityType.STEPS -> {
                                val metadata = activity.metadata as? ActivityMetadata.StepsMetadata
                                val goal = metadata?.goal ?: 0
                                if (goal <= 0) {
                                    false
                                } else {
                                    val activityProgress = TortaTiaProgressViewStateMapper.findActivity(progressModel, dayNumber, activity, activity.type)
                                    val progressValue = TortaTiaProgressViewStateMapper.getProgressValue(activityProgress)
                                    val progress = progressValue.toFloat() / goal
                                    progress >= 1f
                                }
                            }

                            ChallengeActivityType.WORKOUT_ONLINE,
                            ChallengeActivityType.WORKOUT_OFFLINE,
                            -> {
                                activitiesFromServer.any { it.day.number == dayNumber && it.activity.id == activity.id }
                            }

                            else -> {
                                activitiesFromServer.any { it.day.number == dayNumber && it.activity.id == activity.id }
                            }
                        }

                        // In progress applies only to a steps activity on the current day that is
                        // not complete and has some, but not all, of its goal. Example: 3000 of
                        // 10000 steps today is in progress; 0 steps falls through to not started.
                        val isInProgress = if (activity.type == ChallengeActivityType.STEPS && isCurrentDay && !isCompleted) {
                            val metadata = activity.metadata as? ActivityMetadata.StepsMetadata
                            val goal = metadata?.goal ?: 0
                            if (goal <= 0) {
                                false
                            } else {
                                val activityProgress = TortaTiaProgressViewStateMapper.findActivity(progressModel, dayNumber, activity, activity.type)
                                val progressValue = TortaTiaProgressViewStateMapper.getProgressValue(activityProgress)
                                val progress = progressValue.toFloat() / goal
                                progress > 0f && progress < 1f
                            }
                        } else {
                            false
                        }

                        // Today shows completed, in progress or not started; past days show
                        // finished or not finished; future days always show not started.
                        val message = when {
                            isCurrentDay -> when {
                                isCompleted -> R.string.insight_completed
                                isInProgress -> R.string.insight_steps_in_progress
                                else -> R.string.insight_not_started
                            }

                            isPassedDay -> when {
                                isCompleted -> R.string.insight_past_finished
                                else -> R.string.insight_past_not_finished
                            }

                            else -> R.string.insight_not_started
                        }
                        InsightsProps(messageResId = message)
                    } else {
                        null
                    }
                    props?.let { dayNumber to it }
                }
                    .toMap()

                // challengeName here is the title from the details, not the list title used by
                // Error and Loading.
                return TortaTiaProgressViewState.Loaded(
                    groupChallengeProgressProps = groupProgressProps,
                    yourStatisticsProps = yourStatisticsProps,
                    leaderboardCardProps = chapterState,
                    todaysReadByDay = todaysReadByDay,
                    activityByDay = challengeActivityPropsByDay,
                    insightsByDay = challengeInsightsByDay,
                    onScreenViewed = onScreenViewed,
                    onBackClick = onBackClicked,
                    challengeName = title,
                )
            }

            else -> {
                // Covers details or progress still loading, absent entries, details without a
                // challenge, and progress in any state other than loaded or error.
                return TortaTiaProgressViewState.Loading(
                    challengeName = challengeName,
                    onScreenViewed = onScreenViewed,
                    onBackClick = onBackClicked,
                )
            }
        }
    }
}
