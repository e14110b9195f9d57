/*
 * Builds the challenge day screen state from the global app state, as a function called with each
 * GlobalState. Content and progress for one challenge id are looked up. The current day is derived
 * from the start date, the clock and the answered days, and the week, per-day statuses, progress
 * props and video callbacks all come from it. Workout, chat and video player substates are mapped
 * separately into their props. Each user action becomes an ActionFlow whose lambda calls into deps
 * with the challenge id, content, progress, day and source captured at mapping time.
 */
package app.challenges.details

import actions.ActionFlow
import app.challenges.details.ChallengeDetailsViewStateMapper as ChallengeDayDeps
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import com.jalvivo.obvibex.domainchallengesnew.model.DayStatus
import com.jalvivo.obvibex.domaintrainings.models.Training.FitnessTraining
import app.chat.factory.GlobalState
import challenge.ChallengeId
import challenges.ContentState
import challenges.MessagesState2 as MessagesState
import challenges.ProgressState
import challenges.VideoPlayerState
import app.collections.WorkoutSelectionState2 as WorkoutState
import challenge.Video
import challenge.Workout
import java.time.temporal.ChronoUnit

/**
 * Being a (GlobalState) -> ChallengeDayState function, an instance is called like a lambda.
 * challengeId and source are fixed per instance; they go into the callbacks and decide the
 * isWelreRio flag.
 */
