/*
 * A day of heart-rate data; the LinkedHashMaps keep the hourly and timestamped readings in
 * insertion order.
 */
package app.bracelet.model

import java.time.LocalDateTime

data class HeartRateData(
    val bpm: Int,
    val range: Pair<Int, Int>,
    val average: Int,
    // Key -> Hour, Value -> BPM
    val bmpsPerHour: LinkedHashMap<Int, Int>,
    val bpmEntries: LinkedHashMap<LocalDateTime, Int>
)
