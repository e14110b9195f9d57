/*
 * Dispatches the bookmark screen-viewed action through the mapper's dispatcher on each call,
 * taking no arguments.
 */
package course.mapper

import app.course.store.CourseAction

internal class LessonScreenViewedCoroutine(
    private val mapper: LessonViewStateMapper
) {

    suspend operator fun invoke(): Unit = mapper.actionDispatcher.dispatch(
        CourseAction.MyLessonBookmarkScreenViewedAction
    )

}
