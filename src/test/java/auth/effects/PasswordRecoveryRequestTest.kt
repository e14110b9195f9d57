package auth.effects

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import auth.events.LoginState
import auth.events.RegistrationStatus
import auth.events.SendRecoveryPasswordEmail
import auth.events.UpdateRecoveryRequestStatus
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.runMiddleware

/**
 * Password recovery: the address the reset screen sends (SendRecoveryPasswordEmail) goes through the recovery feature
 * as AppComponent builds it (AuthSideEffects over PasswordRecoveryPresenter and the user repository) to
 * /v3/user/password/recover at a local server that the endpoint setting names, and the request is reported sent.
 * The REST client's token storage needs the device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PasswordRecoveryRequestTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun theRecoveryEmailIsAskedForAndReportedSent() {
        server.createContext("/v3/user/password/recover") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        val sent = recordActions(component.actionDispatcherProvider.get())
        val onRecoveryScreen = GlobalState(authState = LoginState.EmailLoginState(AuthSource.ONBOARDING))

        runMiddleware(
            component.recoveryPasswordSideEffectsProvider.get(), onRecoveryScreen, SendRecoveryPasswordEmail("ann@example.com", isResend = false),
            until = { sent.count { it is UpdateRecoveryRequestStatus } >= 2 },
        )

        // The app's start can ask the same local server for its own data meanwhile.
        val request = requests.single { "/password/" in it }
        assertTrue(request, request.startsWith("POST /v3/user/password/recover") && "ann@example.com" in request)
        assertEquals(
            listOf(RegistrationStatus.RegistrationLoading, RegistrationStatus.RegistrationSuccess),
            sent.filterIsInstance<UpdateRecoveryRequestStatus>().map { it.requestStatus },
        )
    }
}
