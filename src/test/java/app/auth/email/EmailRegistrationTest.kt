package app.auth.email

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import app.userauth.flow.UserAuthAction
import auth.events.ContinueRegistration
import auth.events.RegistrationStatusError
import auth.events.RegistrationStatusSuccess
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
import profilesync.UserAction
import redux.runMiddleware

/**
 * Email registration: the e-mail auth feature as AppComponent builds it (AuthFlowMiddleware over EmailAuthFlow and the
 * user repository), over the REST API at a local server that the endpoint setting names. The device is authorized as the
 * program's start does (a fresh install: no user stored); the sign-up the registration screen sends (ContinueRegistration) is
 * posted to /v3/user/email/callback, the answer's tokens are kept, the account's user is loaded (/v3/user) and the
 * registration succeeds. The token storage needs the device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class EmailRegistrationTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() = server.stop(0)

    private fun answer(path: String, body: String) = server.createContext(path) { exchange ->
        requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.toByteArray().size.toLong())
        exchange.responseBody.use { it.write(body.toByteArray()) }
    }

    @Test
    fun aSignUpTheServerAcceptsKeepsItsTokensAndSucceeds() {
        val device = """{"id":7,"uuid":"u-7","hardware_id":"hw","push_token":null,"adv_id":null,"time_zone":"UTC"}"""
        answer("/v3/device", """{"device":$device,"auth":{"access_token":"a1","expires_in":3600,"token_type":"Bearer","refresh_token":"r1"}}""")
        answer("/v3/user", """{"device":$device,"user_properties":{"id":7,"name":"Ann","gender":"female","main_goal":1,"main_activity_type":1,"track_insight":false,"onboarding_passed":true,"created_at":5}}""")
        answer("/v3/user/email/callback", """{"access_token":"a2","expires_in":3600,"token_type":"Bearer","refresh_token":"r2"}""")
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        DebugEndpointsPreferences(context).subtitle = "http://localhost:${server.address.port}/"
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "hw")
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        // The app's start sets up WorkManager with the component's worker factory; the signed-in user's effects schedule work.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setWorkerFactory(component.workerFactoryProvider.get()).setExecutor(SynchronousExecutor()).build(),
        )
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        val sent = recordActions(component.actionDispatcherProvider.get())
        runMiddleware(
            component.userAuthFlowSideEffectsProvider.get(), GlobalState(), UserAuthAction.AuthorizeDevice,
            until = { sent.any { it is UserAuthAction.Authorized || it is UserAuthAction.AuthFailed } },
        )

        runMiddleware(
            component.emailAuthSideEffectsProvider.get(), GlobalState(), ContinueRegistration(AuthSource.ONBOARDING, "ann@example.com", "secret1"),
            until = { sent.any { it == RegistrationStatusSuccess || it is RegistrationStatusError } },
        )

        val signUp = requests.single { it.startsWith("POST /v3/user/email/callback") }
        assertTrue(signUp, "ann@example.com" in signUp && "secret1" in signUp)
        assertEquals(listOf(RegistrationStatusSuccess), sent.filter { it == RegistrationStatusSuccess || it is RegistrationStatusError })
        assertTrue(sent.any { it is UserAction.UserUpdated })
        assertEquals("a2", component.tokenStorageProvider.get().getAccessToken())
        assertEquals("r2", component.tokenStorageProvider.get().getRefreshToken())
    }
}
