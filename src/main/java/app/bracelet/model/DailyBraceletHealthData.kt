/*
 * Bundles per-day step, sleep, Hrp and Hrv data keyed by LocalDate, plus an optional last sync
 * time.
 */
package app.bracelet.model

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Three maps are LinkedHashMap and so keep the order days were inserted; dailySleep is any Map, so
 * its order is not fixed.
 */
data class DailyBraceletHealthData(
    val dailySteps: LinkedHashMap<LocalDate, STMStepMeasureInfo>,
    val dailySleep: Map<LocalDate, SleepInfo2>,
    val dailyHrp: LinkedHashMap<LocalDate, List<STMHeartRateMeasureInfo>>,
    val dailyHrv: LinkedHashMap<LocalDate, List<STMHRVMeasureInfo>>,
    val lastSync: LocalDateTime?
) {
    // Prints only the number of entries per map instead of their contents.
    override fun toString(): String {
        // For example, two step days and a null sync give "dailySteps=2 items" and
        // "lastSync=null".
        return "DailyBraceletHealthData(" +
            "dailySteps=${dailySteps.size} items, " +
            "dailySleep=${dailySleep.size} items, " +
            "dailyHrp=${dailyHrp.size} items, " +
            "dailyHrv=${dailyHrv.size} items, " +
            "lastSync=$lastSync)"
    }
}
