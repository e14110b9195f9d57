/*
 * Builds DeviceSettingsSideEffects from recorders and runs a debug reload for German. The locale,
 * debug, screen sharing repository and display observer recorders write into calls, while the
 * analytics tracker's dependencies write into a separate list so that analytics traffic cannot mix
 * with the calls being checked.
 */
package devicesettings

import android.app.Application
import app.chat.factory.GlobalState
import analytics5.EventLogger
import app.analytics8.AnalyticsTracker
import app.devicesettings.ScreenSharingAnalytics
import app.devicesettings.ScreenSharingDependencies
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import onesignal.OneSignalManager
import redux.recorder
import redux.runMiddleware
import screensharing.ExternalDisplayObserver
import screensharing.ScreenSharingRepository
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSettingsSideEffectsTest {

    @Test
    fun debugReloadForcesTheLocalizationAndTheLocaleAndCurrencyAreRead() {
        val calls = mutableListOf<String>()
        val tracked = mutableListOf<String>()
        // One dispatcher is shared by the screen sharing dependencies and the side effects.
        val dispatcher = ActionDispatcher()
        val feature = DeviceSettingsSideEffects(
            recorder(LocaleCurrencyMiddleware::class.java, calls),
            recorder(DebugDeviceSettingsMiddleware::class.java, calls),
            ScreenSharingDependencies(
                dispatcher,
                recorder(ScreenSharingRepository::class.java, calls),
                recorder(ExternalDisplayObserver::class.java, calls),
                ScreenSharingAnalytics(
                    AnalyticsTracker(
                        recorder(AnalyticsManager::class.java, tracked), recorder(CrashlyticsManager::class.java, tracked),
                        recorder(OneSignalManager::class.java, tracked), recorder(EventLogger::class.java, tracked),
                        recorder(TimeProvider::class.java, tracked), emptySet(),
                    ),
                ),
            ),
            dispatcher,
        )

        runMiddleware(feature, GlobalState(), DeviceSettingsAction.Debug.ReloadAction(SupportedLocalization.DE))

        // Each check is a membership test with the full calls list as the failure message, so
        // extra calls and their order are ignored and a failure prints everything that was
        // recorded.
        assertTrue(calls.toString(), "updateApplicationLocalization [DE]" in calls)
        // updateLocale and updateCurrency are expected with no arguments, so they are read again
        // rather than set from the action.
        assertTrue(calls.toString(), "updateLocale []" in calls)
        assertTrue(calls.toString(), "updateCurrency []" in calls)
    }
}
