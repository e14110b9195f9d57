/*
 * Dispatches a rewind-backward action through the mapper. It joins the playing flag given at call
 * time with the page number, lesson count and two texts fixed at construction.
 */
package course.mapper

import app.course.store.CourseAction

class PageContentPropsMapTo11(
    private val pageNumber: Int,
    private val lessonCount: Int,
    private val mapper: PageContentPropsMapper,
    private val primaryText: String,
    private val secondaryText: String,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isPlaying: Boolean) {
        mapper.actionDispatcher.dispatch(CourseAction.PlayerAction.RewindBackwardAction(pageNumber, lessonCount, primaryText, secondaryText, isPlaying))
    }
}
