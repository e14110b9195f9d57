package app.onboarding

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import app.userauth.flow.UserAuthAction
import app.userprofile.model.DateOfBirth
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import app.userprofile.model.Name
import app.userprofile.model.TargetWeight
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.FakeAndroidKeyStore
import java.time.LocalDate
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.UserAction

/**
 * The guest's profile at the onboarding's end: a guest (this device registered with the back end, no account) who answered
 * the questions finishes the congratulations step; the app's store and its onboarding middleware send the answers to the
 * back end as the user's profile and keep the user on the device. The back end is a local server the REST endpoint
 * setting names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestProfileSaveTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private var profileAnswer = 204

    @Test
    fun theGuestsAnswersReachTheBackEndAndTheUserIsKeptOnTheDevice() {
        val (sent, component) = finishOnboarding()

        await { sent.any { it is UserAction.UserUpdated || it is UserAction.UserUpdateFailed } }
        assertTrue(sent.filterIsInstance<UserAction.UserUpdateFailed>().toString(), sent.any { it is UserAction.UserUpdated })
        val kept = runBlocking { component.userDatabaseProvider.get().userDao().getUser() }
        assertEquals("Ann", kept?.userName)
        assertEquals(170.0, kept?.height)
        assertEquals(65.0, kept?.targetWeight)
        assertEquals(true, kept?.onboardingPassed)
    }

    @Test
    fun aProfileTheBackEndRefusesIsReportedNotSaved() {
        profileAnswer = 500
        val (sent, _) = finishOnboarding()

        await { sent.any { it is UserAction.UserUpdated || it is UserAction.UserUpdateFailed } }
        assertEquals(emptyList<Any>(), sent.filterIsInstance<UserAction.UserUpdated>())
        assertEquals(1, sent.filterIsInstance<UserAction.UserUpdateFailed>().size)
    }

    /** The guest's answers and the congratulations step finished; the profile request checked as the back end got it. */
    private fun finishOnboarding(): Pair<List<redux.ReduxAction>, app.injection.AppComponent> {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.method + " " + request.path) {
                // This device registered: its record and its tokens.
                "POST /v3/device" -> json(201, """{"device":$DEVICE,"auth":{"access_token":"a1","expires_in":3600,"token_type":"Bearer","refresh_token":"r1"}}""")
                // The guest the back end holds for this device: its defaults, no answers yet.
                "GET /v3/user" -> json(200, """{"device":$DEVICE,"user_properties":{"id":9,"gender":"male","main_goal":3,"main_activity_type":1,"track_insight":false,"onboarding_passed":false,"created_at":5}}""")
                "PATCH /v3/user/properties" -> MockResponse().setResponseCode(profileAnswer)
                else -> MockResponse().setResponseCode(404).setBody("{}")
            }
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        DebugEndpointsPreferences(context).subtitle = server.url("/").toString()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "hw")
        FakeAndroidKeyStore.install() // the REST client's token storage
        MlKitContext.initializeIfNeeded(context)
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        store.state
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(dispatcher)
        // The guest's device authorized, as the start does.
        dispatcher.dispatch(UserAuthAction.AuthorizeDevice)
        await { sent.any { it is UserAuthAction.Authorized } }
        // The answers given, then the last step (congratulations) shown.
        val answers = listOf(
            Name("Ann"), Gender.FEMALE, MainGoal.LOSE_WEIGHT, DateOfBirth(LocalDate.of(1990, 5, 17)), Height(170.0),
            InitialWeight(70.0), TargetWeight(65.0),
        )
        answers.forEach { dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(it)) }
        await { (store.state.value.onboardingState as? OnboardingState.InProgress)?.container?.parameters?.size == answers.size }
        dispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.Congratulations))
        await { (store.state.value.onboardingState as? OnboardingState.InProgress)?.phase == OnboardingPhase.Congratulations }

        dispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.Congratulations))

        var request: RecordedRequest?
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS)
        } while (request != null && request.method != "PATCH")
        assertNotNull("the profile never reached the back end", request)
        assertEquals("/v3/user/properties", request!!.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("Ann", body.getString("name"))
        assertEquals(Gender.FEMALE.id, body.getString("gender"))
        assertEquals(MainGoal.LOSE_WEIGHT.id, body.getInt("main_goal"))
        assertEquals(170.0, body.getDouble("height_cm"), 0.0)
        assertEquals(70.0, body.getDouble("current_weight_kg"), 0.0)
        assertEquals(65.0, body.getDouble("target_weight_kg"), 0.0)
        assertEquals(1, body.getInt("onboarding_passed"))
        return sent to component
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    /** The store reduces on its own scope: run the main looper, and wait, until [done] (at most 10 s). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private companion object {
        const val DEVICE = """{"id":7,"uuid":"u-7","hardware_id":"hw","push_token":null,"adv_id":null,"time_zone":"UTC"}"""
    }
}
