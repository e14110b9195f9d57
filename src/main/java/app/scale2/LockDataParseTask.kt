/*
 * Parses one hex frame for a scale whose impedance is taken from the owner instead of the frame,
 * and dispatches on the status at index 18. Status 00 sends a copied result built from
 * owner.myWeightKg, owner.impedance, owner.impedanceEncode and owner.heartRate, then clears the
 * lock state. Status 01 reports progress, 03 reports a heart-rate phase, 08 records the weight in
 * owner.lastWeightKg, and any other status is ignored.
 */
package app.scale2

import androidx.compose.material3.internal.f1_2
import com.dornenex.ppbase.PPBodyBaseModel
import com.dornenex.ppbase.PPDeviceModel
import com.dornenex.ppbase.util.Logger
import com.norveto.ppscale.util.ByteUtil

class LockDataParseTask(
    private val rawData: String,
    private val deviceModel: PPDeviceModel?,
    private val owner: ScaleDataProcessor
) : Runnable {
    override fun run() {
        val gson = owner.gson
        val unitType = f1_2.K(rawData, deviceModel)
        val weightKg = f1_2.u(rawData)
        val weightNum = f1_2.R(rawData)
        // Frames under 20 characters end here, before any callback or owner field is touched.
        if (rawData.length < 20) return
        val status = rawData.substring(18, 20)
        val model = PPBodyBaseModel().apply {
            deviceModel = this@LockDataParseTask.deviceModel
            userModel = null
            unit = unitType
            weight = weightNum
        }
        // Only a byte of exactly 0xC0 at index 4 counts here, unlike the bit test in
        // ImpedanceLockTask; its heart rate is kept in owner.heartRate so a later 00 frame reports
        // it.
        if (ByteUtil.hexToTen(rawData.substring(4, 6)) == 192) {
            model.isHeartRating = false
            owner.heartRate = ByteUtil.hexToTen(rawData.substring(2, 4))
            model.heartRate = owner.heartRate
        }
        when (status) {
            "00" -> {
                Logger.i("ppScale_ lockData weightKg = $weightKg myWeightKg = ${owner.myWeightKg}")
                // A zero weightKg keeps the previously carried weight, so the locked result still
                // has the last positive weight seen.
                if (weightKg > 0) owner.myWeightKg = weightNum
                model.impedance = owner.impedance
                model.ppImpedance100EnCode = owner.impedanceEncode
                model.weight = owner.myWeightKg
                model.isHeartRating = false
                model.heartRate = owner.heartRate
                try {
                    val jsonStr = gson.toJson(model)
                    val bodyModel = gson.fromJson(jsonStr, PPBodyBaseModel::class.java)
                    owner.callback?.onLockData(bodyModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // finally clears the lock state even when the Gson copy throws.
                    owner.clearLockState()
                }
            }
            "01" -> owner.callback?.onProcessData(model)
            "03" -> {
                model.isHeartRating = true
                owner.callback?.onLockData(model)
            }
            "08" -> owner.lastWeightKg = model.ppWeightKg
        }
    }
}
