/*
 * Decides whether one history record and its clock string go on to
 * owner.history.emitHistoryMeasurement. A clock at or before the cutoff is only logged as an
 * error. A record whose weight or impedance differs from the owner's last values is emitted at
 * once. A record matching them is emitted only when its clock lies more than 5000 ms in the past,
 * and nothing runs while owner.history is null.
 */
package app.scale2

import com.dornenex.ppbase.PPBodyBaseModel
import com.dornenex.ppbase.util.Logger
import com.norveto.ppscale.util.DateUtil

// ====== 历史数据阈值检测任务 ======
class HistoryClockCheckTask(
    private val owner: ScaleDataProcessor,
    private val clock: String,
    private val model: PPBodyBaseModel
) : Runnable {
    override fun run() {
        if (owner.history != null) {
            val historyTime = DateUtil.stringToLong(clock)
            if (historyTime > 1577808000000L) { // 2020-01-01 00:00 (UTC+8)
                // owner.lastWeightKg is set by LockDataParseTask on status 08, so a record equal
                // to that reading is held back unless old: a clock 3 s old is only logged, a clock
                // 6 s old is emitted.
                if (owner.lastWeightKg != model.ppWeightKg || owner.lastImpedance != model.impedance) {
                    owner.history!!.emitHistoryMeasurement(model, clock)
                } else {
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
                Logger.e("History data 数据异常:${historyTime} finalClock = $clock")
            }
        }
    }
}
