/*
 * Tests BandFirmwareUpdateMiddlewareImpl built from real use cases that all share one
 * AppDataRepository. That repository is a call recorder by default, or a proxy that answers chosen
 * members. The first two tests call the middleware directly and check either the dispatched
 * actions or the recorded analytics calls. The third test puts the middleware inside
 * BraceletSideEffects in a test global store, sends state and a local-firmware event through the
 * dispatcher, and reads the reduced firmware state after draining the main looper.
 */
package app.bracelets.middleware

import analytics.bracelet.FirmwareUpdateEvent
import analytics5.EventLogger
import analytics8.BraceletAnalytics
import android.app.Application
import app.analytics8.AnalyticsTracker
import android.os.Looper
import app.band.state.ConnectionState2
import app.band.state.FirmwareStage
import app.band.state.FirmwareUpdateState
import app.band.state2.ConnectionStep
import app.bracelet.model.HardwareData
import app.chat.factory.GlobalState
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.effects2.BraceletSideEffects
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import device.data.AssignedDevice
import device.data.BatchData
import device.data.BleDevice
import firmware.update.FirmwareUpdateFilesInfo
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.robolectric.Shadows.shadowOf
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
        // The Robolectric application gives the preferences, file storage and navigators a real
        // context.
        val context = RuntimeEnvironment.getApplication()
        val endpoints = DebugEndpointsPreferences(context)
        // This one clock is handed to both the analytics tracker and the middleware.
        val clock = ClockImpl(NullableTimestamp())
        // Every analytics back end is a recorder writing into the same calls list as the
        // repository. Whatever the middleware logs therefore appears there as a string, and the
        // version test searches those strings.
        val tracker = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            clock, emptySet(),
        )
        // Every use case gets this same repository. A proxy passed in as repository therefore
        // answers for all of them at once.
        val r = repository
        // The navigator is built from real parts, and only the localized strings are recorded.
        val navigator = PolicyNavigator(
            BandNavigator(DeepLinkNavigator(), context, DeepLinkProvider(context, WebAppUrlProvider(endpoints)), StoreUrlProvider(endpoints)),
            app.policy2.PolicyLinkProvider(recorder(LocalizedStrings::class.java, calls)),
        )
        // The arguments are positional and must follow the constructor's order. The same
        // dispatcher is shared with the caller, so the caller sees what the middleware dispatches.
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
        // The collector coroutine writes to these lists while the test thread reads them, hence
        // the concurrent lists.
        val calls = CopyOnWriteArrayList<String>()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Dispatchers.Unconfined starts collecting at once on this thread, before the middleware
        // is called. Actions dispatched during the call therefore reach sent.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val firmware = firmware(calls, dispatcher)
        // What BraceletSideEffects calls when the user confirms a backend update from the band's settings.
        runBlocking { firmware.confirmFirmwareUpdate(false, true, null) }

        // Order matters: the backend availability check is expected first, then the request for
        // the phone's battery level, and nothing else.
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
        // The state saved when the update began holds 1.0.7, while the band proxy now answers
        // 1.0.9. The two values tell apart which source the middleware reports.
        val saved = BraceletsState(firmwareUpdateConfig = FirmwareUpdateConfig(oldVersion = "1.0.7"))

        runBlocking {
            // Battery at 80, stage UPDATING_FIRMWARE, target version 2.0.0. The flags mark a
            // first, non-resumed start that did not come from the issues popup, with the files
            // already downloaded.
            firmware(calls, ActionDispatcher(), band).startFirmwareUpdate(
                saved, PhoneBatteryLevelState(80), null, emptySet(), FirmwareUpdatingStage.UPDATING_FIRMWARE, "2.0.0",
                isRetry = false, isResumed = false, isFromIssuesPopup = false, areFilesDownloaded = true,
            )
        }

        // calls.toString() is the failure message, so a failure prints every recorded call. The
        // check needs some call to carry 1.0.7 and none to carry 1.0.9, so the reported version
        // has to come from the state.
        assertTrue(calls.toString(), calls.any { "1.0.7" in it } && calls.none { "1.0.9" in it })
    }

    /** An implementation of [T] giving [answers] by member name, an empty flow for a flow, else Unit. */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T = T::class.java.cast(
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            mapOf(*answers).getOrElse(method.name) { if (method.returnType == Flow::class.java) emptyFlow<Any>() else Unit }
        }
    )

    @Test
    fun theBandScreensLocalFirmwareCheckOffersTheFilesShippedForTheConnectedBand() {
        // The store and the firmware middleware share this dispatcher, so the middleware's actions
        // reach the store's reducers.
        val dispatcher = ActionDispatcher()
        // The app holds the V_106 band's firmware file; no update was interrupted.
        val files = answering<AppDataRepository>(
            "isBandSupported" to true, "getInterruptedFirmwareUpdateStage" to Result.Success(null),
            "getFirmwareUpdateFiles" to Result.Success(listOf(FirmwareUpdateFilesInfo("/cache/fw.bin", 2f, FirmwareUpdatingStage.UPDATING_FIRMWARE))),
        )
        // Every BraceletSideEffects dependency is an empty proxy except the firmware middleware,
        // which is built over the files repository. Proxy members not named in answering return
        // Unit, or an empty flow where a Flow is expected.
        val store = testGlobalStore(RuntimeEnvironment.getApplication(), dispatcher, BraceletSideEffects(
            answering(), answering(), answering(), answering(), answering(), answering(), answering(), answering(), answering(),
            answering(), answering(), answering(), firmware(CopyOnWriteArrayList(), dispatcher, files), answering(), dispatcher, answering(),
        ))
        // The state value is read once before anything is dispatched, and the result is discarded.
        store.state
        // A band of type V_106, the type whose firmware file the repository offers.
        val band = BleDevice.BandBleDevice("dd:11:22:33:44:10", "ObviBex", BandType.V_106)
        // GivenState sets the whole global state: the band is the only assigned hardware, and it
        // is connected with firmware 7.9.0.0.
        dispatcher.dispatch(GivenState(GlobalState(
            hardwareState = HardwareState(AssignedHardwareState.Loaded(listOf(
                AssignedDevice(band, null, BatchData("B-42", null, null, null, null, null, null, null, null), HardwareType.BAND),
            ))),
            braceletsState = BraceletsState(
                connectionState = ConnectionState2.Connected(band, HardwareData(batteryLevel = 85, firmwareVersion = "7.9.0.0"), 0, ConnectionStep.NoneStep),
            ),
        )))
        // What the band screen's loadFirmwareUpdate() sends.
        dispatcher.dispatch(FirmwareUpdateEvent.LoadLocalFirmwareUpdate)
        // Idling the main looper runs the work posted there, so the store's state reflects the
        // event before the assertion reads it.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            FirmwareUpdateState.Available(setOf(FirmwareStage(FirmwareUpdatingStage.UPDATING_FIRMWARE, "/cache/fw.bin", 2f)), "8.0.0.0"),
            store.state.value.braceletsState.firmwareUpdateState,
        )
    }
}
