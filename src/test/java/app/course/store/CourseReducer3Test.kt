/*
 * Passes LoadCourseAction with a fresh GlobalState through CourseReducer3 via runMiddleware. Every
 * collaborator is built by recorder over one shared calls list, and the ElapsedTimeSource's flow
 * emits nothing. The single expected entry means loading the course reaches the actions handler
 * exactly once and calls no other recorded collaborator.
 */
package app.course.store

import android.app.Application
import app.chat.factory.GlobalState
import app.course.actions.CommentsDataSource
import app.course.actions.CourseActionsHandler
import app.course.actions.CourseDatesRepository
import app.course.actions.CoursePlayerRepository
import app.course.actions.CourseProgressRepository
import app.course.actions.LessonOpenRouter
import app.course.actions.WelcomeStoriesRepository
import app.timing.ElapsedTimeSource
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseReducer3Test {

    @Test
    fun loadingTheCourseHandsTheWebTagsToTheContentHandler() {
        val calls = mutableListOf<String>()
        val state = GlobalState()

        runMiddleware(
            CourseReducer3(
                recorder(CourseActionsHandler::class.java, calls),
                recorder(CoursePlayerRepository::class.java, calls),
                recorder(LessonOpenRouter::class.java, calls),
                recorder(CommentsDataSource::class.java, calls),
                recorder(CourseProgressRepository::class.java, calls),
                recorder(WelcomeStoriesRepository::class.java, calls),
                recorder(CourseDatesRepository::class.java, calls),
                object : ElapsedTimeSource { override fun observeElapsed() = emptyFlow<Long>() },
            ),
            state,
            CourseAction.LoadCourseAction,
        )

        // The expected entry names handleCourseEvent with the state's pridaTroState in brackets,
        // so the handler must receive that part of the same state given to runMiddleware.
        assertEquals(listOf("handleCourseEvent [${state.pridaTroState}]"), calls)
    }
}
