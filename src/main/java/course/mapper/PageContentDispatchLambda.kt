/*
 * Captures one training collection item with its course slug, lesson slug, position and total
 * count. On each invocation it dispatches these as a TrainingCollectionClickedAction through the
 * mapper's dispatcher.
 */
package course.mapper

import app.course.store.CourseAction
import app.training.model.TrainingCollection

internal class PageContentDispatchLambda(
  private val pageContentPropsMapper: PageContentPropsMapper,
  private val pageItem: TrainingCollection,
  private val courseSlug: String,
  private val lessonSlug: String,
  private val position: Int,
  private val totalCount: Int,
) {

  suspend operator fun invoke() {
    with(pageContentPropsMapper) {
      actionDispatcher.dispatch(
        CourseAction.TrainingCollectionClickedAction(pageItem, courseSlug, lessonSlug, position, totalCount)
      )
    }
  }
}
