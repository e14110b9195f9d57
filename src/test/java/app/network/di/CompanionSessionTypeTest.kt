package app.network.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.companion.session.CreateSessionResponse
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.runMiddleware

/**
 * AI companion: a reply request opens the companion's session on the back end. The companion's REST API, as
 * AppComponent builds it, reads the session with its own Moshi (MoshiFactory of this package), which takes a
 * companion kind the app does not know as UNKNOWN; the session is then loaded as the default companion's instead
 * of failing. A local server that the endpoint setting names answers; the REST client's token storage needs the
 * device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CompanionSessionTypeTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    @After
    fun stop() = server.stop(0)

    @Test
    fun aSessionOfAnUnknownCompanionKindIsLoaded() {
        server.createContext("/api/stream-chat/v1/ai-companion/sessions") { exchange ->
            val body = ("""{"id":"s1","companion_type":"BETTER_SLEEP","channel_id":"messaging:c1","state":"active",""" +
                """"started_at":"2026-01-02T10:00:00Z"}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        val sent = recordActions(component.actionDispatcherProvider.get())

        runMiddleware(
            component.priviZaSideEffectsProvider.get(), GlobalState(), PriviZaAction.Chat.RequestReply,
            until = { sent.any { it is PriviZaAction.Session.SessionLoaded || it is PriviZaAction.Session.LoadFailed } },
        )

        assertEquals(
            listOf(
                PriviZaAction.Session.SessionLoaded(
                    CreateSessionResponse("s1", CompanionType.BETTER_MIND, "messaging:c1", SessionState.ACTIVE, OffsetDateTime.parse("2026-01-02T10:00:00Z")),
                ),
            ),
            sent.filter { it is PriviZaAction.Session.SessionLoaded || it is PriviZaAction.Session.LoadFailed },
        )
    }
}
