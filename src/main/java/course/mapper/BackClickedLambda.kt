/*
 * Callable object that dispatches BackClickedAction through the dispatcher held by
 * CourseViewStateMapper each time it is invoked.
 */
package course.mapper

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper

internal class BackClickedLambda(private val mapper: CourseViewStateMapper) {

  suspend operator fun invoke() {
    with(mapper) {
      actionDispatcher.dispatch(CourseAction.BackClickedAction)
    }
  }
}
