/*
 * Each invocation dispatches MyCourseScreenViewedAction through the dispatcher exposed by
 * CourseViewStateMapper.
 */
package course.mapper

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper

internal class ScreenViewedLambda(private val mapper: CourseViewStateMapper) {

  suspend operator fun invoke() {
    with(mapper) {
      actionDispatcher.dispatch(CourseAction.MyCourseScreenViewedAction)
    }
  }
}
