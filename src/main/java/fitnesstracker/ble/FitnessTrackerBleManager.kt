/*
 * Extends the Nordic BleManager to bind one history-data module's characteristics after service
 * discovery, clear them when services are invalidated, and write command bytes through the primary
 * characteristic as a suspending call. isRequiredServiceSupported must bind the characteristic
 * before sendHistoryDataCommand runs; otherwise it throws MissingCharacteristicException.
 */
package fitnesstracker.ble

import no.nordicsemi.android.ble.ktx.suspend
import android.bluetooth.BluetoothGatt
import android.content.Context
import bluetooth.gatt.BleCharacteristics
import com.jalvivo.obvibex.fitnesstracker.data.ble.exceptions.MissingCharacteristicException
import no.nordicsemi.android.ble.BleManager
import timber.log.Timber

class FitnessTrackerBleManager(
    context: Context,
    val historyDataModule: BleCharacteristics
) : BleManager(context) {

    val historyDataModules = listOf(historyDataModule)

    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        historyDataModules.forEach { module ->
            val service = gatt.getService(BleCharacteristics.firstUuid)
            // A missing service skips only this module, whose fields keep their previous values,
            // and the method still returns true.
            if (service == null) return@forEach
            module.characteristic = service.getCharacteristic(BleCharacteristics.secondUuid)
            module.secondaryCharacteristic = service.getCharacteristic(BleCharacteristics.thirdUuid)
        }
        return true
    }

    /**
     * Clears both characteristics, so sendHistoryDataCommand throws MissingCharacteristicException
     * until isRequiredServiceSupported resolves them again.
     */
    override fun onServicesInvalidated() {
        historyDataModules.forEach { module ->
            module.characteristic = null
            module.secondaryCharacteristic = null
        }
    }

    suspend fun sendHistoryDataCommand(command: ByteArray) {
        val logger = Timber
        logger.tag("FitnessTracker")
        logger.d("manager sendHistoryDataCommand ${command.contentToString()}")

        // Null until service discovery binds it or after invalidation clears it;
        // secondaryCharacteristic is not checked here.
        val characteristic = (historyDataModule.characteristic
            ?: throw MissingCharacteristicException("History data command"))
        // suspend() waits until the queued write finishes.
        writeCharacteristic(characteristic, command).suspend()
    }


}
