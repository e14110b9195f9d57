/*
 * When called, dispatches the video-ended action with the page number, lesson count and two texts
 * captured when this handler was built.
 */
package course.mapper

import app.course.store.CourseAction

class PageContentPropsMapTo13(
    private val pageNumber: Int,
    private val lessonCount: Int,
    private val mapper: PageContentPropsMapper,
    private val primaryText: String,
    private val secondaryText: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CourseAction.PlayerAction.VideoEndedAction(pageNumber, lessonCount, primaryText, secondaryText))
    }
}
