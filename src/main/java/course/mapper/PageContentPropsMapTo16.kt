/*
 * Reports a player error by dispatching its integer code, unchanged, through the mapper's
 * dispatcher.
 */
package course.mapper

import app.course.store.CourseAction

class PageContentPropsMapTo16(
    private val mapper: PageContentPropsMapper,
) : suspend (Int) -> Unit {
    override suspend fun invoke(errorCode: Int) {
        mapper.actionDispatcher.dispatch(CourseAction.PlayerAction.PlayerErrorAction(errorCode))
    }
}
