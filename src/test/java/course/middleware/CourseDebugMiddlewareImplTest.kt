/*
 * Checks that CourseDebugMiddlewareImpl's loadDates saves the given lessons as finished on the
 * time provider's date for the page's course, then dispatches a single LessonSavedAction. The
 * repository and the time provider are dynamic proxies that answer only the methods this path
 * needs. A coroutine collects the dispatcher's actions; it is started before the call and
 * cancelled after it.
 */
package course.middleware

import android.app.Application
import app.course.store.CourseAction
import app.course.store.CoursePageState
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.progress.CourseProgress
import app.progress.LessonBookmarkProgress
import app.progress.LessonBookmarkState
import app.redux.ActionDispatcher
import app.training.repository.WorkoutRepository
import course.save.SaveCourseProgressUseCase
import course.save.SaveLessonsProgressRequest
import course.save.SaveLessonsProgressUseCase
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseDebugMiddlewareImplTest {

    /**
     * Implements any interface with a proxy that hands each call's method name and arguments to
     * answer; a call with no arguments gets an empty list. A method answered with null returns
     * null, so only methods with object return types can be left unanswered.
     */
    private fun <T> answering(type: Class<T>, answer: (String, List<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args.orEmpty().toList())
        })

    @Test
    fun completingLessonBookmarksSavesThemFinishedTodayAndTellsTheStore() = runBlocking {
        val today = LocalDate.of(2026, 5, 6)
        val saved = mutableListOf<Any?>()
        // The repository answers the lessons' save with success, as the server would.
        val repository = answering(WorkoutRepository::class.java) { name, args ->
            if (name == "saveRecommendation") Result.Success(Unit).also { saved += args[0] } else null
        }
        val time = answering(TimeProvider::class.java) { name, _ -> if (name == "getLocalDate") today else null }
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Started undispatched on Unconfined, so it subscribes before loadDates emits anything.
        val collecting = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { sent += it }
        }
        val middleware = CourseDebugMiddlewareImpl(
            SaveCourseProgressUseCase(repository),
            SaveLessonsProgressUseCase(repository),
            UiEffectDispatcher(),
            dispatcher,
            time,
        )
        val page = CoursePageState.Loaded(CourseProgress("course-1", today, true), LessonBookmarkProgress(emptyMap()), emptyMap())

        middleware.loadDates(page, listOf("lesson-1", "lesson-2"))
        // Cancelled so that runBlocking, which waits for its child coroutines, can return.
        collecting.cancel()

        // Each lesson id is paired with today's date, and the course id comes from the page's
        // progress.
        assertEquals(
            listOf(SaveLessonsProgressRequest(listOf(LessonBookmarkState("lesson-1", today), LessonBookmarkState("lesson-2", today)), "course-1")),
            saved,
        )
        assertEquals(listOf(CourseAction.LessonBookmarkAction.LessonSavedAction(listOf("lesson-1", "lesson-2"), today)), sent.toList())
    }
}
