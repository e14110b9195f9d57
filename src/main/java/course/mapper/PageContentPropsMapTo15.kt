/*
 * Passes each buffering-state change to the mapper's dispatcher as a buffering-changed action,
 * without filtering.
 */
package course.mapper

import app.course.store.CourseAction

class PageContentPropsMapTo15(
    private val mapper: PageContentPropsMapper,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isBuffering: Boolean) {
        mapper.actionDispatcher.dispatch(CourseAction.PlayerAction.BufferingChangedAction(isBuffering))
    }
}
