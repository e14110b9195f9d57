/*
 * Forwards the four arguments to CalorieTrackerClickedAction in the order pageIndex, pageCount,
 * title, description.
 */
package course.mapper

import app.course.store.CourseAction

suspend fun PageContentPropsMapper.mapPageContent(
    title: String,
    description: String,
    pageIndex: Int,
    pageCount: Int
) {
    actionDispatcher.dispatch(CourseAction.CalorieTrackerClickedAction(pageIndex, pageCount, title, description))
}
