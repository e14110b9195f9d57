/*
 * A day of HRV values; the maps keep the timestamped and hourly readings in insertion order.
 */
package app.bracelet.model

import java.time.LocalDateTime

data class HrvDailyData(
    val dailyHrv: List<Int>,
    val average: Int,
    val hrvEntries: LinkedHashMap<LocalDateTime, Int>,
    val hrvPerHour: LinkedHashMap<Int, Int>
)
