/*
 * Handles the Next Up control on a page. It reports a click tagged NEXT_UP with the page's
 * position and total, then leaves full screen, then pauses video still in progress. The dispatches
 * run in that order on the mapper's dispatcher.
 */
package course.mapper

import app.course.store.CourseAction
import app.course.store.PagePlaybackState
import com.jalvivo.obvibex.reduxcore.course.enumirations.ActionType

internal class NextUpPageContentCoroutine(
    private val mapper: PageContentPropsMapper,
    private val pageId: String,
    private val courseId: String,
    private val lessonId: String,
    private val title: String,
    private val position: Int,
    private val total: Int,
    private val result: PagePlaybackState
) {

    suspend operator fun invoke(): Unit = with(mapper) {
        // Apart from the NEXT_UP action type, this click carries the same page, course, lesson and
        // index fields as the Next handler.
        actionDispatcher.dispatch(
            CourseAction.NextClickedAction(
                pageId = pageId,
                courseId = courseId,
                lessonId = lessonId,
                lessonName = title,
                actionType = ActionType.NEXT_UP,
                pageIndex = position,
                totalPages = total
            )
        )
        // This is sent on every call, after the click, regardless of playback state.
        actionDispatcher.dispatch(CourseAction.PlayerAction.ExitFullScreenAction(false))
        // Only an InProgress result adds the pause, and other states stop after the full-screen
        // exit.
        if (result is PagePlaybackState.InProgress) {
            actionDispatcher.dispatch(CourseAction.PlayerAction.PauseVideoAction)
        }
    }

}
