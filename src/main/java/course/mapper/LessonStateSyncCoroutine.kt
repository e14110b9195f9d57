/*
 * Reports the first page as viewed, sending the id of the loaded state's course progress.
 */
package course.mapper

import app.course.store.CourseAction
import app.course.store.CoursePageState

internal class LessonStateSyncCoroutine(
    private val mapper: LessonViewStateMapper,
    private val state: CoursePageState
) {

    /**
     * The state must be CoursePageState.Loaded, because any other state makes this cast throw
     * ClassCastException.
     */
    suspend operator fun invoke(): Unit = mapper.actionDispatcher.dispatch(
        CourseAction.FirstPageViewedAction((state as CoursePageState.Loaded).courseProgress.id)
    )

}
