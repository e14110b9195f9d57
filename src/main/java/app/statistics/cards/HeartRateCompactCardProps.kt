package app.statistics.cards

/**
 * bpm is the last reading (0 when there is none); todayRange is today's lowest and highest reading.
 */
data class HeartRateCompactCardProps(
    val bpm: Int,
    val todayRange: Pair<Int, Int>
)
