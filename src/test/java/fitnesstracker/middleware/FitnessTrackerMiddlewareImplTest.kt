/*
 * Wires FitnessTrackerMiddlewareImpl by hand. Its scan, connection and tracker use cases all share
 * one ConnectingRepository, and its history-fetch use cases share a recorder. A real
 * ActionDispatcher's stream is copied into a list. Running Connect through FitnessTrackerFeature
 * must hand the device to the repository once, and must dispatch StopScan before a
 * ConnectionStateChanged that reports the device Ready. Other dispatched actions are filtered out,
 * so only these two actions and their order are checked.
 */
package fitnesstracker.middleware

import android.app.Application
import app.bracelets.connection.ConnectionState2
import app.chat.factory.GlobalState
import app.devicescan.ScanAction
import app.di.providers3.FetchHistoryActivityDataUseCase
import app.di.providers3.FetchHistoryHealthDataUseCase
import app.di.providers3.FetchHistoryImuDataUseCase
import app.di.providers3.FetchHistoryPpgDataUseCase
import app.di.providers3.FetchHistoryRriDataUseCase
import app.di.providers3.FetchHistoryTemperatureDataUseCase
import app.di.providers3.FetchHistoryWalkDataUseCase
import app.factories3.UiEffectDispatcher
import app.factories7.ConnectionAction
import app.factories7.FitnessTrackerFeature
import app.fitnesstracker.usecases.ConnectUseCase
import app.fitnesstracker.usecases.DisconnectUseCase
import app.fitnesstracker.usecases.GetAssignedFitnessTrackerUseCase
import app.fitnesstracker.usecases.ObserveBondStateUseCase
import app.fitnesstracker.usecases.ObserveConnectionStateUseCase
import app.fitnesstracker.usecases.ReconnectFitnessTrackerUseCase
import app.fitnesstracker.usecases.StartScanUseCase
import app.fitnesstracker.usecases.StopScanUseCase
import app.redux.ActionDispatcher
import app.shared.data.DashboardActionSet
import app.shared.data.DashboardDataRepository
import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus
import device.data.BleDevice.FitnessTrackerBleDevice
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FitnessTrackerMiddlewareImplTest {

    /** A tracker connection that always succeeds and remembers the devices it connected to. */
    private class ConnectingRepository : DashboardDataRepository {
        /**
         * Written by updateChartRange and read by the first assertion. CopyOnWriteArrayList lets
         * the write and the read happen on different threads.
         */
        val connected = CopyOnWriteArrayList<FitnessTrackerBleDevice>()
        override fun getUiStateFlow(): Flow<ConnectionState2> = emptyFlow()
        /**
         * Each call returns a new state flow that stays at NotBonded.
         */
        override fun getEventFlow(): StateFlow<BleBondStatus> = MutableStateFlow(BleBondStatus.NotBonded)
        override fun getChartStateFlow(): Flow<FitnessTrackerBleDevice> = emptyFlow()
        /**
         * Reports that no tracker is assigned, as a successful null.
         */
        override fun getAnalyticsTracker(): Result<FitnessTrackerBleDevice?> = Result.Success(null)
        /**
         * Unlike the other methods here, this one uses kotlin.Result rather than usecase.Result.
         */
        override suspend fun loadDashboard(): kotlin.Result<Unit> = kotlin.Result.success(Unit)
        override suspend fun refreshDashboard(): Result<Unit> = Result.Success(Unit)
        /**
         * Every call appends its device, so two calls with the same device give two entries and
         * break the equality check below.
         */
        override suspend fun updateChartRange(device: FitnessTrackerBleDevice): Result<Unit> {
            connected += device
            return Result.Success(Unit)
        }
        override suspend fun saveChartSelection(deviceAddress: String): Result<Unit> = Result.Success(Unit)
    }

    @Test
    fun connectStopsTheScanConnectsAndReportsTheDeviceReady() {
        val ble = ConnectingRepository()
        // The list handed to the recorder isn't kept by the test, so whatever the history-fetch
        // use cases record is never checked.
        val data = recorder(DashboardActionSet::class.java, CopyOnWriteArrayList())
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // The Unconfined launch subscribes immediately, before runMiddleware dispatches anything.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val middleware = FitnessTrackerMiddlewareImpl(
            StartScanUseCase(ble), StopScanUseCase(ble), ConnectUseCase(ble), DisconnectUseCase(ble),
            ObserveConnectionStateUseCase(ble), ObserveBondStateUseCase(ble), dispatcher, UiEffectDispatcher(),
            GetAssignedFitnessTrackerUseCase(ble), ReconnectFitnessTrackerUseCase(ble),
            FetchHistoryHealthDataUseCase(data), FetchHistoryActivityDataUseCase(data), FetchHistoryImuDataUseCase(data),
            FetchHistoryPpgDataUseCase(data), FetchHistoryRriDataUseCase(data), FetchHistoryWalkDataUseCase(data),
            FetchHistoryTemperatureDataUseCase(data),
        )
        val device = FitnessTrackerBleDevice("AA:BB:CC:DD:EE:FF", "FT3-A1B2C3")

        // The assertions follow this call directly, so every dispatch and repository call that
        // Connect triggers must have happened by the time it returns.
        runMiddleware(FitnessTrackerFeature(middleware, dispatcher), GlobalState(), ConnectionAction.Connect(device))

        assertEquals(listOf(device), ble.connected)
        // After filtering, the exact list is compared. StopScan must come before the Ready report,
        // and neither action may repeat.
        assertEquals(
            listOf(ScanAction.StopScan, ConnectionAction.ConnectionStateChanged(ConnectionState2.Ready(device))),
            sent.filter { it == ScanAction.StopScan || it is ConnectionAction.ConnectionStateChanged },
        )
    }
}
