/*
 * Handles page completion by dispatching up to three actions in order: a NextClickedAction of type
 * COMPLETE, a full-screen exit with tracking turned off, and a pause when playback is in progress.
 */
package course.mapper

import app.course.store.CourseAction
import app.course.store.PagePlaybackState
import com.jalvivo.obvibex.reduxcore.course.enumirations.ActionType

suspend fun PageContentPropsMapper.mapPageContent(
    slug: String,
    id: String,
    courseId: String,
    stepName: String,
    pageIndex: Int,
    pageCount: Int,
    playbackState: PagePlaybackState
) {
    actionDispatcher.dispatch(
        CourseAction.NextClickedAction(
            pageId = id,
            courseId = courseId,
            slug = slug,
            stepName = stepName,
            nextActionType = ActionType.COMPLETE,
            pageIndex = pageIndex,
            pageCount = pageCount
        )
    )

    actionDispatcher.dispatch(CourseAction.PlayerAction.ExitFullScreenAction(shouldTrackEvent = false))

    // Only InProgress playback gets the pause, and every other playback state gets just the first
    // two actions.
    if (playbackState is PagePlaybackState.InProgress) {
        actionDispatcher.dispatch(CourseAction.PlayerAction.PauseVideoAction)
    }
}
