package app.course.actions

import app.course.store.CoursePageState
import app.course.store.CourseState

/**
 * updateProgress does not suspend and returns Unit?, so callers cannot await it or read a value
 * from it.
 */
interface CourseProgressRepository {
    suspend fun fetchProgress(
        state: CourseState,
        lessonId: String,
        title: String,
        type: String,
        position: Int,
        count: Int,
        source: String
    ): Any?
    suspend fun saveProgress(lessonId: String): Any?
    suspend fun clearProgress(page: CoursePageState, lessonId: String, isCompleted: Boolean): Any?
    fun updateProgress(state: CourseState): Unit?
}
