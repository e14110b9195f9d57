package app.bracelets.middleware

import analytics.bracelet.FirmwareUpdateEvent
import analytics5.EventLogger
import analytics8.BraceletAnalytics
import android.app.Application
import app.analytics8.AnalyticsTracker
import app.band.state.BraceletsState
import app.band.state.FirmwareUpdateConfig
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
import app.dorrevel.PhoneBatteryLevelState
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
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
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BandFirmwareUpdateMiddlewareImplTest {

    /** The middleware over [repository] and trackers that note their calls in [calls]. */
    private fun firmware(
        calls: MutableList<String>,
        dispatcher: ActionDispatcher,
        repository: AppDataRepository = recorder(AppDataRepository::class.java, calls),
    ): BandFirmwareUpdateMiddlewareImpl {
        val context = RuntimeEnvironment.getApplication()
        val endpoints = DebugEndpointsPreferences(context)
        val clock = ClockImpl(NullableTimestamp())
        val tracker = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            clock, emptySet(),
        )
        val r = repository
        val navigator = PolicyNavigator(
            BandNavigator(DeepLinkNavigator(), context, DeepLinkProvider(context, WebAppUrlProvider(endpoints)), StoreUrlProvider(endpoints)),
            app.policy2.PolicyLinkProvider(recorder(LocalizedStrings::class.java, calls)),
        )
        return BandFirmwareUpdateMiddlewareImpl(
            GetBandStatusUseCase(r), InitializeRealtekSdkUseCase(context), ConnectDeviceUseCase(r), StartBandUpdateUseCase(r),
            BraceletsCountFlow(r), DisconnectDeviceUseCase(r), HasAvailableBandFirmwareUpdateUseCase(r),
            LoadBraceletsFirmwareUpdateUseCase(r), navigator, dispatcher, BraceletAnalytics(tracker),
            SetCurrentFirmwareUpdateStageUseCase(r), GetInterruptedFirmwareUpdateStageAction(r), BraceletsQueryTwo(r),
            CheckFirmwareUpdateAvailabilityUseCase(r), GetBandFirmwareVersionUseCase(r), GetFilteredBandDataUseCase(r),
            SendFirmwareUpdateResultAction(r), UiEffectDispatcher(), FirmwareFileStorage(context), FileDownloaderImpl(),
            recorder(ConnectivityMonitor::class.java, calls), StoreBandDataUseCase(r), GetFirmwareVersionUseCase(r),
            GetPelviVanUseCase(r), clock, app.di9.SimulatorScenarioProvider(),
        )
    }

    @Test
    fun confirmingABackendUpdateAsksForItsAvailabilityAndThePhonesBattery() {
        val calls = CopyOnWriteArrayList<String>()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val firmware = firmware(calls, dispatcher)
        // What BraceletSideEffects calls when the user confirms a backend update from the band's settings.
        runBlocking { firmware.confirmFirmwareUpdate(false, true, null) }

        assertEquals(
            listOf(FirmwareUpdateEvent.CheckBackendAvailability, PhoneBatteryAction.RequestBatteryLevel),
            sent.toList(),
        )
    }

    @Test
    fun theUpdateStartReportsTheVersionSavedInTheState() {
        val calls = CopyOnWriteArrayList<String>()
        // The band now answers another version than the one saved when the update began.
        val band = AppDataRepository::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                if (method.name == "getFirmwareVersion") Result.Success("1.0.9") else Unit
            })
        }
        val saved = BraceletsState(firmwareUpdateConfig = FirmwareUpdateConfig(oldVersion = "1.0.7"))

        runBlocking {
            firmware(calls, ActionDispatcher(), band).checkFirmwareUpdate(
                saved, PhoneBatteryLevelState(80), null, emptySet(), FirmwareUpdatingStage.UPDATING_FIRMWARE, "2.0.0",
                isRetry = false, isResumed = false, isFromIssuesPopup = false, areFilesDownloaded = true,
            )
        }

        assertTrue(calls.toString(), calls.any { "1.0.7" in it } && calls.none { "1.0.9" in it })
    }
}
