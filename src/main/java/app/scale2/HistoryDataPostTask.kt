/*
 * Runs the history filter of HistoryClockCheckTask, but returns right after emitting a changed
 * record and reuses the parsed historyTime for the age test. Nothing happens while owner.history
 * is null.
 */
package app.scale2

import com.dornenex.ppbase.PPBodyBaseModel
import com.dornenex.ppbase.util.Logger
import com.norveto.ppscale.util.DateUtil

class HistoryDataPostTask(
    private val owner: ScaleDataProcessor,
    private val clock: String,
    private val model: PPBodyBaseModel
) : Runnable {
    override fun run() {
        if (owner.history != null) {
            val historyTime = DateUtil.stringToLong(clock)
            // Clocks that parse to this value or less are only logged as invalid; the cutoff is
            // the same as in the other history tasks.
            if (historyTime > 1577808000000L) {
                if (owner.lastWeightKg != model.ppWeightKg || owner.lastImpedance != model.impedance) {
                    owner.history!!.emitHistoryMeasurement(model, clock)
                    // Returning here keeps a changed record from also reaching the age test and
                    // being emitted a second time.
                    return
                }
                val elapsed = System.currentTimeMillis() - historyTime
                val now = System.currentTimeMillis()
                // A record matching the last weight and impedance waits until its clock is over
                // 5000 ms old; e.g. a clock 2000 ms old is only logged.
                if (elapsed > 5000L) {
                    Logger.d("History data CurrentTime = $now history clock = ${DateUtil.stringToLong(clock)}")
                    owner.history!!.emitHistoryMeasurement(model, clock)
                } else {
                    Logger.d("History data CurrentTime = $now history clock 1 = ${DateUtil.stringToLong(clock)}")
                }
            } else {
                Logger.e("History data 数据异常:$historyTime finalClock = $clock")
            }
        }
    }
}
