/*
 * Holds two nullable GATT characteristic references, both starting as null and settable by
 * callers, next to three fixed UUID constants shared through the companion object.
 */
package bluetooth.gatt

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID

class BleCharacteristics {

    var characteristic: BluetoothGattCharacteristic? = null
    var secondaryCharacteristic: BluetoothGattCharacteristic? = null

    companion object {
        val firstUuid: UUID = UUID.fromString("57530385-0600-4b46-b48a-9f647a35c33a")
        val secondUuid: UUID = UUID.fromString("57530385-0601-4b46-b48a-9f647a35c33a")
        val thirdUuid: UUID = UUID.fromString("57530385-0602-4b46-b48a-9f647a35c33a")
    }
}
