package app.bracelets.middleware

import analytics.bracelet.FirmwareUpdateEvent
import analytics5.EventLogger
import analytics8.BraceletAnalytics
import android.app.Application
import app.analytics8.AnalyticsTracker
import app.bracelets.BraceletsCountFlow
import app.bracelets.BraceletsQueryTwo
import app.bracelets.CheckFirmwareUpdateAvailabilityUseCase
import app.bracelets.ConnectDeviceUseCase
import app.bracelets.DisconnectDeviceUseCase
import app.bracelets.GetBandFirmwareVersionUseCase
import app.bracelets.GetBandStatusUseCase
import app.bracelets.GetFilteredBandDataUseCase
import app.bracelets.GetFirmwareVersionUseCase
import app.bracelets.GetInterruptedFirmwareUpdateStageAction
import app.bracelets.GetPelviVanUseCase
import app.bracelets.HasAvailableBandFirmwareUpdateUseCase
import app.bracelets.InitializeRealtekSdkUseCase
import app.bracelets.LoadBraceletsFirmwareUpdateUseCase
import app.bracelets.SendFirmwareUpdateResultAction
import app.bracelets.SetCurrentFirmwareUpdateStageUseCase
import app.bracelets.StartBandUpdateUseCase
import app.bracelets.StoreBandDataUseCase
import app.connectivity.contract.ConnectivityMonitor
import app.device.storage.FileDownloaderImpl
import app.device.storage.FirmwareFileStorage
import app.di.source.ClockImpl
import app.dorrevel.PhoneBatteryAction
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.navigation9.DeepLinkNavigator
import app.preferences.DebugEndpointsPreferences
import app.redux.ActionDispatcher
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import app.repository.AppDataRepository
import bracelets.di.BandNavigator
import bracelets.di.DeepLinkProvider
import bracelets.di.PolicyNavigator
import debugpanel3.NullableTimestamp
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BandFirmwareUpdateMiddlewareImplTest {

    @Test
    fun confirmingABackendUpdateAsksForItsAvailabilityAndThePhonesBattery() {
        val context = RuntimeEnvironment.getApplication()
        val calls = CopyOnWriteArrayList<String>()
        val endpoints = DebugEndpointsPreferences(context)
        val clock = ClockImpl(NullableTimestamp())
        val tracker = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            clock, emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val r = recorder(AppDataRepository::class.java, calls)
        val navigator = PolicyNavigator(
            BandNavigator(DeepLinkNavigator(), context, DeepLinkProvider(context, WebAppUrlProvider(endpoints)), StoreUrlProvider(endpoints)),
            app.policy2.PolicyLinkProvider(recorder(LocalizedStrings::class.java, calls)),
        )
        val firmware = BandFirmwareUpdateMiddlewareImpl(
            GetBandStatusUseCase(r), InitializeRealtekSdkUseCase(context), ConnectDeviceUseCase(r), StartBandUpdateUseCase(r),
            BraceletsCountFlow(r), DisconnectDeviceUseCase(r), HasAvailableBandFirmwareUpdateUseCase(r),
            LoadBraceletsFirmwareUpdateUseCase(r), navigator, dispatcher, BraceletAnalytics(tracker),
            SetCurrentFirmwareUpdateStageUseCase(r), GetInterruptedFirmwareUpdateStageAction(r), BraceletsQueryTwo(r),
            CheckFirmwareUpdateAvailabilityUseCase(r), GetBandFirmwareVersionUseCase(r), GetFilteredBandDataUseCase(r),
            SendFirmwareUpdateResultAction(r), UiEffectDispatcher(), FirmwareFileStorage(context), FileDownloaderImpl(),
            recorder(ConnectivityMonitor::class.java, calls), StoreBandDataUseCase(r), GetFirmwareVersionUseCase(r),
            GetPelviVanUseCase(r), clock, app.di9.SimulatorScenarioProvider(),
        )
        // What BraceletSideEffects calls when the user confirms a backend update from the band's settings.
        runBlocking { firmware.confirmFirmwareUpdate(false, true, null) }

        assertEquals(
            listOf(FirmwareUpdateEvent.CheckBackendAvailability, PhoneBatteryAction.RequestBatteryLevel),
            sent.toList(),
        )
    }
}
