/*
 * Opens and closes lessons for a ResourceInfo within a CourseState. openLessonAtIndex and
 * openLessonFromResume share one signature, so an argument list for one compiles for the other. In
 * both, index, position and currentLessonId are nullable, so callers may omit them.
 */
package app.course.actions

import app.course.store.CourseState
import app.course.store.ResourceInfo
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource

interface LessonOpenRouter {
    suspend fun openLessonFromStart(resource: ResourceInfo, state: CourseState)

    suspend fun openLessonAtIndex(
        resource: ResourceInfo,
        state: CourseState,
        index: Int?,
        position: Int?,
        source: CourseLessonOpenSource,
        currentLessonId: String?
    )

    suspend fun openLessonFromResume(
        resource: ResourceInfo,
        state: CourseState,
        index: Int?,
        position: Int?,
        source: CourseLessonOpenSource,
        currentLessonId: String?
    )

    suspend fun closeLesson(state: CourseState)

    suspend fun navigateToLesson(resource: ResourceInfo, state: CourseState)
}
