package app.auth.email

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.FastLoginEnterEmailMembersInjector
import app.injection.testAppComponent
import app.navigation9.NavigationEvent
import app.preferences.DebugEndpointsPreferences
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Fast login: an e-mail entered on the fast-login screen (its view model as FastLoginEnterEmailMembersInjector gives it,
 * over the app's store) asks the server for the login e-mail. The server is a local one the REST endpoint setting names;
 * its answer opens the check-inbox screen for that address.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class FastLoginEmailSendTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun anEnteredEmailIsSentToTheServerForTheLoginEmail() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/v3/user/email/fast_login") MockResponse().setResponseCode(204)
                else MockResponse().setResponseCode(404).setBody("{}")
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        DebugEndpointsPreferences(context).subtitle = server.url("/").toString()
        MlKitContext.initializeIfNeeded(context)
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val store = component.storeProvider.get()
        store.state
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        val opened = CopyOnWriteArrayList<NavigationEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { component.deepLinkNavigatorProvider.get().events.collect { opened += it } }
        val navigator = FastLoginEnterEmailMembersInjector(component).membersInjector
        val screen = navigator.create(FastLoginEnterEmailViewModel::class.java)

        runBlocking { screen.stateFlow.value.continueClicked.action("ann@example.com", true, FastLoginSource.LOG_IN_WITH_EMAIL) }

        var request: RecordedRequest?
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS)
        } while (request != null && request.path != "/v3/user/email/fast_login")
        assertNotNull("no fast-login request reached the server", request)
        assertEquals("POST", request!!.method)
        assertEquals("""{"email":"ann@example.com"}""", request.body.readUtf8())
        val deadline = System.currentTimeMillis() + 10_000
        fun checkInbox() = opened.filterIsInstance<NavigationEvent.NavigationViaDirections>()
            .map { it.directions }.filter { it.actionId == R.id.action_open_fast_login_check_inbox }
        while (checkInbox().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(listOf("ann@example.com"), checkInbox().map { it.arguments.getString("email") })
    }
}
