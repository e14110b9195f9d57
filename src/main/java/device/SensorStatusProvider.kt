package device

import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Whether the phone has the step counter sensor the on-device step tracker records from.
 */
class SensorStatusProvider(private val sensorManager: SensorManager) {

    fun isSupported(): Boolean = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
}
