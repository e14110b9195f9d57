/*
 * Handles frames from a weight-only scale, with impedance forced to 0. Status 01 reports progress,
 * and every other status fills the model and sends a Gson copy to onLockData. Unlike the other
 * lock tasks it writes no owner fields itself and does not clear the lock state.
 */
package app.scale2

import androidx.compose.material3.internal.f1_2
import com.dornenex.ppbase.PPBodyBaseModel
import com.dornenex.ppbase.PPDeviceModel
import com.dornenex.ppbase.util.Logger

class WeightScaleLockTask(
    private val rawData: String,
    private val deviceModel: PPDeviceModel?,
    private val owner: ScaleDataProcessor
) : Runnable {

    override fun run() {
        val gson = owner.gson
        val unitType = f1_2.K(rawData, deviceModel)
        val weightKg = f1_2.u(rawData)
        val weightNum = f1_2.R(rawData)
        // Frames under 20 characters stop here, so no callback fires for them.
        if (rawData.length < 20) return
        val status = rawData.substring(18, 20)
        val model = PPBodyBaseModel().apply {
            impedance = 0L
            deviceModel = this@WeightScaleLockTask.deviceModel
            userModel = null
            unit = unitType
            weight = weightNum
        }
        when (status) {
            "01" -> owner.callback?.onProcessData(model)
            else -> {
                Logger.d("ppScale_ weight scale lockData weightKg = $weightKg")
                ScaleDataProcessor.fillMeasurement(owner, model)
                // A Gson failure is caught and printed, leaving that frame without any callback.
                try {
                    val jsonStr = gson.toJson(model)
                    val bodyModel = gson.fromJson(jsonStr, PPBodyBaseModel::class.java)
                    owner.callback?.onLockData(bodyModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
