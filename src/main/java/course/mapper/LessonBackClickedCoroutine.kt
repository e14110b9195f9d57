/*
 * Dispatches the back-click action through the mapper's dispatcher on each call, taking no
 * arguments.
 */
package course.mapper

import app.course.store.CourseAction

internal class LessonBackClickedCoroutine(
    private val mapper: LessonViewStateMapper
) {

    suspend operator fun invoke(): Unit = mapper.actionDispatcher.dispatch(
        CourseAction.BackClickedAction
    )

}
