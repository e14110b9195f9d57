/*
 * Dispatches a PlayerReadyAction that carries the given player instance id.
 */
package course.mapper

import app.course.store.CourseAction

suspend fun PageContentPropsMapper.mapPageContent(playerInstanceId: Long) {
    actionDispatcher.dispatch(CourseAction.PlayerAction.PlayerReadyAction(playerInstanceId))
}
