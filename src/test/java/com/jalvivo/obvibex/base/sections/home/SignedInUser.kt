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
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A returning, signed-in user as the program finds one on the device: the tokens in the token storage ('access',
 * 'refresh'), the user (onboarding passed), this device and the accepted agreement in the user database, and the
 * endpoint settings (debug endpoints, 'endpoint_url' and 'graph_ql_endpoint_url') pointing at the back end's stand-in
 * ([Backend], on this machine), which holds the same account, device, tokens, profile and agreement, and the meal plan the
 * user follows.
 * By default the account has no purchase (the stand-in lists none; Play billing has none on the host).
 * [online]: the device's default network is up and validated (the system's connectivity reading); [paid]: the account
 * holds an active web subscription (a purchase record put into the stand-in's account, which the app validates itself);
 * [programTags]: the account's program tags (the stand-in's access map), which pick the home tabs online; the premium
 * pack's tag gives the account a coach and the chat with her.
 */
class SignedInUser(
    private val app: Application,
    val online: Boolean = false,
    private val paid: Boolean = false,
    private val programTags: List<String> = emptyList(),
) : AutoCloseable {

    val server = Backend().start()

    /** The paths the program called, in order (the stand-in's request log). */
    val calls: MutableList<String> get() = server.requests

    fun install(): SignedInUser {
        val account = server.signIn(42L, "access-token", "refresh-token")
        account.properties.putAll(
            mapOf(
                "name" to "Alex", "gender" to "female", "main_goal" to 1, "main_activity_type" to 1, "activities" to emptyList<Int>(),
                "height_cm" to 170.0, "current_weight_kg" to 70.0, "target_weight_kg" to 65.0, "fitness_level" to 0.5,
                "allergens" to emptyList<Int>(), "meal_frequency" to 3, "diet_id" to 1, "steps_goal" to 8000,
                "track_insight" to false, "onboarding_passed" to true, "created_at" to 1_700_000_000L,
            )
        )
        account.agreedAt = "2023-11-14T22:13:20Z"
        // The meal plan the user follows (from the stand-in's meal plans), from today.
        account.log("meal_plan") += mapOf("startDate" to java.time.LocalDate.now().toString(), "id" to "mp1")
        server.register(account, mapOf("uuid" to "device-uuid", "hardware_id" to "0123456789abcdef", "time_zone" to "UTC"))
        // An active web subscription of the general (full access) group, until 2033.
        if (paid) account.purchases["web"] = mutableListOf(
            mapOf(
                "product_id" to "web_subscription", "purchase_date" to 1_700_000_000L, "expiration_date" to 2_000_000_000L,
                "subscription_group" to "general", "recurrent" to true,
            )
        )
        // The premium pack's (tag telneto_*) coach and the user's chat with her.
        if (programTags.any { it.startsWith("telneto") }) {
            val coach = mapOf(
                "uuid" to "coach-1", "name" to "Coach Ann", "avatar_url" to "", "description" to "Nutrition coach",
                "position" to "Coach", "sex" to "female", "chat_user_id" to "coach-ann", "tips" to mapOf("url" to null),
            )
            account.coaches += mapOf("progress_id" to "p1", "active" to true, "coach" to coach)
            account.chats += mapOf("chat_id" to "coach2", "type" to "premium_pack")
        }
        programTags.forEach { tag ->
            account.programs += mapOf(
                "uuid" to tag, "type" to "main", "tag" to tag, "deeplink" to "", "title" to tag, "description" to null,
                "preview_url" to null, "created_at" to "2023-11-14T22:13:20+00:00",
            )
        }
        if (online) connect()
        // The device's own id, which every device has (the device registration sends it as the hardware id).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        DebugEndpointsPreferences(app).apply {
            subtitle = server.url
            path = server.url + "graphql"
        }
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
                    targetWeight = 65.0, fitnessLevel = 0.5, allergens = emptyList(), mealFrequency = 3, dietTypeId = 2,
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

    override fun close() {
        server.close()
    }

    companion object {
        /** The user SignedInTestRunner put on the device before the Application started. */
        var current: SignedInUser? = null
    }
}
