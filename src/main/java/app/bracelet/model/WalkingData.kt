package app.bracelet.model

/**
 * totalSteps is computed once, when the object is built; later changes to stepsData will not
 * update it.
 */
data class WalkingData(
    val stepsData: ArrayList<BandStepDataPoint>,
    val distanceInMeters: Int,
) {
    // The per-hour totals are built but only the overall sum is kept
    val totalSteps = stepsData.groupBy { it.startTime.hour }
        .mapValues { it.value.sumOf { it.stepsCount } }
        .let { stepsData.sumOf { it.stepsCount } }
}
