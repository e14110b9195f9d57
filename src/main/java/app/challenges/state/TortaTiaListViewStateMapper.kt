/*
 * Builds the display props for one group challenge list row from a ChallengeListItem and a time
 * given by the caller. The row state (upcoming, active or finished) comes from the latest launch.
 * A local function then picks the bottom details and a 0–1 progress value from the current day's
 * first non-read activity and its recorded progress. Last, the code works out a start-date label
 * and a formatted date. Row clicks and info clicks both go through dispatchStartDate, which sends
 * an active or upcoming click event on the shared actionDispatcher.
 */
package app.challenges.state

import app.challenge.ActivityMetadata
import app.challenge.ChallengeListItem
import app.challenge.ChallengeValue
import app.challenges.state2.ChallengeScreenEvent
import app.domain.model.TimeProvider
import actions.ActionFlow
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType
import com.jalvivo.obvibex.featuregroupchallenges.screens.list.GroupChallengeStartDateLabelType
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * actionDispatcher is public so helper classes that hold this mapper, such as the profile loaders,
 * can dispatch through it.
 */
class TortaTiaListViewStateMapper(
  val actionDispatcher: ActionDispatcher,
  val timeProvider: TimeProvider,
) {

  fun mapToListItemProps(
    challengeEntry: ChallengeListItem,
    currentTime: OffsetDateTime,
  ): GroupChallengeListItemProps {
    val challengeLaunch = challengeEntry.latestLaunch

    // The branches are checked in order, and both time checks are strict. A joined launch running
    // from 1 Jun 09:00 to 8 Jun 09:00 is Active at 3 Jun. At exactly 8 Jun 09:00 it is neither
    // before nor after finishAt, so it falls to Upcoming.
    val challengeState = when {
      challengeLaunch == null -> {
        ChallengeState.Upcoming
      }
      challengeLaunch.joined &&
        currentTime.isBefore(challengeLaunch.finishAt) &&
        currentTime.isAfter(challengeLaunch.startAt) -> {
        ChallengeState.Active
      }
      // A launch the user has not joined stays Upcoming even after its finish date.
      challengeLaunch.joined && currentTime.isAfter(challengeLaunch.finishAt) -> {
        ChallengeState.Finished
      }
      else -> {
        ChallengeState.Upcoming
      }
    }

    // This is null when there is no launch. The value goes into the props and into both click
    // events.
    val challengeLaunchId = challengeLaunch?.id?.toString()

    val startAt = challengeLaunch?.startAt
    val finishAt = challengeLaunch?.finishAt
    val currentChallengeDayNumber = challengeEntry.currentChallengeDay?.number
    val currentDayProgress = challengeEntry.currentDayProgress
    val totalDays = challengeEntry.durationDays
    val completedDays = challengeEntry.totalCompletedDays

    // This local function reads the challengeState, currentTime and entry values captured above.
    // Its branches are checked top to bottom, and the first match wins.
    fun mapToBottomDetailsState(): ProgressDetails {
      // This picks the first activity that is not READ_TODAY and falls back to the first activity
      // of any type. A day with only READ_TODAY activities therefore yields a READ_TODAY task. The
      // result is null when there is no current day or its list is empty.
      val nonReadTask =
        challengeEntry.currentChallengeDay?.activities
          ?.firstOrNull { task -> task.type != ChallengeActivityType.READ_TODAY }
          ?: challengeEntry.currentChallengeDay?.activities?.firstOrNull()

      return when {
        challengeState is ChallengeState.Finished -> {
          // For example, 5 of 7 days gives about 0.714, and 9 of 7 is clamped to 1.
          val progress = (completedDays.toFloat() / totalDays).coerceIn(0f, 1f)
          ProgressDetails(
            bottomDetailsState = BottomDetailsState.Completed(
              completed = completedDays,
              total = totalDays,
            ),
            progress = progress,
          )
        }
        // This matches a joined launch that has not started yet and has no day data. It shows a
        // countdown from currentTime to startAt.
        challengeLaunch?.joined == true &&
          startAt != null &&
          currentTime.isBefore(startAt) &&
          currentDayProgress == null && challengeEntry.currentChallengeDay == null -> {
          ProgressDetails(
            bottomDetailsState = BottomDetailsState.Timer(
              startDate = startAt,
              currentDate = currentTime,
            ),
            progress = 0f,
          )
        }
        currentDayProgress != null -> {
          // With no activity to match progress against, the row shows a zeroed steps layout.
          if (nonReadTask == null) {
            ProgressDetails(
              bottomDetailsState = BottomDetailsState.Steps(
                steps = 0,
                dailyStepsTarget = 0,
                currentDayProgress = 0f,
                taskCompleted = false,
              ),
              progress = 0f,
            )
          } else {
            // This is the day-level completed flag. Workout and content rows use it, while the
            // steps row works out completion from its own counts.
            val isTaskCompleted = currentDayProgress.completed
            // If no entry matches the task id, taskProgress is null and the step count becomes 0.
            val taskProgress = currentDayProgress.activities.firstOrNull { task ->
              task.activityId == nonReadTask.id
            }

            when (nonReadTask.type) {
              ChallengeActivityType.STEPS -> {
                val steps = (taskProgress?.value as? ChallengeValue.ChallengeStepsValue)
                  ?.steps ?: 0
                // A missing goal, or metadata that is not for steps, falls back to 1 rather than 0
                // as the divisor.
                val dailyStepsTarget = (nonReadTask.metadata as? ActivityMetadata.StepsMetadata)
                  ?.goal ?: 1

                // For example, 4500 steps against a goal of 6000 gives 0.75 and not completed.
                // 7000 steps gives about 1.17, which is clamped to 1 and marked completed.
                val taskCompleted = steps >= dailyStepsTarget
                val progress = (steps.toFloat() / dailyStepsTarget).coerceIn(0f, 1f)

                ProgressDetails(
                  bottomDetailsState = BottomDetailsState.Steps(
                    steps = steps,
                    dailyStepsTarget = dailyStepsTarget,
                    currentDayProgress = progress,
                    taskCompleted = taskCompleted,
                  ),
                  progress = progress,
                )
              }
              ChallengeActivityType.WORKOUT -> {
                // Progress is all or nothing here, and a missing day number is shown as 1.
                val progress = if (isTaskCompleted) 1f else 0f
                ProgressDetails(
                  bottomDetailsState = BottomDetailsState.Workout(
                    currentDayProgress = progress,
                    taskCompleted = isTaskCompleted,
                    currentDayNumber = currentChallengeDayNumber ?: 1,
                  ),
                  progress = progress,
                )
              }
              // READ_TODAY only reaches this branch when the day has no other activity type.
              ChallengeActivityType.CONTENT, ChallengeActivityType.READ_TODAY -> {
                val progress = if (isTaskCompleted) 1f else 0f
                ProgressDetails(
                  bottomDetailsState = BottomDetailsState.Content(
                    currentDayProgress = progress,
                    taskCompleted = isTaskCompleted,
                    currentDayNumber = currentChallengeDayNumber ?: 1,
                  ),
                  progress = progress,
                )
              }
              else -> {
                // Any other activity type falls back to a zeroed steps layout.
                ProgressDetails(
                  bottomDetailsState = BottomDetailsState.Steps(
                    steps = 0,
                    dailyStepsTarget = 0,
                    currentDayProgress = 0f,
                    taskCompleted = false,
                  ),
                  progress = 0f,
                )
              }
            }
          }
        }
        // The day is known but has no progress record yet, so the layout follows the task type and
        // progress is 0.
        challengeEntry.currentChallengeDay != null -> {
          val dayNumber = challengeEntry.currentChallengeDay.number

          // A null nonReadTask goes to the else branch.
          when (nonReadTask?.type) {
            ChallengeActivityType.WORKOUT -> {
              ProgressDetails(
                bottomDetailsState = BottomDetailsState.Workout(
                  currentDayProgress = 0f,
                  taskCompleted = false,
                  currentDayNumber = dayNumber,
                ),
                progress = 0f,
              )
            }
            ChallengeActivityType.CONTENT, ChallengeActivityType.READ_TODAY -> {
              ProgressDetails(
                bottomDetailsState = BottomDetailsState.Content(
                  currentDayProgress = 0f,
                  taskCompleted = false,
                  currentDayNumber = dayNumber,
                ),
                progress = 0f,
              )
            }
            else -> {
              ProgressDetails(
                bottomDetailsState = BottomDetailsState.Steps(
                  steps = 0,
                  dailyStepsTarget = 0,
                  currentDayProgress = 0f,
                  taskCompleted = false,
                ),
                progress = 0f,
              )
            }
          }
        }
        else -> {
          // This covers every remaining case, for example an unjoined launch, or a joined launch
          // that has started with no day data.
          ProgressDetails(
            bottomDetailsState = BottomDetailsState.Steps(
              steps = 0,
              dailyStepsTarget = 0,
              currentDayProgress = 0f,
              taskCompleted = false,
            ),
            progress = 0f,
          )
        }
      }
    }

    // Without a launch the start date is taken to be currentTime.
    val confirmedStartDate = startAt ?: currentTime

    // This check is strict, so with no launch (start equals now) isOngoing is false and the row
    // gets STARTS_ON with today's date.
    val isOngoing = confirmedStartDate.isBefore(currentTime)

    // An active row that has started shows no label. A started row that is not Active, for example
    // Finished or not joined, shows ONGOING_STARTED_ON. A row that has not started shows
    // STARTS_ON.
    val startDateLabelType = when {
      isOngoing && challengeState is ChallengeState.Active -> {
        null
      }
      isOngoing -> {
        GroupChallengeStartDateLabelType.ONGOING_STARTED_ON
      }
      else -> {
        GroupChallengeStartDateLabelType.STARTS_ON
      }
    }

    // Dates use the offset's own local date. Month names follow the JVM default locale, giving "5
    // Jun" for ongoing rows and "June 5" for upcoming ones.
    val startDateText = if (startDateLabelType != null) {
      if (isOngoing) {
        confirmedStartDate.toLocalDate().format(dayMonthFormatter)
      } else {
        confirmedStartDate.toLocalDate().format(monthDayFormatter)
      }
    } else {
      null
    }

    // Inside run, bottomDetailsState and progress refer to the ProgressDetails fields.
    return mapToBottomDetailsState().run {
      GroupChallengeListItemProps(
        id = challengeEntry.id.toString(),
        launchId = challengeLaunchId,
        onItemClick = ActionFlow {
          dispatchStartDate(
            challengeId = challengeEntry.id.toString(),
            launchId = challengeLaunchId,
            startAt = challengeLaunch?.startAt,
            currentTime = currentTime,
          )
        },
        previewImageUrl = challengeEntry.previewImageUrl,
        challengeState = challengeState,
        title = challengeEntry.title,
        currentChallengeDayNumber = currentChallengeDayNumber,
        totalChallengeDays = totalDays,
        bottomDetailsState = bottomDetailsState,
        progress = progress,
        onActionButtonClick = ActionFlow { },
        onInfoButtonClick = ActionFlow {
          dispatchStartDate(
            challengeId = challengeEntry.id.toString(),
            launchId = challengeLaunchId,
            startAt = challengeLaunch?.startAt,
            currentTime = currentTime,
          )
        },
        durationDays = challengeEntry.durationDays,
        startAt = confirmedStartDate,
        isOngoing = isOngoing,
        startDateLabelText = startDateLabelType,
        startDateText = startDateText,
        finishAt = finishAt,
      )
    }
  }

  /** The profile picture in the list's top bar opens the user's profile (HomeScreenSourceSuspend). */
  suspend fun onProfilePictureClick() = HomeScreenSourceSuspend(this)()

  /** The notification permission answer (NotificationPermissionSuspend). */
  suspend fun onNotificationPermissionGranted(isGranted: Boolean) = NotificationPermissionSuspend(this)(isGranted)

  /** The list was shown (ScreenViewedSuspend). */
  suspend fun onScreenViewed() = ScreenViewedSuspend(this)()

  /** Reload after an error (ChallengesRefreshSuspend). */
  suspend fun onReloadClick() = ChallengesRefreshSuspend(this)()

  // Opens the challenge as active once it has started and has a launch, otherwise as upcoming.
  private suspend fun dispatchStartDate(
    challengeId: String,
    launchId: String?,
    startAt: OffsetDateTime?,
    currentTime: OffsetDateTime,
  ) {
    // The start check here is inclusive, unlike isOngoing. At exactly startAt this sends the
    // Active event while the label still reads STARTS_ON. The joined flag is not checked, so a
    // launch that has started but was not joined also takes the active path.
    if (startAt != null && !currentTime.isBefore(startAt) && launchId != null) {
      actionDispatcher.dispatch(
        action = ChallengeScreenEvent.ChallengeListEvent.ActiveChallengeClicked(
          challengeId = challengeId,
          launchId = launchId,
        ),
      )
    } else {
      // This path covers launches that have not started, launches with no start time, and entries
      // with no launch, in which case launchId is null.
      actionDispatcher.dispatch(
        action = ChallengeScreenEvent.ChallengeListEvent.UpcomingChallengeClicked(
          challengeId = challengeId,
          launchId = launchId,
        ),
      )
    }
  }

  /**
   * DateTimeFormatter instances are immutable and thread-safe, so one shared pair serves every
   * mapping call.
   */
  companion object {

    private val dayMonthFormatter =
      DateTimeFormatter.ofPattern("d MMM")
    private val monthDayFormatter =
      DateTimeFormatter.ofPattern("MMMM d")
  }

  /**
   * This pairs the bottom layout with its 0–1 progress so that run can expose both when building
   * the props.
   */
  private data class ProgressDetails(
    val bottomDetailsState: BottomDetailsState,
    val progress: Float,
  )
}
