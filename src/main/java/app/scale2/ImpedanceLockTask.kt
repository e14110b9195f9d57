/*
 * Parses one hex frame from a scale that reports impedance and heart rate, and routes it by the
 * two status characters at index 18. Status 01 reports progress and may lock a heart-rate phase,
 * and A0 hands off to HeartRateMonitorTask. Any other status locks a reading with heart rate,
 * signals heart-rate measuring, or delivers a plain result and clears the owner's lock state.
 * Weight and impedance carry across frames in owner.myWeightKg and owner.myImpedance, so frames of
 * one weighing must be processed in order on the same owner.
 */
package app.scale2

import androidx.compose.material3.internal.f1_2
import com.dornenex.ppbase.PPBodyBaseModel
import com.dornenex.ppbase.PPDeviceModel
import com.dornenex.ppbase.util.Logger
import com.norveto.ppscale.util.ByteUtil

class ImpedanceLockTask(
    private val rawData: String,
    private val deviceModel: PPDeviceModel?,
    private val owner: ScaleDataProcessor
) : Runnable {

    override fun run() {
        val gson = owner.gson
        // Frames shorter than 20 characters lack the status read below and are dropped before any
        // callback.
        if (rawData.length < 20) return

        val unitType = f1_2.K(rawData, deviceModel)
        val weightKg = f1_2.u(rawData)
        val weightNum = f1_2.R(rawData)
        // Compared without case for 00 and A0, but exactly for 01.
        val status = rawData.substring(18, 20)

        var impedance = 0
        // Impedance is read only for statuses 00 and A0; for A0 a value above 1200 is divided by
        // ten, e.g. 5230 becomes 523, while 1200 stays. Every other status leaves it 0.
        if (status.equals("00", true)) {
            impedance = f1_2.h(rawData)
        } else if (status.equals("A0", true)) {
            impedance = f1_2.h(rawData)
            if (impedance > 1200) impedance /= 10
        }

        // The byte at index 4 becomes the high byte: characters 2 to 5 of "4BC0" give "C04B",
        // which is 49227. Only a value above 12000 reaches the locking branches below.
        val impedanceOrHeartRate = ByteUtil.hexToTen(rawData.substring(4, 6) + rawData.substring(2, 4))
        Logger.d("impedanceOrHeartRate = $impedanceOrHeartRate heartRateHex = " + rawData.substring(4, 6) + rawData.substring(2, 4))

        val model = PPBodyBaseModel()
        model.impedance = impedance.toLong()
        model.deviceModel = deviceModel
        model.userModel = null
        model.unit = unitType
        model.weight = weightNum

        when {
            // Status 01 always reports progress first; if the combined value is above 12000 and
            // bit 0x80 of the byte at index 4 is set, the same model is then locked as a
            // heart-rate phase.
            status == "01" -> {
                owner.callback?.onProcessData(model)
                if (impedanceOrHeartRate > 12000) {
                    // A positive weightKg stores weightNum, and otherwise the earlier carried
                    // weight stays, so a frame without weight still reports the last one seen;
                    // impedance is carried the same way.
                    if (weightKg > 0) owner.myWeightKg = weightNum
                    model.weight = owner.myWeightKg
                    if (impedance > 0) owner.myImpedance = impedance.toLong()
                    model.impedance = owner.myImpedance

                    val hr = ByteUtil.hexToTen(rawData.substring(4, 6))
                    // The model goes out uncopied and marked isHeartRating.
                    if ((hr and 0x80) == 128) {
                        model.isHeartRating = true
                        if (owner.callback != null) {
                            ScaleDataProcessor.fillMeasurement(owner, model)
                            owner.callback!!.onLockData(model)
                        }
                    }
                }
            }
            // A0 posts the model so HeartRateMonitorTask fills and reports it later; the carried
            // weight and impedance are neither read nor changed.
            status.equals("A0", true) -> {
                model.impedance = impedance.toLong()
                owner.handler.post(HeartRateMonitorTask(owner, model))
                return
            }
            else -> {
                Logger.e("ppScale_ lockData weightKg = $weightKg myWeightKg = ${owner.myWeightKg}")
                if (impedanceOrHeartRate > 12000) {
                    if (weightKg > 0) owner.myWeightKg = weightNum
                    model.weight = owner.myWeightKg
                    if (impedance > 0) owner.myImpedance = impedance.toLong()
                    model.impedance = owner.myImpedance

                    val hr = ByteUtil.hexToTen(rawData.substring(4, 6))
                    // 0xC0 is tested before 0x80 because 0xC0 includes that bit: hr 0xC5 takes the
                    // first branch, 0x85 the second, 0x45 the third.
                    when {
                        (hr and 0xC0) == 192 -> {
                            // 阻抗 + 心率
                            if (owner.myWeightKg > 0) {
                                // With both bits set, the heart rate comes from the byte at index
                                // 2, and the result is sent only if a weight has been carried; the
                                // copy is taken after filling.
                                model.isHeartRating = false
                                model.heartRate = ByteUtil.hexToTen(rawData.substring(2, 4))
                                ScaleDataProcessor.fillMeasurement(owner, model)
                                try {
                                    val jsonStr = gson.toJson(model)
                                    val bodyModel = gson.fromJson(jsonStr, PPBodyBaseModel::class.java)
                                    owner.callback?.onLockData(bodyModel)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The carried values are reset whether or not a result was sent, so
                            // the next frame starts with none.
                            owner.myWeightKg = 0
                            owner.myImpedance = 0
                        }
                        (hr and 0x80) == 128 -> {
                            model.isHeartRating = true
                            if (owner.callback != null) {
                                ScaleDataProcessor.fillMeasurement(owner, model)
                                owner.callback!!.onLockData(model)
                            }
                        }
                        else -> {
                            // The carried weight is captured before fillMeasurement runs, and the
                            // choice between onLockData and HeartRateMonitorTask below rests on
                            // it.
                            val finalMyWeight = owner.myWeightKg
                            model.isHeartRating = false
                            ScaleDataProcessor.fillMeasurement(owner, model)
                            try {
                                if (finalMyWeight > 0) {
                                    val jsonStr = gson.toJson(model)
                                    val bodyModel = gson.fromJson(jsonStr, PPBodyBaseModel::class.java)
                                    owner.callback?.onLockData(bodyModel)
                                } else {
                                    // A zero weight goes through HeartRateMonitorTask, which reports onDataFail.
                                    owner.handler.post(HeartRateMonitorTask(owner, model))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The lock state is cleared after either path, including when the copy
                            // throws and is caught.
                            owner.clearLockState()
                        }
                    }
                } else {
                    // With the combined value at or below 12000, nothing is carried and the
                    // frame's own impedance is posted for HeartRateMonitorTask to report.
                    model.impedance = impedance.toLong()
                    owner.handler.post(HeartRateMonitorTask(owner, model))
                }
            }
        }
    }
}
