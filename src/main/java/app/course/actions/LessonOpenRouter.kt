package app.course.actions

import app.course.store.CourseState
import app.course.store.ResourceInfo
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource

/**
 * Lesson navigation. In openLessonAtIndex and openLessonFromResume, index, position and
 * currentLessonId are nullable, so implementations must handle a missing value.
 */
interface LessonOpenRouter {
    suspend fun openLessonFromStart(resource: ResourceInfo, state: CourseState): Any?

    suspend fun openLessonAtIndex(
        resource: ResourceInfo,
        state: CourseState,
        index: Int?,
        position: Int?,
        source: CourseLessonOpenSource,
        currentLessonId: String?
    ): Any?

    suspend fun openLessonFromResume(
        resource: ResourceInfo,
        state: CourseState,
        index: Int?,
        position: Int?,
        source: CourseLessonOpenSource,
        currentLessonId: String?
    ): Any?

    suspend fun closeLesson(state: CourseState): Any?

    suspend fun navigateToLesson(resource: ResourceInfo, state: CourseState): Any?
}
