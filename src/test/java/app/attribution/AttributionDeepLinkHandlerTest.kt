/*
 * AttributionDeepLinkHandler receives three attribution maps. Each of the first two arrives while
 * the install config is idle, and the third arrives after the config is loaded. Every action it
 * dispatches is collected, and the test expects exactly one DerivedInstallConfigSaved for each
 * idle call and nothing for the loaded one.
 */
package app.attribution

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.di.client.RemarketingMapper
import app.redux.ActionDispatcher
import billing.pricing.GooglePlayConfig
import billing.pricing.SamsungConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mimedex.MimeDexTracker
import onboarding.autologin.InstallConfigState
import onboarding.autologin.OnboardingAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttributionDeepLinkHandlerTest {

    @Test
    fun attributionDataBecomesTheInstallConfigOnlyBeforeItIsLoaded() = runBlocking {
        val calls = mutableListOf<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val dispatched = mutableListOf<ReduxAction>()
        // UNDISPATCHED on Unconfined runs the collector until it suspends inside collect before
        // launch returns, so it is subscribed before the first handle call dispatches.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        val handler = AttributionDeepLinkHandler(dispatcher, RemarketingMapper(), MimeDexTracker(tracker))

        handler.handle(
            mapOf("campaign" to "spring", "media_source" to "net", "af_sub2" to "m", "deep_link_value" to "v"),
            InstallConfigState.IdleState,
        )
        // An adset naming both stores still yields a SamsungConfig, whose value is the media
        // source "net".
        handler.handle(mapOf("af_adset" to "x_samsung_google_play", "media_source" to "net"), InstallConfigState.IdleState)
        // With the config already loaded, this map is expected to dispatch nothing.
        handler.handle(mapOf("campaign" to "ignored"), InstallConfigState.LoadedState(SamsungConfig("p"), false))
        // Cancelling the collector lets runBlocking return; it waits for its child coroutines, and
        // a collect on the action stream does not end by itself.
        job.cancel()

        // In the GooglePlayConfig, the fifth value is the four-letter string "null", not a null
        // reference, and the last field repeats the media source.
        assertEquals(
            listOf(
                OnboardingAction.DerivedInstallConfigSaved(
                    GooglePlayConfig("spring", "net", "m", "v", "null", null, null, "net")
                ),
                OnboardingAction.DerivedInstallConfigSaved(SamsungConfig("net")),
            ),
            dispatched,
        )
    }
}
