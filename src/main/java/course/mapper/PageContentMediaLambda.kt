/*
 * On invocation, turns a tapped scale-question option into a ScaleQuestionState. It then
 * dispatches that state in a ScaleQuestionItemClickedAction, together with the lesson slug,
 * position, title, total count and question captured at construction.
 */
package course.mapper

import app.course.store.CourseAction
import app.progress.ScaleQuestionState
import com.jalvivo.obvibex.domaincoursemodel.models.data.pagescontent.Content

internal class PageContentMediaLambda(
  private val pageContentPropsMapper: PageContentPropsMapper,
  private val content: Content.ScaleQuestion,
  private val courseSlug: String,
  private val lessonSlug: String,
  private val position: Int,
  private val title: String,
  private val totalCount: Int,
) {

  suspend operator fun invoke(itemClickIndex: Int) {
    with(pageContentPropsMapper) {
      // The clicked index becomes the score directly, so tapping the third option (index 2)
      // records a score of 2.
      val state = ScaleQuestionState(
        id = content.stateId,
        question = content.question,
        score = itemClickIndex,
      )

      actionDispatcher.dispatch(
        CourseAction.ScaleQuestionItemClickedAction(
          state,
          lessonSlug,
          position,
          title,
          totalCount,
          content.question,
        )
      )
    }
  }
}
