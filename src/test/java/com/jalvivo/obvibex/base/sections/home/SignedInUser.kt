package com.jalvivo.obvibex.base.sections.home

import android.app.Application
import android.provider.Settings
import app.database.entities2.AgreementEntity
import app.database.entities2.DeviceEntity
import app.database.entities2.UserEntity
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A returning, signed-in user as the program finds one on the device: the tokens in the token storage ('access',
 * 'refresh'), the user (onboarding passed), this device and the accepted agreement in the user database, and the REST
 * endpoint setting (debug endpoints, 'endpoint_url') pointing at a server on this machine that answers the program's calls.
 * Billing has no purchase (the billing stand-in answers unpaid).
 */
class SignedInUser(private val app: Application) : AutoCloseable {

    val server = MockWebServer()

    /** The paths the program called, in order. */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    fun install(): SignedInUser {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                calls += "${request.method} $path"
                return answer(request.method.orEmpty(), path.substringBefore('?'))
            }
        }
        server.start()
        // The device's own id, which every device has (the device registration sends it as the hardware id).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        DebugEndpointsPreferences(app).subtitle = server.url("/").toString()
        val component = testAppComponent(app)
        component.tokenStorageProvider.get().preferences.edit()
            .putString("access", "access-token").putString("refresh", "refresh-token").commit()
        val database = component.userDatabaseProvider.get()
        runBlocking {
            val dao = database.userDao()
            dao.putUser(
                UserEntity(
                    id = 42L, userName = "Alex", gender = "female", mainGoal = 1, activityType = 1, activities = emptyList(),
                    avatarUrl = null, dateOfBirth = null, height = 170.0, pelviRo = 0.0, currentWeight = 70.0,
                    targetWeight = 65.0, fitnessLevel = 0.5, allergens = emptyList(), mealFrequency = 3, dietTypeId = 1,
                    jalviVel = emptyList(), dormeVia = emptyList(), workoutPlace = null, targetStepsCount = 8000,
                    trackInsight = false, onboardingPassed = true, isTracked = true, createdAt = 1_700_000_000L,
                )
            )
            dao.putDevice(DeviceEntity(1L, "device-uuid", "0123456789abcdef", null, null, "UTC", true))
            dao.replaceTables(AgreementEntity(1_700_000_000L, true))
        }
        database.close()
        return this
    }

    /** The server's answers: what a returning free user's account holds. */
    private fun answer(method: String, path: String): MockResponse = when {
        // This device, registered again at the start: its record and fresh tokens.
        method == "POST" && path == "/v3/device" -> json(
            201,
            """{"device":{"id":1,"uuid":"device-uuid","hardware_id":null,"push_token":null,"adv_id":null,"time_zone":"UTC"},
            "auth":{"access_token":"access-token","expires_in":3600,"token_type":"Bearer","refresh_token":"refresh-token"}}""",
        )
        // The agreement the user accepted, in its current version.
        method == "GET" && path == "/v3/user/agreement" ->
            json(200, """{"agreed_at":"2023-11-14T22:13:20Z","agreement":{"version":"2023-01-01"}}""")
        else -> MockResponse().setResponseCode(404).setBody("{}")
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    override fun close() {
        server.shutdown()
    }

    companion object {
        /** The user SignedInTestRunner put on the device before the Application started. */
        var current: SignedInUser? = null
    }
}