internal class ChallengeDayReducer(
    private val deps: ChallengeDayDeps,
    private val challengeId: Int,
    private val source: ChallengeFinishSource,
) : (GlobalState) -> ChallengeDayState {

    override fun invoke(state: GlobalState): ChallengeDayState {
        val challengesState = state.challengesState
        val caltaTixState = state.trainingsState.caltaTixState
        val contentState = challengesState.challengesContentState
        val progressState = challengesState.challengesProgressState
        val videoPlayerState = challengesState.challengeVideoState
        // Built before any check, so the Loading results and Loaded all carry the same back
        // behaviour.
        val backClicked = ActionFlow<suspend () -> Unit>(action = { deps.backClicked() })
        // Content and progress must both be loaded; any other combination falls through to Loading
        // at the end.
        if (contentState is ContentState.Loaded && progressState is ProgressState.Loaded) {
            val content = contentState.content[ChallengeId(challengeId)]
            // Only a progress entry that is not completed counts. A finished run of the same
            // challenge is skipped, and if no entry is left the screen stays Loading.
            val progress = progressState.progress.values.firstOrNull {
                it.challengeId == ChallengeId(challengeId) && !it.completed
            }
            if (content != null && progress != null) {
                // Takes the last key in the map's iteration order. With no answered days it is -1,
                // which never exceeds the calendar day, so the adjustment below is skipped.
                val lastAnsweredDayIndex = progress.daysStatuses.keys.lastOrNull() ?: -1
                val durationInDays = content.durationInDays
                val startDate = progress.startDate.toLocalDate()
                // The end date is inclusive: a 30-day challenge ends 29 days after its start date.
                val endDate = startDate.plusDays(durationInDays - 1L)
                // Clamping keeps the calendar day within 1..durationInDays: before the start it is
                // day 1, after the end it is the last day. durationInDays must be at least 1,
                // otherwise endDate precedes startDate and coerceIn throws.
                val today = deps.timeProvider.getCurrentLocalDate().coerceIn(startDate, endDate)
                // Calendar day of the challenge, moved past the last answered day when that one lies ahead
                var dayIndex = startDate
                    .until(today, ChronoUnit.DAYS)
                    .toInt()
                    .plus(1)
                // Example with 30 days: calendar day 5 and last answered day 12 give day 13. The
                // next day is used only while it is at most durationInDays; otherwise the current
                // day stays on the last answered day.
                if (lastAnsweredDayIndex > dayIndex) {
                    val nextDay = lastAnsweredDayIndex.plus(1)
                    dayIndex = if (nextDay <= durationInDays) nextDay else lastAnsweredDayIndex
                }
                // Weeks are zero-based: days 1 to 7 give 0, and days 8 and 13 both give 1.
                val weekIndex = (dayIndex - 1) / 7

                // Statuses are keyed by one-based day number, so list position index holds day
                // index + 1.
                val dayStatuses = List(durationInDays) { index ->
                    val day = index + 1
                    when (progress.daysStatuses[day]) {
                        // A missing answer counts as failed only before the current day. With
                        // current day 5, day 3 without an entry is UNSUCCESSFUL, while days 5 and
                        // later are NOT_ANSWERED.
                        null -> if (day >= dayIndex) DayStatus.NOT_ANSWERED else DayStatus.UNSUCCESSFUL
                        true -> DayStatus.SUCCESSFUL
                        false -> DayStatus.UNSUCCESSFUL
                    }
                }

                val workoutPropsMapper = deps.workoutPropsMapper
                val challengeName = content.name
                // The day number is handed to openWorkout as text.
                val challengeDay = dayIndex.toString()
                // NotSelected and Loading both show a loading placeholder. The lambdas below
                // capture the training or failed state seen at this mapping.
                val workoutProps = when (val workoutState = caltaTixState.currentWorkoutState) {
                    is WorkoutState.NotSelected, is WorkoutState.WorkoutLoadState.Loading -> ChallengeWorkoutState.Loading
                    is WorkoutState.WorkoutLoadState.Loaded -> {
                        val training = workoutState.caltaTix.workout
                        val name = training.name
                        val imageUrl = training.imageUrl
                        val duration = training.duration
                        // Only a FitnessTraining carries equipment; other training types show an
                        // empty list.
                        val equipment = (training as? FitnessTraining)?.equipment ?: emptyList()
                        ChallengeWorkoutState.Loaded(
                            name,
                            duration,
                            equipment,
                            imageUrl,
                            ActionFlow<suspend () -> Unit>(
                                action = {
                                    workoutPropsMapper.openWorkout(
                                        training,
                                        challengeId,
                                        challengeName,
                                        challengeDay,
                                    )
                                }
                            ),
                        )
                    }
                    is WorkoutState.WorkoutLoadState.Error -> {
                        // The raw error is mapped to a display type. Failed also carries a reload
                        // action that receives the failed state, and an error-screen-viewed action
                        // that forwards its reason string.
                        val errorType = workoutPropsMapper.errorTypeMapper.map(workoutState.error)
                        ChallengeWorkoutState.Failed(
                            errorType,
                            ActionFlow<suspend () -> Unit>(
                                action = {
                                    workoutPropsMapper.reloadWorkout(workoutState, challengeId, challengeName)
                                }
                            ),
                            ActionFlow<suspend (String) -> Unit>(
                                action = { reason ->
                                    workoutPropsMapper.errorScreenViewed(reason, challengeId, challengeName)
                                }
                            ),
                        )
                    }
                }

                // The success list is true only for SUCCESSFUL days, so failed days and days not
                // yet answered both become false. The last argument holds dayIndex - 1 and
                // dayIndex, for example [12, 13] on day 13. A day click forwards the clicked value
                // with the matching progress entry, the current day and the source.
                val progressProps = ChallengeProgressProps(
                    dayIndex,
                    weekIndex,
                    content.durationInDays,
                    ArrayList(dayStatuses.map { it == DayStatus.SUCCESSFUL }),
                    ActionFlow(
                        action = { dayClick ->
                            deps.dayStatusClicked(dayClick, progress, dayIndex, source)
                        }
                    ),
                    ActionFlow(
                        action = {
                            day -> deps.progressViewed(content, day, dayIndex)
                        }
                    ),
                    listOf(dayIndex - 1, dayIndex),
                )

                val coach = content.coach
                // hasUnreadMessages is false unless the chat state has loaded.
                val coachProps = CoachProps(
                    name = coach.name,
                    imageUrl = coach.thumbnailUrl,
                    position = coach.position,
                    hasUnreadMessages = (challengesState.chatState as? MessagesState.Loaded)?.hasUnreadMessages ?: false,
                )

                val contentId = content.id
                // The Int argument is ignored; the URL goes out with the content id and the
                // current day.
                val startVideoClicked = ActionFlow<suspend (String, Int) -> Unit>(action = { url, _ -> deps.startVideoClicked(url, contentId, dayIndex) })
                val enterFullscreenClicked = ActionFlow<suspend () -> Unit>(action = { deps.enterFullscreenClicked() })
                val exitFullscreenClicked = ActionFlow<suspend () -> Unit>(action = { deps.exitFullscreenClicked() })
                // Forwards the player's position, duration, start time and end time, together with
                // the content id and the current day.
                val closeVideoClicked = ActionFlow<suspend (Int, Long, java.time.Duration, java.time.Duration) -> Unit>(action = { position, duration, start, end -> deps.closeVideoClicked(position, duration, start, end, contentId, dayIndex) })
                // Only an InProgress player supplies a video URL, a start position and an open
                // flag. In any other state the props carry no video info and report closed, while
                // the callbacks stay the same.
                val challengeVideoProps = if (videoPlayerState is VideoPlayerState.InProgress) {
                    ChallengeVideoProps(
                        startVideoClicked,
                        VideoInfo(videoPlayerState.videoUrl, videoPlayerState.startPositionMs),
                        videoPlayerState.isOpen,
                        enterFullscreenClicked,
                        exitFullscreenClicked,
                        closeVideoClicked,
                    )
                } else {
                    ChallengeVideoProps(
                        startVideoClicked,
                        null,
                        false,
                        enterFullscreenClicked,
                        exitFullscreenClicked,
                        closeVideoClicked,
                    )
                }

                // isWelreRio is true only when source is MY_CHALLENGE. Tips and checklists are
                // copied field by field, and videos and workoutIds keep only the elements that
                // pass the filterIsInstance check. challengeDayViewed receives the progressProps
                // built above.
                return ChallengeDayState.Loaded(
                    title = content.name,
                    coachProps = coachProps,
                    backClicked = backClicked,
                    progressProps = progressProps,
                    dayTips = content.tips.map {
                        DayTip(it.id, it.description, it.quote, it.author, it.imageUrl)
                    },
                    checklistProps = content.checkLists.map {
                        ChecklistProps(
                            title = it.title,
                            imageUrl = it.imageUrl,
                            background = it.background,
                            items = it.items,
                        )
                    },
                    videos = content.videos.filterIsInstance<List<Video>>(),
                    isWelreRio = source == ChallengeFinishSource.MY_CHALLENGE,
                    challengeVideoProps = challengeVideoProps,
                    workoutIds = content.workoutIds.filterIsInstance<Workout>(),
                    loadWorkout = ActionFlow(action = { workout -> deps.loadWorkout(workout) }),
                    workoutProps = workoutProps,
                    lorraVioClicked = ActionFlow(
                        action = { deps.lorraVioClicked(challengeId) }
                    ),
                    challengeDayViewed = ActionFlow(
                        action = { deps.challengeDayViewed(challengeId, content, progressProps) }
                    ),
                    screenViewed = ActionFlow(
                        action = { day -> deps.screenViewed(content, progress, day) }
                    ),
                    futureDayClicked = ActionFlow(
                        action = { day -> deps.futureDayClicked(content, day) }
                    ),
                    coachSupportClicked = ActionFlow(
                        action = { day, requestSource -> deps.coachSupportClicked(content, day, requestSource) }
                    ),
                    loadedContentViewed = ActionFlow(
                        action = { deps.loadedContentViewed() }
                    ),
                )
            }
            // Reached when the challenge has no content entry or no unfinished progress entry.
            return ChallengeDayState.Loading(backClicked)
        }
        // Reached while content or progress is not yet in its Loaded state.
        return ChallengeDayState.Loading(backClicked)
    }
}
