/*
 * Connects course video controls to the player, the redux store and analytics. Each
 * CoursePlayerRepository override drives videoPlayer (seek, prepare, mute or restore volume),
 * dispatches PlayerAction or NavigationAction through actionDispatcher, tracks an analytics event,
 * or combines these. Most handlers first get a day number from analyticsProvider.getLessonDay and
 * pass it to getRemainingDays. They then choose between a Mental* and a Courses* event depending
 * on whether the loaded course isMentalCourse. No state is kept between calls: every input comes
 * from the CourseState argument or the live videoPlayer.player.
 */
package course.middleware

import app.analytics.events3.CoursesVideoFinishedEvent
import app.analytics.events3.CoursesVideoPauseTapEvent
import app.analytics.events3.CoursesVideoPlayTapEvent
import app.analytics.events3.CoursesVideoSoundTapEvent
import app.analytics.mentalevents.MentalVideoFinishedEvent
import app.analytics.mentalevents.MentalVideoPauseTapEvent
import app.analytics.mentalevents.MentalVideoPlayTapEvent
import app.analytics.mentalevents.MentalVideoSoundTapEvent
import app.course.actions.CoursePlayerRepository
import durations.DurationConstants
import app.course.model.isMentalCourse
import app.course.store.CourseAction.PlayerAction
import app.course.store.CourseContentState
import app.course.store.CourseState
import app.course.store.PagePlaybackState
import app.player.PlayerControls
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoActionSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoDisplayTypeSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoOrientationResultSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoSoundInteractionSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoSoundResultSource
import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation
import course.analytics.CourseAnalyticsTracker
import course.analytics.displayTypeName
import course.analytics.soundInteractionName
import course.analytics.soundResultName
import course.analytics.videoActionName
import java.time.Duration
import kotlin.math.roundToLong

/**
 * Holds only its four injected collaborators. analytics is used both through its own log helpers
 * and through its inner analytics.track for event objects built here.
 */
