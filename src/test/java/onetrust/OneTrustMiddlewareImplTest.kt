/*
 * Builds OneTrustMiddlewareImpl with recorder proxies for the analytics, feedback, chat-support
 * and startup dependencies, all writing into one shared calls list. A fake SdkTracker reports
 * every SDK disabled and logs each refresh and reset. The test accepts Targeting and Performance
 * and waits for the status. It then expects three things in calls: a confirm-tap event naming both
 * categories, register and resolve calls, and a reset of the NORDEVEX SDK.
 */
package onetrust

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.analytics8.PrivacyChoicesTracker
import app.middleware.OneTrustMiddlewareImpl
import app.redux.ActionDispatcher
import app.startup.StartupContract
import app.text.TextSource
import com.jalvivo.obvibex.platformcore.SdkType
import com.jalvivo.obvibex.reduxcore.trackingconsent.Category
import com.jalvivo.obvibex.sdk.management.nordevex.NordevexKillSwitchManager
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import consent.ConsentParamsMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.recorder
import streamchat.StreamChatManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneTrustMiddlewareImplTest {

    @Test
    fun acceptedCategoriesAreTrackedAndConsentRestartsTheSdks() = runBlocking {
        // A CopyOnWriteArrayList, so entries added from other threads are visible when the
        // assertions read it.
        val calls = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Every recorder shares calls, so the assertions match by substring rather than by source.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            object : app.domain.model.TimeProvider {
                override fun getZoneOffset() = java.time.ZoneOffset.UTC
                override fun getEpochSeconds() = 0L
                override fun getLocalDateTime() = java.time.LocalDateTime.MIN
                override fun getLocalDate() = java.time.LocalDate.MIN
                override fun getOffsetDateTime() = java.time.OffsetDateTime.MIN
                override fun getCurrentTimeMillis() = 0L
            },
            emptySet(),
        )
        val controller = OneTrustMiddlewareImpl(
            PrivacyChoicesTracker(tracker),
            ConsentParamsMapper(),
            rec(zendesk.FeedbackService::class.java),
            StreamChatManager(),
            rec(analytics4.IntercomManager::class.java),
            rec(StartupContract::class.java),
            NordevexKillSwitchManager(object : tracking.SdkTracker {
                // Reports every SDK as disabled and logs refresh and reset with the SDK type,
                // which is how the NORDEVEX reset reaches calls.
                override fun isEnabled(type: SdkType) = false
                override fun refresh(type: SdkType) { calls += "refresh $type" }
                override fun reset(type: SdkType) { calls += "reset $type" }
            }, TextSource()),
            OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication()),
            ActionDispatcher()
        )

        controller.setCategories(arrayListOf(Category.Targeting, Category.Performance))
        // The assertions run only after awaitStatus returns.
        controller.awaitStatus()

        // Both the event name and the parameter listing the two categories, bar-separated in the
        // order they were set, must appear in one entry.
        assertTrue(calls.any { "onetrust_confirm_tap" in it && "sdk_category_allowed=targeting|perfomance" in it })
        // A registerUser call and a resolve call must each appear, from any recorder.
        assertTrue(calls.any { "registerUser" in it } && calls.any { "resolve" in it })
        // This entry comes from the fake tracker's reset.
        assertTrue(calls.any { "reset" in it && "NORDEVEX" in it })
    }
}
