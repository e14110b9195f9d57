/*
 * Adapts a BLE manager, a scanner and a bonding manager to the DashboardDataRepository interface,
 * running BLE work on the injected dispatcher. The manager's connection state is mapped to
 * ConnectionState2, and bonding status is exposed as the event flow. Connecting by address looks
 * up the device, creates an auto-connect request and cancels any earlier pending one held in
 * connectionRef. It then requests bonding and suspends until the request completes. Scanning
 * filters on a service UUID plus the saved MAC, and each result is mapped to a device by
 * DeviceMappingCollector. Other operations are delegated to helper callables built with this
 * repository.
 */
package fitnesstracker.ble2

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import app.bracelets.connection.ConnectionState2
import app.device4.DeviceStore
import app.shared.data.DashboardDataRepository
import app.viewmodel.BleDeviceMapper
import app.viewmodel.FitnessTrackerStateMapper
import ble.BleBondingManager
import ble.BleScanner
import com.jalvivo.obvibex.fitnesstracker.domain.model.FitnessTrackerDeviceNotFoundException
import usecase.Result as Outcome
import device.data.BleDevice.FitnessTrackerBleDevice as FitnessTrackerDevice
import fitnesstracker.ble.FitnessTrackerBleManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.ktx.stateAsFlow
import no.nordicsemi.android.ble.ktx.suspend
import timber.log.Timber

@Suppress("LongParameterList")
class BleConnectionRepositoryImpl(
    internal val bleScanner: BleScanner,
    internal val bleManager: FitnessTrackerBleManager,
    internal val bondingManager: BleBondingManager,
    internal val bleDeviceMapper: BleDeviceMapper,
    private val bleConnectionStateMapper: FitnessTrackerStateMapper,
    internal val deviceStore: DeviceStore,
    private val bleDispatcher: CoroutineDispatcher
) : DashboardDataRepository {

    /**
     * Read once at construction; getEventFlow hands out this same object on every call.
     */
    private val bondingState = bondingManager.status

    // Pending connect request; a new reconnect replaces the previous one
    internal val connectionRef = AtomicReference<ConnectRequest?>(null)

    override fun getUiStateFlow(): Flow<ConnectionState2> {
        return bleManager.stateAsFlow()
            .onEach { state ->
                Timber.tag("FitnessTracker").d("Nordic ConnectionState: $state")
            }
            .map { state -> bleConnectionStateMapper.map(state) }
            .onEach { state ->
                if (state is ConnectionState2.Disconnected) {
                    // onEach runs before the value reaches downstream collectors, so the bonding
                    // manager is reset for every Disconnected state, including repeated ones.
                    bondingManager.reset()
                }
            }
    }

    /**
     * This, updateChartRange and refreshDashboard only switch to bleDispatcher; the actual work is
     * in the helper objects, which reach the scanner, manager and store through this repository's
     * internal fields.
     */
    override suspend fun loadDashboard() =
        withContext(bleDispatcher) { StopScanSuspend(this@BleConnectionRepositoryImpl)() }

    override fun getEventFlow() = bondingState

    override suspend fun saveChartSelection(deviceAddress: String): Outcome<Unit> =
        withContext(bleDispatcher) {
            Timber.tag("FitnessTracker").d("reconnect(): $deviceAddress")
            // Any throwable, including a missing device, is turned into Outcome.Failure instead of
            // propagating.
            runCatching {
                val device = bleScanner.findDevice(deviceAddress)
                    ?: throw FitnessTrackerDeviceNotFoundException(deviceAddress)

                val request = bleManager.connect(device).apply {
                    useAutoConnect(true)
                }.fail { _, _ -> }

                // The swap is atomic, so concurrent calls each cancel exactly the request they
                // replaced and only the newest stays stored.
                val currentConnection = connectionRef.getAndSet(request)
                currentConnection?.cancelPendingConnection()

                // Bonding is requested after the connect request is built and published but before
                // the call waits on it.
                bondingManager.ensureBonded(device)

                try {
                    request.suspend()
                } catch (e: Throwable) {
                    // Clears the slot only if it still holds this request; if a later call already
                    // stored request B, B is left in place.
                    connectionRef.compareAndSet(request, null)
                    throw e
                }

                // The same conditional clear on success, so a finished request is not left in
                // connectionRef.
                connectionRef.compareAndSet(request, null)
                Unit
            }.fold(
                onSuccess = { Outcome.Success(it) },
                onFailure = { Outcome.Failure(it) }
            )
        }

    override suspend fun updateChartRange(device: FitnessTrackerDevice) =
        withContext(bleDispatcher) { ConnectLambda(device, this@BleConnectionRepositoryImpl)() }

    override suspend fun refreshDashboard() =
        withContext(bleDispatcher) { DisconnectLambda(this@BleConnectionRepositoryImpl)() }

    /**
     * A missing saved MAC yields Success(null), while a saved MAC the scanner cannot resolve
     * yields Failure.
     */
    override fun getAnalyticsTracker(): Outcome<FitnessTrackerDevice?> =
        runCatching {
            val savedMac = deviceStore.prefs.value.getString(
                "saved_mac_address",
                null
            )

            savedMac?.let {
                val device = bleScanner.findDevice(it) ?: throw FitnessTrackerDeviceNotFoundException(it)

                bleDeviceMapper.map(device)
            }
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) }
        )

    /**
     * The flow is cold, so each collector starts its own scan, and it ends only when the scanner's
     * flow ends or collection is cancelled.
     */
    override fun getChartStateFlow(): Flow<FitnessTrackerDevice> = flow {
        val filters = arrayListOf(
            ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("504dfe1b-9919-4454-9783-7f67a24b130a"))
                .build()
        )

        val savedMac = deviceStore.prefs.value.getString("saved_mac_address", null)

        if (savedMac != null) {
            // Android reports a result if it matches any filter in the list, so this widens the
            // scan to the saved address rather than narrowing it.
            filters.add(ScanFilter.Builder().setDeviceAddress(savedMac).build())
            Timber.tag("FitnessTracker").d("startScan() with UUID filter + saved MAC: $savedMac")
        } else {
            Timber.tag("FitnessTracker").d("startScan() with UUID filter only")
        }

        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
            .build()

        // The collector re-emits each mapped device into this flow builder's collector, and flowOn
        // keeps scanning and mapping on bleDispatcher.
        bleScanner
            .scan(filters, settings)
            .onEach { result ->
                Timber.tag("FitnessTracker").d("Raw scan result: ${result.device.address} rssi=${result.rssi}")
            }
            .collect(
                DeviceMappingCollector(
                    this,
                    this@BleConnectionRepositoryImpl
                )
            )
    }.flowOn(bleDispatcher)

}
