/*
 * Callable object that forwards its boolean argument unchanged into the
 * ShouldShowRationaleSelfPermission home action, using CourseViewStateMapper's dispatcher.
 */
package course.mapper

import app.home.actions.HomeAction
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper

internal class NotificationPermissionLambda(private val mapper: CourseViewStateMapper) {

  suspend operator fun invoke(granted: Boolean) {
    with(mapper) {
      actionDispatcher.dispatch(HomeAction.PermissionAction.ShouldShowRationaleSelfPermission(granted))
    }
  }
}
