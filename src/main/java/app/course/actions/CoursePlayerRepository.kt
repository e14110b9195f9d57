package app.course.actions

import app.course.store.CourseState
import app.course.store.PagePlaybackState

/**
 * Player control for a lesson. Parameter order varies: showPlayer, hidePlayer and closePlayer take
 * the page number and lesson number before the two ids, while the other lesson calls start with
 * the ids. Because neighbouring parameters share a type, swapping them still compiles, so match
 * each signature. Only these three calls do not suspend.
 */
interface CoursePlayerRepository {
    suspend fun loadPlayerState(
        state: CourseState
    )

    suspend fun fetchPlayerData(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        state: CourseState,
    )

    suspend fun fetchPlayerSession(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        isNormalDisplay: Boolean,
        state: CourseState
    )

    suspend fun seekPlayer(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        isNormalDisplay: Boolean,
        state: CourseState
    )

    suspend fun setPlaying(
        isPlaying: Boolean
    )

    suspend fun startPlayer(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        state: CourseState,
    )

    suspend fun resumePlayer(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        state: CourseState,
    )

    fun showPlayer(
        dayFromStart: Int,
        lessonNumber: Int,
        dayId: String,
        lessonId: String,
        state: CourseState,
        isNormalDisplay: Boolean
    )

    fun hidePlayer(
        dayFromStart: Int,
        lessonNumber: Int,
        lessonId: String,
        dayId: String,
        state: CourseState,
        isNormalDisplay: Boolean
    )

    fun closePlayer(
        dayFromStart: Int,
        lessonNumber: Int,
        dayId: String,
        lessonId: String,
        state: CourseState,
        isNormalDisplay: Boolean
    )

    suspend fun updatePlayerSpeed(
        dayId: String,
        lessonId: String,
        dayFromStart: Int,
        lessonNumber: Int,
        playbackState: PagePlaybackState,
        state: CourseState,
    )

    suspend fun setVolume(volume: Float)
}
