/*
 * Callable object that, on each invocation, dispatches an action to open the comments screen for
 * one lesson, with the source tagged as ADD_COMMENT.
 */
package course.mapper

import app.course.store.CourseAction
import com.jalvivo.obvibex.domaincoursemodel.models.comments.CommentsCallSource

internal class AddCommentLambda(
  private val pageContentPropsMapper: PageContentPropsMapper,
  private val lessonReference: String,
) {

  suspend operator fun invoke() {
    // `with` brings the mapper's actionDispatcher into scope, and the lesson reference is fixed
    // when the object is constructed.
    with(pageContentPropsMapper) {
      actionDispatcher.dispatch(
        CourseAction.CommentAction.OpenScreenClickedAction(
          sourceEvent = CommentsCallSource.ADD_COMMENT,
          lessonReference = lessonReference,
        )
      )
    }
  }
}
