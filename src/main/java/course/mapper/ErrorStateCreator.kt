/*
 * Builds ReaderState.Error values whose callbacks are ActionFlow-wrapped suspend lambdas that
 * dispatch course actions. createCourseErrorState creates a reload callback and passes it to
 * createErrorState. createErrorState then adds back and exit-fullscreen callbacks and always sets
 * the error type to UNKNOWN.
 */
package course.mapper

import app.course.store.CourseAction
import app.redux.ActionDispatcher
import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.error.ErrorType
import course.lesson.pages.ReaderState

internal class ErrorStateCreator(
  val pageContentPropsMapper: PageContentPropsMapper,
  val actionDispatcher: ActionDispatcher,
) {

  fun createCourseErrorState(
    screenViewed: ActionFlow<suspend () -> Unit>,
  ): ReaderState.Error {
    // Reload dispatches LoadCourseAction, so retrying starts the whole course load again.
    val reloadButtonClicked = ActionFlow<suspend () -> Unit>(null) {
      actionDispatcher.dispatch(CourseAction.LoadCourseAction)
    }
    return createErrorState(screenViewed, reloadButtonClicked)
  }

  /**
   * Callers can supply their own reload behaviour here instead of the course-loading default.
   */
  fun createErrorState(
    screenViewed: ActionFlow<suspend () -> Unit>,
    reloadButtonClicked: ActionFlow<suspend () -> Unit>,
  ): ReaderState.Error {
    val backClicked = ActionFlow<suspend () -> Unit>(null) {
      actionDispatcher.dispatch(CourseAction.BackClickedAction)
    }
    // The caller's isReachingEnd flag goes unchanged into ExitFullScreenAction.
    val exitLandscapeOrientation = ActionFlow<suspend (isReachingEnd: Boolean) -> Unit>(null) { isReachingEnd ->
      actionDispatcher.dispatch(CourseAction.PlayerAction.ExitFullScreenAction(isReachingEnd))
    }
    return ReaderState.Error(screenViewed, backClicked, exitLandscapeOrientation, ErrorType.UNKNOWN, reloadButtonClicked)
  }
}
