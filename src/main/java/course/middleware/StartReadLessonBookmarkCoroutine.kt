/*
 * Runs a single lesson load as a suspend call: it casts the course to LoadedState and passes it
 * with the lesson body to the middleware, logging any failure with the lesson id instead of
 * rethrowing it.
 */
package course.middleware

import coursestate.CourseState
import kotlinx.coroutines.CoroutineScope
import app.coursemodel.Lesson
import logging.Logger

internal class StartReadLessonBookmarkCoroutine(
    private val middleware: CourseContentMiddlewareImpl,
    private val course: CourseState,
    private val lessonBody: Lesson?,
    private val lessonId: String?,
) {

    suspend operator fun invoke(outerScope: CoroutineScope) {
        try {
            // If the course is not loaded, the cast throws, and that error is caught and logged
            // like any other.
            middleware.loadLesson(course as CourseState.LoadedState, lessonBody)
        } catch (throwable: Throwable) {
            Logger.e(throwable, "Error loading lesson with id: $lessonId")
        }
    }
}
