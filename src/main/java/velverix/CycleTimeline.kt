package velverix

import java.time.LocalDate

data class CycleTimeline(
    val cycleHistory: List<CycleInfo>,
    val nextCyclePrediction: CycleInfo,
    val totalCycles: Int
) {
    // The prediction once it has started, otherwise the latest history cycle started on or before today.
    fun findCycleOn(today: LocalDate) =
        if (nextCyclePrediction.start <= today) nextCyclePrediction
        else cycleHistory.maxByOrNull {
            // Later starts score MIN, so if every cycle starts after today, the first history
            // entry wins the tie.
            if (it.start <= today) it.start else LocalDate.MIN
        } ?: nextCyclePrediction
}
