/*
 * Checks the first saveProgress for a course that has no record yet. It should save a start
 * record, then dispatch a loading action and a loaded action carrying the course progress and the
 * finished bookmarks. A single proxy repository backs all five use cases and throws on any method
 * it does not expect. A proxy clock answers every call with the same date. An async collector
 * started before the call gathers the actions, and the test awaits them with a timeout.
 */
package course.middleware

import analytics5.EventLogger
import app.analytics8.AnalyticsTracker
import app.course.store.CourseAction.CourseProgressAction
import app.domain.model.TimeProvider
import app.progress.CourseProgress
import app.progress.LessonBookmarkProgress
import app.progress.LessonBookmarkState
import app.redux.ActionDispatcher
import app.training.repository.WorkoutRepository
import course.analytics.CourseAnalyticsTracker
import course.save.GetCourseProgressUseCase
import course.save.GetLessonProgressUseCase
import course.save.SaveCourseProgressRequest
import course.save.SaveCourseProgressUseCase
import course.save.SaveLessonsProgressUseCase
import course.save.SavePageProgressUseCase
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import usecase.Result

class CourseProgressMiddlewareImplTest {

    @Test
    fun firstFetchSavesAStartRecordAndLoadsBookmarks() = runBlocking {
        val today = LocalDate.of(2024, 3, 5)
        val saved = CopyOnWriteArrayList<Any>()
        val bookmark = LessonBookmarkState("b1", today)
        // The repository has no course record yet and one finished bookmark.
        val repository = Proxy.newProxyInstance(
            WorkoutRepository::class.java.classLoader, arrayOf(WorkoutRepository::class.java)
        ) { _, method, args ->
            when (method.name) {
                "markCourseCompleted" -> Result.Success(null)
                "observeCourses" -> Result.Success(listOf(bookmark))
                "saveWorkoutRecord" -> Result.Success(Unit).also { saved += args[0] }
                else -> error(method.name)
            }
        } as WorkoutRepository
        // Every call returns today, so the code under test may use only clock methods that return
        // a date.
        val timeProvider = Proxy.newProxyInstance(
            TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)
        ) { _, _, _ -> today } as TimeProvider
        val calls = CopyOnWriteArrayList<String>()
        val tracker = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            timeProvider, emptySet(),
        )
        val dispatcher = ActionDispatcher()
        // All use cases share the one repository proxy, so the saved list captures every record
        // any of them writes.
        val middleware = CourseProgressMiddlewareImpl(
            GetLessonProgressUseCase(repository), SaveCourseProgressUseCase(repository),
            SaveLessonsProgressUseCase(repository), SavePageProgressUseCase(repository),
            GetCourseProgressUseCase(repository), dispatcher, timeProvider,
            CourseAnalyticsTracker(tracker), CourseStatusCalculator(timeProvider),
        )
        // Started undispatched so it subscribes before saveProgress dispatches; take(2) ends the
        // collection after the loading and loaded actions.
        val actions = async(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.take(2).toList() }

        middleware.saveProgress("c1")

        // The start record holds the course id, today and false.
        assertEquals(listOf<Any>(SaveCourseProgressRequest("c1", today, false)), saved)
        // The loaded progress repeats the start record's values, and the bookmark is keyed by its
        // id "b1". withTimeout fails the test after a second, instead of hanging, if fewer than
        // two actions arrive.
        assertEquals(
            listOf(
                CourseProgressAction.CourseProgressLoadingAction,
                CourseProgressAction.CourseProgressLoadedAction(
                    CourseProgress("c1", today, false),
                    LessonBookmarkProgress(mapOf("b1" to bookmark)),
                ),
            ),
            withTimeout(1000) { actions.await() },
        )
    }
}
