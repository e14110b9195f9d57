package com.jalvivo.obvibex.base.sections.home

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A returning, signed-in user as the program finds one on the device: the tokens in the token storage ('access',
 * 'refresh'), the user (onboarding passed), this device and the accepted agreement in the user database, and the REST
 * endpoint setting (debug endpoints, 'endpoint_url') pointing at a server on this machine that answers the program's calls.
 * By default the account has no purchase (the server lists none; Play billing has none on the host).
 * [online]: the device's default network is up and validated (the system's connectivity reading); [paid]: the account
 * holds an active web subscription (the server's purchases record, which the app validates itself); [programTags]: the
 * account's program tags (the server's access map), which pick the home tabs online.
 */
class SignedInUser(
    private val app: Application,
    val online: Boolean = false,
    private val paid: Boolean = false,
    private val programTags: List<String> = emptyList(),
) : AutoCloseable {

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
        if (online) connect()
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

    /** The device's default network: up, reaching the internet, validated (told to the app's callbacks by [ConnectedDeviceShadow]). */
    private fun connect() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = checkNotNull(connectivity.activeNetwork)
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
    }

    /** The server's answers: what a returning user's account holds (no purchase and no program tags unless given). */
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
        // The account's purchases: an active web subscription of the general (full access) group, until 2033.
        paid && method == "GET" && path == "/v5/purchases" -> json(
            200,
            """{"web":{"transactions_info":[{"product_id":"web_subscription","purchase_date":1700000000,
            "expiration_date":2000000000,"subscription_group":"general","recurrent":true}]}}""",
        )
        // The account's program tags (the access map).
        programTags.isNotEmpty() && method == "GET" && path == "/v5/access/map" -> json(
            200,
            """{"forme":[${programTags.joinToString { tag ->
                """{"uuid":"$tag","type":"main","tag":"$tag","deeplink":"","title":"$tag","description":null,"preview_url":null,
                "created_at":"2023-11-14T22:13:20+00:00"}"""
            }}],"profile":[]}""",
        )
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
