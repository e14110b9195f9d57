/*
 * Progress calls keyed by lesson. fetchProgress needs the CourseState plus title, type, position,
 * count and a source string, saveProgress needs only the lesson id, and clearProgress needs a page
 * plus a completion flag.
 */
package app.course.actions

import app.course.store.CoursePageState
import app.course.store.CourseState

/**
 * updateProgress does not suspend, so callers cannot await it.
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
    )
    suspend fun saveProgress(lessonId: String)
    suspend fun clearProgress(page: CoursePageState, lessonId: String, isCompleted: Boolean)
    fun updateProgress(state: CourseState)
}
