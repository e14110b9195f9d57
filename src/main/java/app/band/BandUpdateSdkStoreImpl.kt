/*
 * Turns the callback-style events of a DFU adapter into suspending calls for a band firmware
 * update. Each operation subscribes to the shared events flow and triggers the adapter action
 * inside onSubscription, so an event sent in reply cannot arrive before the collector is
 * listening. It then filters for its own success state or an ErrorState and resumes on the first
 * match, throwing FirmwareUpdateException for errors. updateFirmwareStage and disconnectBand clear
 * the replay cache first, so a stale replayed state cannot end their wait, while start and
 * connectBand do not clear it.
 */
package app.band

import android.content.Context
import ble.BleConnectConfig
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdateException
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import dfu.ConnectRequest
import dfu.DfuAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.runningFold
import ota.DeviceConfig
import ota.FileInfo
import ota.FileSection
import ota.UpdateRequest
import java.util.UUID

internal class BandUpdateSdkStoreImpl(
    private val bandUpdateEventsStore: BandUpdateEventsStore,
    private val dfuAdapter: DfuAdapter,
    private val context: Context,
) : BandSdkStore {

    /**
     * Suspends until the adapter reports SdkInitialized; an ErrorState that arrives first is
     * thrown instead. Since the replay cache is not cleared here, a matching state replayed from
     * before can end the wait at once.
     */
    override suspend fun start() {
        bandUpdateEventsStore.events
            .onSubscription { dfuAdapter.initialize(context) }
            .filter { it is BandUpdateState.SdkInitialized || it is BandUpdateState.ErrorState }
            .map {
                when (it) {
                    is BandUpdateState.ErrorState -> throw FirmwareUpdateException(it.type, it.code)
                    else -> Unit
                }
            }
            .first()
    }

    override suspend fun updateFirmwareStage(
        address: String,
        filePath: String,
        firmwareUpdatingStage: FirmwareUpdatingStage,
    ) {
        val otaDeviceInfo = dfuAdapter.otaDeviceInfo
        // With no device info from the adapter, a default DeviceConfig(0) is used, and its
        // deviceId goes into the request below.
        val deviceConfig = if (otaDeviceInfo != null) otaDeviceInfo.deviceConfig() else DeviceConfig(0)

        val updateRequest = UpdateRequest().apply {
            type = 0
            this.address = address

            file = FileInfo().apply {
                type = 0
                fileName = filePath
                format = "BIN"
                encrypted = false
                signature = null
                compressed = false
                checksum = null
            }

            // The UPDATING_FIRMWARE stage targets section 0; every other stage targets section 16.
            val targetSectionId = if (firmwareUpdatingStage == FirmwareUpdatingStage.UPDATING_FIRMWARE) 0 else 16

            // Section with the target id, else the first known section, else a new one for the target id
            val sections = dfuAdapter.otaDeviceInfo?.sections ?: ArrayList()
            val targetSection = if (sections.size > 0) {
                // Example: with known section ids [16, 0] and the firmware stage, section 0 is
                // chosen; with ids [5, 7] and no match, section 5 is used whatever the target id.
                sections.firstOrNull { it != null && it.id == targetSectionId } ?: sections[0]
            } else {
                FileSection(targetSectionId)
            }
            section = targetSection.id

            deviceId = deviceConfig.deviceId
            // Clears the 0x02 update flag
            updateFlags = updateFlags and 2.inv()
            key = updateKey
        }

        // Drops progress or error states left from an earlier stage, so they cannot satisfy this
        // stage's wait.
        bandUpdateEventsStore.events.resetReplayCache()
        bandUpdateEventsStore.events
            .onSubscription { dfuAdapter.bandUpdate(deviceConfig, updateRequest) }
            .filter {
                it is BandUpdateState.UpdateProgressChanged ||
                    it is BandUpdateState.OtaProcedureSuccess ||
                    it is BandUpdateState.ErrorState
            }
            .runningFold(emptyList<BandUpdateState>()) { states, state -> states.takeLast(1) + state }
            .first { states ->
                val latest = states.lastOrNull()
                // runningFold keeps at most the last two filtered states, so when a terminal state
                // arrives the list holds the state just before it plus the terminal one, for
                // example [UpdateProgressChanged(100), ErrorState].
                latest is BandUpdateState.OtaProcedureSuccess || latest is BandUpdateState.ErrorState
            }
            .let { states ->
                states.last().let { latestState ->
                    when (latestState) {
                        is BandUpdateState.OtaProcedureSuccess -> Unit
                        is BandUpdateState.ErrorState -> {
                            // If the error is the first filtered state of this run, the list has
                            // one element and firstEvent is the error itself, so the error is not
                            // ignored.
                            val firstEvent = states.getOrNull(0)
                            // The SDK may report error 1157 for an update whose progress already reached 100 percent
                            val isIgnorableError = latestState.type == 65536 && latestState.code == 1157 &&
                                firstEvent is BandUpdateState.UpdateProgressChanged && firstEvent.progress == 100

                            if (!isIgnorableError) {
                                // Any error except the progress-100 case described above ends the
                                // stage with this exception.
                                throw FirmwareUpdateException(latestState.type, latestState.code)
                            }
                        }
                        else -> Unit
                    }
                }
            }
    }

    /**
     * Connects without bonding or auto-reconnect, with two retries, and waits for BandConnected or
     * an ErrorState.
     */
    override suspend fun connectBand(address: String) {
        val service = UUID.fromString(SERVICE_UUID)
        val rxCharacteristic = UUID.fromString(RX_UUID)
        val bleConnectConfig = BleConnectConfig().apply {
            secure = false
            bonded = false
            mtu = 0
            serviceUuid = SERVICE_UUID
            rxUuid = RX_UUID
            txUuid = TX_UUID
            notifyUuid = NOTIFY_UUID
            autoReconnect = false
            retryCount = 2
        }
        val connectRequest = ConnectRequest().apply {
            this.address = ""
            type = 1
            serviceUuid = UUID.fromString(SERVICE_UUID)
            UUID.fromString(RX_UUID)

            // These assignments replace the address, type and service UUID set just above, so only
            // these values reach connectDevice; the notify UUID is set to the RX characteristic.
            this.address = address
            type = 3
            serviceUuid = service
            notifyUuid = rxCharacteristic
            config = bleConnectConfig
        }
        bandUpdateEventsStore.events
            .onSubscription { dfuAdapter.connectDevice(connectRequest) }
            .filter { it is BandUpdateState.BandConnected || it is BandUpdateState.ErrorState }
            .map {
                when (it) {
                    is BandUpdateState.BandConnected -> Unit
                    is BandUpdateState.ErrorState -> throw FirmwareUpdateException(it.type, it.code)
                    else -> Unit
                }
            }
            .first()
    }

    override suspend fun disconnectBand() {
        // Clears replayed events so an error left over from an earlier call cannot end this wait at once.
        bandUpdateEventsStore.events.resetReplayCache()
        bandUpdateEventsStore.events
            .onSubscription { dfuAdapter.disconnectDevice() }
            .filter { it is BandUpdateState.BandDisconnected || it is BandUpdateState.ErrorState }
            .map {
                when (it) {
                    is BandUpdateState.ErrorState -> throw FirmwareUpdateException(it.type, it.code)
                    else -> Unit
                }
            }
            .first()
    }

    /**
     * Emits every progress value, including any replayed one. The stream ends only when the
     * collector stops, not on success or error.
     */
    override fun observeBandUpdateProgress(): Flow<Int> = bandUpdateEventsStore.events
        .filterIsInstance<BandUpdateState.UpdateProgressChanged>()
        .map { it.progress }

    companion object {
        private const val SERVICE_UUID = "0000d0ff-3c17-d293-8e48-14fe2e4da212"
        private const val RX_UUID = "00006287-3c17-d293-8e48-14fe2e4da212"
        private const val TX_UUID = "00006387-3c17-d293-8e48-14fe2e4da212"
        private const val NOTIFY_UUID = "00006487-3c17-d293-8e48-14fe2e4da212"

        // Placeholder for the 32-byte firmware update key
        private val updateKey = ByteArray(32)
    }
}
