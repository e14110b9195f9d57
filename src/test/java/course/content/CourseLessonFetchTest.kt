package course.content

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.course.store.CourseAction
import app.course.store.CourseState
import app.coursemodel.Course
import app.coursemodel.Lesson
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.workoutme.FakeAndroidKeyStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.runMiddleware

/**
 * Courses: a lesson of a course read from the server (a lesson-based course type) is fetched through the course
 * feature as AppComponent builds it (CourseReducer3 over the course repository and its REST API) from a local server
 * that the endpoint setting names. The pages' content elements are read by type with the course's own Moshi
 * (MoshiProvider): the lesson loads with its page and text, less any element of a type it cannot read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseLessonFetchTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    @After
    fun stop() = server.stop(0)

    @Test
    fun aLessonFromTheServerLoadsWithItsPageContent() {
        val sent = loadLesson("""{"id":"t1","type":"markdown_text","order":1,"element":{"text":"Breathe out slowly"}}""")

        val loaded = sent.filterIsInstance<CourseAction.LessonLoadAction.LoadedAction>().single()
        assertEquals(listOf("pg1"), loaded.pagesContent.pages.map { it.id })
        assertEquals(1, loaded.pagesContent.pages.single().content.size)
    }

    /** An element whose type is null (not a string) is read past as unsupported and dropped: the element after it still loads. */
    @Test
    fun anElementWithANullTypeIsDroppedAndTheLessonStillLoads() {
        val sent = loadLesson(
            """{"id":"u1","type":null,"order":0},""" +
                """{"id":"t1","type":"markdown_text","order":1,"element":{"text":"Breathe out slowly"}}""",
        )

        assertEquals(emptyList<Any>(), sent.filterIsInstance<CourseAction.LessonLoadAction.ErrorAction>())
        val loaded = sent.filterIsInstance<CourseAction.LessonLoadAction.LoadedAction>().single()
        assertEquals(1, loaded.pagesContent.pages.single().content.size)
    }

    /** Serves lesson l1 with one page of [content] (the page's content elements) and reloads it; the actions sent. */
    private fun loadLesson(content: String): List<ReduxAction> {
        server.createContext("/api/cbt/v1/chapters/full/") { exchange ->
            val body = """{"id":"l1","number":1,"title":"Day 1","language":"en","split":{"key":"k","variation":"a"},""" +
                """"isReadByUser":false,"articles":[{"id":"a1","title":"Rest","activity":null,"duration":5,"number":1,""" +
                """"isReadByUser":false,"pages":[{"id":"pg1","content":[$content]}]}]}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.toByteArray().size.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        FakeAndroidKeyStore.install() // the REST client's token storage
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext()) // as the app's start (its provider) does
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        val sent = recordActions(component.actionDispatcherProvider.get())
        val course = Course("c", arrayListOf(Lesson(emptyList(), "l1", 1, "p1", emptyList(), "Day 1")), "Calm", CourseType.ANTI_BURNOUT)

        runMiddleware(
            component.courseSideEffectsProvider.get(),
            GlobalState(courseState = CourseState(contentState = CourseState.LoadedState(course, emptyMap()))),
            CourseAction.ReloadLessonAction("l1"),
            until = { sent.any { it is CourseAction.LessonLoadAction.LoadedAction || it is CourseAction.LessonLoadAction.ErrorAction } },
        )
        return sent
    }
}
