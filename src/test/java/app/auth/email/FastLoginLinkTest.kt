/*
 * Starts a MockWebServer that answers only the one-time-token exchange, points the endpoint
 * setting and the device id at it, builds the component, sets up WorkManager and the store, and
 * then runs the e-mail auth middleware once. The setup order matters: the server must be started
 * before its URL is read, and every setting is written before testAppComponent is called. The
 * recorder must exist before the middleware runs. After the run, the server's recorded requests,
 * the recorded actions and the user database are checked.
 */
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
import app.onboarding.OnboardingState
import app.preferences.DebugEndpointsPreferences
import auth.events.AuthAction
import auth.events.LoginState
import auth.events.LoginStatusSuccess
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.workoutme.DeviceTestRunner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import profilesync.UserAction
import redux.runMiddleware

/**
 * Fast login, the link from the e-mail: its one-time token (FastLoginWithOneTimeToken, during the onboarding on the fast-login
 * screen) through the e-mail auth feature as AppComponent builds it is exchanged at a local server (the endpoint setting) for
 * the account's user, which is kept on the device, and the login succeeds.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class FastLoginLinkTest {

    /**
     * A MockWebServer picks a free port when started, and it records each request it gets so the
     * requests can be read back later in the order they arrived.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theLinksTokenLogsTheAccountIn() {
        // Only a POST to the exact path gets the device and user answer. Any other request,
        // including a different method on the same path, gets a 404 with an empty JSON object.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "POST" && request.path == "/v3/user/ott/auth") MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "application/json").setBody(
                        """{"device":{"id":7,"uuid":"u-7","hardware_id":"hw","push_token":null,"adv_id":null,"time_zone":"UTC"},
                        "user_properties":{"id":42,"name":"Ann","gender":"female","main_goal":1,"main_activity_type":1,"track_insight":false,"onboarding_passed":true,"created_at":5}}""",
                    )
                else MockResponse().setResponseCode(404).setBody("{}")
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The endpoint preference gets the server's root URL, with a trailing slash, so the
        // component built below sends its REST calls to this server.
        DebugEndpointsPreferences(context).subtitle = server.url("/").toString()
        // The device id is set to "hw" so it matches the hardware_id in the server's device
        // object.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "hw")
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        // A SynchronousExecutor runs any enqueued work at once, on the thread that enqueued it.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setWorkerFactory(component.workerFactoryProvider.get()).setExecutor(SynchronousExecutor()).build(),
        )
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        // Recording starts before the middleware runs, so no action sent during the login is
        // missed.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // This is the state the middleware sees: onboarding in progress and an e-mail login opened
        // from ONBOARDING_FREE_LOGIN.
        val onFastLoginScreen = GlobalState(
            onboardingState = OnboardingState.InProgress(),
            authState = LoginState.EmailLoginState(AuthSource.ONBOARDING_FREE_LOGIN),
        )

        // The run ends as soon as either outcome action has been recorded.
        runMiddleware(
            component.emailAuthSideEffectsProvider.get(), onFastLoginScreen, AuthAction.FastLoginWithOneTimeToken("ott-1"),
            until = { sent.any { it == LoginStatusSuccess || it is AuthAction.LoginWithOneTimeTokenFailed } },
        )

        // Each take waits up to one second. Requests to other paths are skipped, and the sequence
        // ends at the first timeout, so the result is null if no exchange arrived.
        val exchange = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.firstOrNull { it.path == "/v3/user/ott/auth" }
        assertNotNull(exchange)
        // The token must be sent in the JSON body under the key "ott".
        assertEquals("ott-1", JSONObject(exchange!!.body.readUtf8()).getString("ott"))
        // Filtering to the two outcomes shows exactly one success and no failure.
        assertEquals(listOf(LoginStatusSuccess), sent.filter { it == LoginStatusSuccess || it is AuthAction.LoginWithOneTimeTokenFailed })
        // The user id 42 differs from the device id 7, so the user comes from user_properties.
        // Using single() also requires exactly one UserUpdated.
        assertEquals(42L, sent.filterIsInstance<UserAction.UserUpdated>().single().user.id)
        // getUser suspends, so it runs in runBlocking. The stored name shows the user was written
        // to the database.
        assertEquals("Ann", runBlocking { component.userDatabaseProvider.get().userDao().getUser() }?.userName)
    }
}
