package course.debug2

import actions.ActionFlow
import app.coursemodel.Lesson
import debugpanel.render.DebugPanelViewState
import java.time.LocalDate

/**
 * The course debug page (written from CourseDebugViewStateMapper and CourseDebugScreen): the initial state until
 * both the course content and its progress are loaded, then the lessons, the start date and the two callbacks.
 */
sealed class CourseDebugState : DebugPanelViewState {

    data class InitialState(
        override val title: String,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : CourseDebugState()

    internal data class LoadedState(
        override val title: String,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val lessons: List<Lesson>,
        val startDate: LocalDate,
        val changeStartDateClicked: ActionFlow<suspend (LocalDate) -> Unit>,
        val completeLessonBookmarksClicked: ActionFlow<suspend (List<String>) -> Unit>,
    ) : CourseDebugState() {

        /** Saves [date] as the course's start date (the screen's Save). */
        suspend fun saveStartDateClicked(date: LocalDate) = changeStartDateClicked.action(date)

        /** Completes the bookmarks of [ids] (the screen's Complete). */
        suspend fun completeBookmarksClicked(ids: List<String>) = completeLessonBookmarksClicked.action(ids)
    }
}
