/*
 * Sealed set of bracelet readings. Heart rate and stress each carry a single value with an Int
 * pair range. Steps carry string fields beside the raw count, plus a distance unit. Sleep allows a
 * missing duration next to its score and score type.
 */
package bracelet.metrics

import com.jalvivo.obvibex.common.bracelets.DistanceUnit
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import java.time.Duration

sealed class BraceletMetric {

    data class HeartRate(
        val bpm: Int,
        val range: Pair<Int, Int>,
    ) : BraceletMetric()

    data class StressLevel(
        val lastStressLevel: Int,
        val range: Pair<Int, Int>,
    ) : BraceletMetric()

    data class Steps(
        val count: Int,
        val formattedCount: String,
        val goal: String,
        val distance: String,
        val distanceUnit: DistanceUnit,
    ) : BraceletMetric()

    data class Sleep(
        val duration: Duration?,
        val score: Int,
        val scoreType: SleepScoreType,
    ) : BraceletMetric()

}
