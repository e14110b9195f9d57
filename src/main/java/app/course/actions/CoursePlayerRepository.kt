package app.course.actions

import app.course.store.CourseState
import app.course.store.PagePlaybackState

/**
 * Player control for a lesson. Parameter order varies. fetchPlayerSession, hidePlayer and
 * setVolume take index and count before lessonId and title. The other lesson calls start with
 * lessonId. Because neighbouring parameters share a type, swapping them still compiles, so match
 * each signature. Only these three calls do not suspend.
 */
interface CoursePlayerRepository {
    suspend fun loadPlayerState(
        state: CourseState
    ): Any?

    suspend fun fetchPlayerData(
        isPlaying: Boolean
    ): Any?

    fun fetchPlayerSession(
        index: Int,
        count: Int,
        lessonId: String,
        title: String,
        state: CourseState,
        isPlaying: Boolean
    ): Unit?

    suspend fun seekPlayer(
        lessonId: String,
        title: String,
        index: Int,
        count: Int,
        state: CourseState
    ): Any?

    suspend fun setPlaying(
        lessonId: String,
        title: String,
        index: Int,
        count: Int,
        isPlaying: Boolean,
        state: CourseState
    ): Any?

    suspend fun startPlayer(
        lessonId: String,
        title: String,
        index: Int,
        count: Int,
        playback: PagePlaybackState,
        state: CourseState
    ): Any?

    suspend fun resumePlayer(
        lessonId: String,
        title: String,
        index: Int,
        count: Int,
        state: CourseState
    ): Any?

    suspend fun showPlayer(
        lessonId: String,
        title: String,
        index: Int,
        count: Int,
        state: CourseState
    ): Any?

    fun hidePlayer(
        index: Int,
        count: Int,
        lessonId: String,
        title: String,
        state: CourseState,
        isPlaying: Boolean
    ): Unit?

    suspend fun closePlayer(
        lessonId: String,
        title: String,
        index: Int,
        count: Int,
        isPlaying: Boolean,
        state: CourseState
    ): Any?

    suspend fun updatePlayerSpeed(speed: Float): Any?
    fun setVolume(
        index: Int,
        count: Int,
        lessonId: String,
        title: String,
        state: CourseState,
        isPlaying: Boolean
    ): Unit?
}
