/*
 * Delivers one finished measurement through the owner's callback. When a callback is set, the
 * model is first filled by ScaleDataProcessor.fillMeasurement. A positive weight then reaches
 * onLockData as a Gson round-trip copy, and a weight of zero or less is reported through
 * onDataFail. With no callback the model is dropped without being filled.
 */
package app.scale2

import com.dornenex.ppbase.PPBodyBaseModel
import com.dornenex.ppbase.util.Logger

class HeartRateMonitorTask(
    private val owner: ScaleDataProcessor,
    private val model: PPBodyBaseModel
) : Runnable {
    override fun run() {
        val gson = owner.gson
        val dn = owner.deviceName
        if (owner.callback != null) {
            ScaleDataProcessor.fillMeasurement(owner, model)
            if (model.weight > 0) {
                Logger.e("$dn onLockDataHearRateDevice monitorLockData weight:${model.weight}")
                try {
                    // Serialising and parsing back gives the listener a new PPBodyBaseModel
                    // instead of the instance filled here; a Gson failure is caught and printed,
                    // so onLockData is skipped for that frame.
                    val jsonStr = gson.toJson(model)
                    val bodyModel = gson.fromJson(jsonStr, PPBodyBaseModel::class.java)
                    val lockCallback = owner.callback!!
                    bodyModel.deviceModel
                    lockCallback.onLockData(bodyModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Logger.e("$dn onLockDataHearRateDevice monitorDataFail weight:${model.weight}")
                val failCallback = owner.callback!!
                model.deviceModel
                failCallback.onDataFail()
            }
        }
    }
}
