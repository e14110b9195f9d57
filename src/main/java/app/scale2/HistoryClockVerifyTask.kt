/*
 * Applies the same filter as HistoryClockCheckTask to one history record. A clock at or before the
 * cutoff is logged, and a record differing from owner.lastWeightKg or owner.lastImpedance is
 * emitted at once. A matching record is emitted only once its clock is more than 5000 ms old.
 */
package app.scale2

import com.dornenex.ppbase.PPBodyBaseModel
import com.dornenex.ppbase.util.Logger
import com.norveto.ppscale.util.DateUtil

class HistoryClockVerifyTask(
    private val owner: ScaleDataProcessor,
    private val clock: String,
    private val model: PPBodyBaseModel
) : Runnable {

    override fun run() {
        if (owner.history != null) {
            val clockTime = DateUtil.stringToLong(clock)
            if (clockTime > 1577808000000L) { // 2020-01-01 00:00 (UTC+8)
                // Either value differing is enough to emit; only when both match does the age test
                // apply.
                if (owner.lastWeightKg != model.ppWeightKg || owner.lastImpedance != model.impedance) {
                    owner.history!!.emitHistoryMeasurement(model, clock)
                } else {
                    // For a clock in the future elapsed is negative, so a matching record with
                    // such a clock is only logged.
                    val elapsed = System.currentTimeMillis() - DateUtil.stringToLong(clock)
                    val now = System.currentTimeMillis()
                    if (elapsed > 5000) {
                        Logger.d(" currentTime = ${now} history clock = ${DateUtil.stringToLong(clock)}")
                        owner.history!!.emitHistoryMeasurement(model, clock)
                    } else {
                        Logger.d(" currentTime = ${now} history clock 1 = ${DateUtil.stringToLong(clock)}")
                    }
                }
            } else {
                Logger.e("History data 数据异常:${clockTime} finalClock = $clock")
            }
        }
    }
}