class CourseVideoEffects(
    private val videoPlayer: PlayerControls,
    private val actionDispatcher: ActionDispatcher,
    private val analytics: CourseAnalyticsTracker,
    private val analyticsProvider: CourseStatusCalculator,
) : CoursePlayerRepository {

    /**
     * Compares the live player position with the position stored in an InProgress playback state.
     * It dispatches TimerIncrementAction only when the player is strictly ahead. Any other
     * playback state, or a null stored position, does nothing.
     */
    override suspend fun loadPlayerState(state: CourseState) {
        val lessonProgress = (state.videoState as? PagePlaybackState.InProgress)?.progressState
        // Example: the player reports 12000 ms and the stored position is 10 s, so
        // Duration.ofMillis(12000) > 10 s and the timer action is dispatched. At exactly 10000 ms
        // nothing is dispatched.
        if (lessonProgress?.currentPosition != null &&
            Duration.ofMillis(videoPlayer.player.currentPosition) > lessonProgress.currentPosition
        ) {
            actionDispatcher.dispatch(PlayerAction.TimerIncrementAction)
        }
    }

    /**
     * Always requests PORTRAIT; isPlaying only decides whether the orientation then follows the
     * user's device rotation.
     */
    override suspend fun setPlaying(isPlaying: Boolean) {
        actionDispatcher.dispatch(NavigationAction.RequestOrientation(ScreenOrientation.PORTRAIT, followUserOrientation = isPlaying))
    }

    /**
     * Moves the player forward by DurationConstants.skipDuration from its current position. It
     * then logs a seek with false as the last argument, where closePlayer passes true after its
     * backward skip.
     */
    override fun showPlayer(
        dayFromStart: Int,
        lessonNumber: Int,
        dayId: String,
        lessonId: String,
        state: CourseState,
        isNormalDisplay: Boolean
    ) {
        // The seek uses the player's live position, not the position held in CourseState.
        videoPlayer.seekTo(videoPlayer.player.currentPosition + DurationConstants.skipDuration.toMillis())
        // Both day values are computed even when the content is not loaded, although they are then
        // used only inside the LoadedState branch.
        val dayNumber = analyticsProvider.getLessonDay(state.contentState, dayId)
        val dayFromToday = analyticsProvider.getRemainingDays(dayNumber, state.progressState)
        (state.contentState as? CourseState.LoadedState)?.course?.let {
            // isNormalDisplay true maps to NORMAL and false to FULL_SCREEN; the same mapping is
            // repeated in every tracking method below.
            val displayType = if (isNormalDisplay) CourseVideoDisplayTypeSource.NORMAL else CourseVideoDisplayTypeSource.FULL_SCREEN
            // The seek event is only tracked for mental courses
            if (it.isMentalCourse) {
                analytics.logVideoSeek(dayFromToday, dayNumber, dayFromStart, lessonNumber, lessonId, displayType, false)
            }
        }
    }

    /**
     * Prepares the player, leaves full screen and tracks a video-finished event. The event is
     * tracked only when contentState is LoadedState with a course; otherwise prepare and the
     * dispatch still run but nothing is tracked.
     */
    override suspend fun fetchPlayerData(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        state: CourseState,
    ) {
        val dayNumber = analyticsProvider.getLessonDay(state.contentState, dayId)
        val dayFromToday = analyticsProvider.getRemainingDays(dayNumber, state.progressState)
        videoPlayer.player.prepare()
        // The dispatch is passed false; it runs whether or not an event is tracked afterwards.
        actionDispatcher.dispatch(PlayerAction.ExitFullScreenAction(false))
        (state.contentState as? CourseState.LoadedState)?.course?.let {
            if (it.isMentalCourse) {
                // Both event types carry the same values under different field names: dayNumber
                // becomes courseDay or dayNumber, dayFromToday becomes courseDayGlobal, and
                // dayFromStart becomes the page number.
                analytics.analytics.track(
                    MentalVideoFinishedEvent(
                        courseDay = dayNumber.toString(),
                        courseDayGlobal = dayFromToday.toString(),
                        courseLesson = lessonNumber.toString(),
                        lessonId = lessonId,
                        contentPageNumber = dayFromStart.toString(),
                    ),
                    null,
                )
            } else {
                analytics.analytics.track(
                    CoursesVideoFinishedEvent(
                        dayNumber = dayNumber.toString(),
                        dayFromToday = dayFromToday.toString(),
                        lessonNumber = lessonNumber.toString(),
                        lessonId = lessonId,
                        pageNumber = dayFromStart.toString(),
                    ),
                    null,
                )
            }
        }
    }

    /**
     * Resumes playback through the store rather than the player directly, then records a PLAY tap
     * with the caller's display type.
     */
    override suspend fun fetchPlayerSession(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        isNormalDisplay: Boolean,
        state: CourseState
    ) {
        actionDispatcher.dispatch(PlayerAction.ResumeVideoAction)
        trackVideoAction(
            dayId = dayId,
            lessonId = lessonId,
            dayFromStart = dayFromStart,
            lessonNumber = lessonNumber,
            videoAction = CourseVideoActionSource.PLAY,
            state = state,
            isNormalDisplay = isNormalDisplay
        )
    }

    /**
     * Restores the saved InProgress position before resuming. It then forces portrait that follows
     * user rotation and records a PLAY_RECAP tap.
     */
    override suspend fun updatePlayerSpeed(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        playbackState: PagePlaybackState,
        state: CourseState,
    ) {
        val lessonProgress = (playbackState as? PagePlaybackState.InProgress)?.progressState
        // A zero or missing position skips the seek and only restores volume. Example: a stored 45
        // s position leads to seekTo(45000), while 0 s leads to restoreVolume().
        if (lessonProgress?.currentPosition != null && !lessonProgress.currentPosition.isZero()) {
            videoPlayer.seekTo(lessonProgress.currentPosition.toMillis())
        } else {
            videoPlayer.restoreVolume()
        }
        actionDispatcher.dispatch(PlayerAction.ResumeVideoAction)
        // Dispatched after ResumeVideoAction, so the orientation request follows the resume in the
        // store's action order.
        actionDispatcher.dispatch(NavigationAction.RequestOrientation(ScreenOrientation.PORTRAIT, followUserOrientation = true))
        // The display type is always reported as NORMAL here, whatever the current display.
        trackVideoAction(
            dayId = dayId,
            lessonId = lessonId,
            dayFromStart = dayFromStart,
            lessonNumber = lessonNumber,
            videoAction = CourseVideoActionSource.PLAY_RECAP,
            state = state,
            isNormalDisplay = true
        )
    }

    /**
     * Logs a MAXIMIZE orientation result and then requests sensor-driven landscape with the flag
     * set to true.
     */
    override suspend fun startPlayer(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        state: CourseState,
    ) {
        val dayNumber = analyticsProvider.getLessonDay(state.contentState, dayId)
        val dayFromToday = analyticsProvider.getRemainingDays(dayNumber, state.progressState)
        // The == true comparison makes a missing or unloaded course count as not mental.
        val isMentalCourse = (state.contentState as? CourseState.LoadedState)?.course?.isMentalCourse == true
        analytics.logVideoOrientation(dayFromToday, dayNumber, dayFromStart, lessonNumber, lessonId, CourseVideoOrientationResultSource.MAXIMIZE, isMentalCourse)
        actionDispatcher.dispatch(NavigationAction.RequestOrientation(ScreenOrientation.SENSOR_LANDSCAPE, true))
    }

    /**
     * Mirror of startPlayer: logs MINIMIZE and requests PORTRAIT with the flag set to true.
     */
    override suspend fun resumePlayer(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        state: CourseState,
    ) {
        val dayNumber = analyticsProvider.getLessonDay(state.contentState, dayId)
        val dayFromToday = analyticsProvider.getRemainingDays(dayNumber, state.progressState)
        val isMentalCourse = (state.contentState as? CourseState.LoadedState)?.course?.isMentalCourse == true
        analytics.logVideoOrientation(dayFromToday, dayNumber, dayFromStart, lessonNumber, lessonId, CourseVideoOrientationResultSource.MINIMIZE, isMentalCourse)
        actionDispatcher.dispatch(NavigationAction.RequestOrientation(ScreenOrientation.PORTRAIT, true))
    }

    /**
     * Toggles sound and records a sound tap. The volume change happens before tracking, so the
     * event reports the state after the toggle.
     */
    override fun hidePlayer(
        dayFromStart: Int,
        lessonNumber: Int,
        lessonId: String,
        dayId: String,
        state: CourseState,
        isNormalDisplay: Boolean
    ) {
        (state.videoState as? PagePlaybackState.InProgress)?.let { videoState ->
            val dayNumber = analyticsProvider.getLessonDay(state.contentState, dayId)
            val dayFromToday = analyticsProvider.getRemainingDays(dayNumber, state.progressState)
            val course = (state.contentState as? CourseState.LoadedState)?.course
            // Nothing happens unless the video state is InProgress. The sound result is taken from
            // the player's current volume: muted restores the volume and reports ON, otherwise it
            // mutes and reports OFF.
            val soundResult = if (videoPlayer.player.volume == 0f) {
                videoPlayer.restoreVolume()
                CourseVideoSoundResultSource.ON
            } else {
                videoPlayer.mute()
                CourseVideoSoundResultSource.OFF
            }
            val displayType = if (isNormalDisplay) CourseVideoDisplayTypeSource.NORMAL else CourseVideoDisplayTypeSource.FULL_SCREEN
            // The interaction is always reported as BUTTON from this method.
            val soundInteraction = CourseVideoSoundInteractionSource.BUTTON

            // Unlike the seek and finished handlers, a null course (content not loaded) still
            // tracks, through the Courses* event branch.
            if (course?.isMentalCourse == true) {
                analytics.analytics.track(
                    MentalVideoSoundTapEvent(
                        sourceType = displayType.displayTypeName(),
                        sourceSound = soundResult.soundResultName(),
                        sourceSoundChange = soundInteraction.soundInteractionName(),
                        courseDay = dayNumber.toString(),
                        courseDayGlobal = dayFromToday.toString(),
                        courseLesson = lessonNumber.toString(),
                        lessonId = lessonId,
                        contentPageNumber = dayFromStart.toString(),
                    ),
                    null,
                )
            } else {
                analytics.analytics.track(
                    CoursesVideoSoundTapEvent(
                        displayVideoType = displayType.displayTypeName(),
                        result = soundResult.soundResultName(),
                        interaction = soundInteraction.soundInteractionName(),
                        dayNumber = dayNumber.toString(),
                        dayFromToday = dayFromToday.toString(),
                        lessonNumber = lessonNumber.toString(),
                        lessonId = lessonId,
                        pageNumber = dayFromStart.toString(),
                    ),
                    null,
                )
            }
        }
    }

    /**
     * Pauses via the store and records a pause tap. With no loaded course it falls into the
     * CoursesVideoPauseTapEvent branch.
     */
    override suspend fun seekPlayer(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        isNormalDisplay: Boolean,
        state: CourseState
    ) {
        val dayNumber = analyticsProvider.getLessonDay(state.contentState, dayId)
        val dayFromToday = analyticsProvider.getRemainingDays(dayNumber, state.progressState)
        val course = (state.contentState as? CourseState.LoadedState)?.course
        // The pause is dispatched before any day or analytics work that follows, so tracking does
        // not delay it.
        actionDispatcher.dispatch(PlayerAction.PauseVideoAction)
        val displayType = if (isNormalDisplay) CourseVideoDisplayTypeSource.NORMAL else CourseVideoDisplayTypeSource.FULL_SCREEN

        if (course?.isMentalCourse == true) {
            analytics.analytics.track(
                MentalVideoPauseTapEvent(
                    sourceType = displayType.displayTypeName(),
                    courseDay = dayNumber.toString(),
                    courseDayGlobal = dayFromToday.toString(),
                    courseLesson = lessonNumber.toString(),
                    lessonId = lessonId,
                    contentPageNumber = dayFromStart.toString(),
                ),
                null,
            )
        } else {
            analytics.analytics.track(
                CoursesVideoPauseTapEvent(
                    displayVideoType = displayType.displayTypeName(),
                    dayNumber = dayNumber.toString(),
                    dayFromToday = dayFromToday.toString(),
                    lessonNumber = lessonNumber.toString(),
                    lessonId = lessonId,
                    pageNumber = dayFromStart.toString(),
                ),
                null,
            )
        }
    }

    /**
     * Worked example: volume 0.25 with a 200000 ms duration gives 50000 ms; 0.3333 with 1000 ms
     * gives 333.3, rounded to 333.
     */
    override suspend fun setVolume(volume: Float) {
        // Seeks to the given fraction of the video's total duration
        val progress = (volume * videoPlayer.player.duration).roundToLong()
        videoPlayer.seekTo(progress)
        // The store receives the same millisecond value that was passed to seekTo, so its progress
        // matches the requested position without waiting for the player.
        actionDispatcher.dispatch(PlayerAction.ProgressChangedAction(Duration.ofMillis(progress)))
    }

    /**
     * Moves the player back by DurationConstants.skipDuration from its live position and logs a
     * seek with true as the last argument, only for mental courses.
     */
    override fun closePlayer(
        dayFromStart: Int,
        lessonNumber: Int,
        dayId: String,
        lessonId: String,
        state: CourseState,
        isNormalDisplay: Boolean
    ) {
        videoPlayer.seekTo(videoPlayer.player.currentPosition - DurationConstants.skipDuration.toMillis())
        val dayNumber = analyticsProvider.getLessonDay(state.contentState, dayId)
        val dayFromToday = analyticsProvider.getRemainingDays(dayNumber, state.progressState)
        (state.contentState as? CourseState.LoadedState)?.course?.let {
            val displayType = if (isNormalDisplay) CourseVideoDisplayTypeSource.NORMAL else CourseVideoDisplayTypeSource.FULL_SCREEN
            // The seek event is only tracked for mental courses
            if (it.isMentalCourse) {
                analytics.logVideoSeek(dayFromToday, dayNumber, dayFromStart, lessonNumber, lessonId, displayType, true)
            }
        }
    }

    /**
     * Shared play-tap tracker used by fetchPlayerSession (PLAY) and updatePlayerSpeed
     * (PLAY_RECAP). videoAction is reported as the action name alongside the display type.
     */
    fun trackVideoAction(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        videoAction: CourseVideoActionSource,
        state: CourseState,
        isNormalDisplay: Boolean
    ) {
        val dayNumber = analyticsProvider.getLessonDay(state.contentState, dayId)
        val dayFromToday = analyticsProvider.getRemainingDays(dayNumber, state.progressState)
        val course = (state.contentState as? CourseState.LoadedState)?.course
        val displayType = if (isNormalDisplay) CourseVideoDisplayTypeSource.NORMAL else CourseVideoDisplayTypeSource.FULL_SCREEN

        // A course that is not loaded or not mental sends CoursesVideoPlayTapEvent; only a loaded
        // mental course sends MentalVideoPlayTapEvent.
        if (course?.isMentalCourse == true) {
            analytics.analytics.track(
                MentalVideoPlayTapEvent(
                    sourceAction = videoAction.videoActionName(),
                    sourceType = displayType.displayTypeName(),
                    courseDay = dayNumber.toString(),
                    courseDayGlobal = dayFromToday.toString(),
                    courseLesson = lessonNumber.toString(),
                    lessonId = lessonId,
                    contentPageNumber = dayFromStart.toString(),
                ),
                null,
            )
        } else {
            analytics.analytics.track(
                CoursesVideoPlayTapEvent(
                    action = videoAction.videoActionName(),
                    displayVideoType = displayType.displayTypeName(),
                    dayNumber = dayNumber.toString(),
                    dayFromToday = dayFromToday.toString(),
                    lessonNumber = lessonNumber.toString(),
                    lessonId = lessonId,
                    pageNumber = dayFromStart.toString(),
                ),
                null,
            )
        }
    }
}
