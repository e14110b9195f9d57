/*
 * Callable object that dispatches an action to open the comments screen for one lesson. It differs
 * from AddCommentLambda only in tagging the source as SHOW_ALL instead of ADD_COMMENT.
 */
package course.mapper

import app.course.store.CourseAction
import com.jalvivo.obvibex.domaincoursemodel.models.comments.CommentsCallSource

internal class ShowAllCommentsLambda(
  private val pageContentPropsMapper: PageContentPropsMapper,
  private val lessonReference: String,
) {

  suspend operator fun invoke() {
    with(pageContentPropsMapper) {
      actionDispatcher.dispatch(
        CourseAction.CommentAction.OpenScreenClickedAction(
          sourceEvent = CommentsCallSource.SHOW_ALL,
          lessonReference = lessonReference,
        )
      )
    }
  }
}
