package app.auth.email

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.FastLoginEnterEmailMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.navigation9.NavigationEvent
import app.preferences.DebugEndpointsPreferences
import app.ui.errors.ServerErrorEffect
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.workoutme.FakeAndroidKeyStore
import com.jalvivo.workoutme.R
import fastlogin.FastLoginEvent
import fastlogin.enteremail.FastLoginEnterEmailViewModel
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.UiEffect

/**
 * Fast login: an e-mail entered on the fast-login screen (its view model as FastLoginEnterEmailMembersInjector gives it,
 * over the app's store) asks the server for the login e-mail. The server is a local one the REST endpoint setting names;
 * its answer opens the check-inbox screen for that address, its refusal shows the server error and opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastLoginEmailSendTest {

    private val server = MockWebServer()
    private val opened = CopyOnWriteArrayList<NavigationEvent>()
    private val effects = CopyOnWriteArrayList<UiEffect>()
    private lateinit var sent: List<ReduxAction>

    @After
    fun stop() = server.shutdown()

    @Test
    fun anEnteredEmailIsSentToTheServerForTheLoginEmail() {
        val request = enterEmail(answer = 204)

        assertEquals("POST", request.method)
        assertEquals("""{"email":"ann@example.com"}""", request.body.readUtf8())
        await { checkInbox().isNotEmpty() }
        assertEquals(listOf(EMAIL), checkInbox().map { it.arguments.getString("email") })
    }

    @Test
    fun anEmailTheServerRefusesShowsTheServerErrorAndOpensNoInbox() {
        enterEmail(answer = 500)

        await { ServerErrorEffect in effects }
        assertTrue(sent.contains(FastLoginEvent.ProcessFastLoginFail))
        assertEquals(emptyList<Any>(), checkInbox())
    }

    /** The screen's continue with [EMAIL] and the legal box ticked; the fast-login request as the server got it. */
    private fun enterEmail(answer: Int): RecordedRequest {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == PATH) MockResponse().setResponseCode(answer)
                else MockResponse().setResponseCode(404).setBody("{}")
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        DebugEndpointsPreferences(context).subtitle = server.url("/").toString()
        FakeAndroidKeyStore.install() // the REST client's token storage
        MlKitContext.initializeIfNeeded(context)
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val store = component.storeProvider.get()
        store.state
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        sent = recordActions(component.actionDispatcherProvider.get())
        CoroutineScope(Dispatchers.Unconfined).launch { component.deepLinkNavigatorProvider.get().events.collect { opened += it } }
        CoroutineScope(Dispatchers.Unconfined).launch { component.uiEffectDispatcherProvider.get().effects.collect { effects += it } }
        val screen = FastLoginEnterEmailMembersInjector(component).membersInjector.create(FastLoginEnterEmailViewModel::class.java)

        runBlocking { screen.stateFlow.value.continueClicked.action(EMAIL, true, FastLoginSource.LOG_IN_WITH_EMAIL) }

        var request: RecordedRequest? = null
        await {
            request = server.takeRequest(50, TimeUnit.MILLISECONDS)
            request?.path == PATH
        }
        assertNotNull("no fast-login request reached the server", request)
        return request!!
    }

    private fun checkInbox() = opened.filterIsInstance<NavigationEvent.NavigationViaDirections>()
        .map { it.directions }.filter { it.actionId == R.id.action_open_fast_login_check_inbox }

    /** The store's effects run on its own scope: run the main looper, and wait, until [done] (at most 10 s). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private companion object {
        const val PATH = "/v3/user/email/fast_login"
        const val EMAIL = "ann@example.com"
    }
}
