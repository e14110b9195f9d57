/*
 * Dispatches PauseVideoAction without checking the current playback state.
 */
package course.mapper

import app.course.store.CourseAction

suspend fun PageContentPropsMapper.mapPageContent() {
    actionDispatcher.dispatch(CourseAction.PlayerAction.PauseVideoAction)
}
