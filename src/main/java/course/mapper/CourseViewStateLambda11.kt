/*
 * Dispatches the course load action through the mapper's dispatcher on every call, with no
 * arguments or state.
 */
package course.mapper

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper

class CourseViewStateLambda11(
    private val mapper: CourseViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CourseAction.LoadCourseAction)
    }
}
