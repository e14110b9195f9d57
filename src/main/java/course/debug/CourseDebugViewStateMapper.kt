/*
 * Maps the global state to the course debug panel's view state and wires each user event to an
 * action dispatch. When both course content and course progress have loaded, the result is a
 * loaded state with lessons, the start date and two extra callbacks. Otherwise it only carries the
 * title and the open and back handlers. Besides the dispatcher the mapper holds no state, so every
 * call builds new action wrappers.
 */
package course.debug

import app.chat.factory.GlobalState
import app.course.store.CourseAction
import app.course.store.CoursePageState
import app.course.store.CourseState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import course.debug2.CourseDebugState
import debugpanel.DebugPanelAction
import app.redux.ActionDispatcher
import actions.ActionFlow
import java.time.LocalDate

class CourseDebugViewStateMapper(
    private val actionDispatcher: ActionDispatcher
) : (GlobalState) -> CourseDebugState {

    override fun invoke(globalState: GlobalState): CourseDebugState {
        val title = DebugPanelFeature.COURSE.title
        // The open event is tagged with the COURSE feature, so the dispatched action names this
        // panel.
        val screenViewed = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(DebugPanelAction.DebugPanelOpened(DebugPanelFeature.COURSE)) }
        val backClicked = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(CourseAction.BackClickedAction) }

        // Safe casts turn any other content or progress variant into null, which selects the
        // initial state below.
        val courseState = (globalState.courseState.contentState as? CourseState.LoadedState)
        val courseProgressState = (globalState.courseState.progressState as? CoursePageState.Loaded)

        // Both parts are needed, because lessons come from the content and the start date comes
        // from the progress.
        if (courseState != null && courseProgressState != null) {
            // The picked date is passed unchanged into the bookmark start-date action.
            val changeStartDateClicked = ActionFlow<suspend (LocalDate) -> Unit>(null) {
                actionDispatcher.dispatch(CourseAction.LessonBookmarkAction.ChangeStartDateAction(it))
            }
            val completeLessonBookmarksClicked = ActionFlow<suspend (List<String>) -> Unit>(null) {
                actionDispatcher.dispatch(CourseAction.LessonBookmarkAction.CompleteLessonBookmarksAction(it))
            }

            return CourseDebugState.LoadedState(
                title = title,
                screenViewed = screenViewed,
                backClicked = backClicked,
                lessons = courseState.course.lessons,
                startDate = courseProgressState.courseProgress.startedDate,
                changeStartDateClicked = changeStartDateClicked,
                completeLessonBookmarksClicked = completeLessonBookmarksClicked
            )
        } else {
            // Reached whenever either part is in a non-loaded variant, so no lesson data or
            // bookmark callbacks are offered.
            return CourseDebugState.InitialState(
                title = title,
                screenViewed = screenViewed,
                backClicked = backClicked
            )
        }
    }
}
