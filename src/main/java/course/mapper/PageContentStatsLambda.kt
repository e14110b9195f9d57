/*
 * Whenever invoked, dispatches a MealPlanClickedAction through the mapper's dispatcher. The action
 * carries the page position, total count, course slug and lesson slug captured at construction.
 */
package course.mapper

import app.course.store.CourseAction

internal class PageContentStatsLambda(
  private val position: Int,
  private val totalCount: Int,
  private val pageContentPropsMapper: PageContentPropsMapper,
  private val courseSlug: String,
  private val lessonSlug: String,
) {

  suspend operator fun invoke() {
    with(pageContentPropsMapper) {
      actionDispatcher.dispatch(
        CourseAction.MealPlanClickedAction(position, totalCount, courseSlug, lessonSlug)
      )
    }
  }
}
