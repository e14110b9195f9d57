/*
 * Turns a weight difference into a goal date counted from today. A stable weight always gets 28
 * days, and loss or gain divides the absolute difference by a daily rate built from the rate
 * calculators. getChangedWeight runs the same daily rates forward over the days until an event
 * date.
 */
package di.congrats

import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType
import app.domain.model.TimeProvider
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToLong

class WeightChangePredictor(
    private val weightLossRateCalculator: LossRateCalculator,
    private val weightGainRateCalculator: GainRateCalculator,
    private val timeProvider: TimeProvider
) {

    fun predict(
        weight: Double,
        weightDiff: Double,
        age: Int,
        gender: Gender,
        weightChangeType: WeightChangeType
    ): WeightChangePrediction {
        val now = timeProvider.getLocalDate()
        val date = when (weightChangeType) {
            WeightChangeType.STABLE -> now.plusDays(28)
            WeightChangeType.LOSS -> {
                val lossRate = weightLossRateCalculator.getLossRate(gender, age, weight)
                // The quotient is used as a per-day amount, since dividing the weight difference
                // by it yields days.
                val weeklyLossRate = lossRate / 7
                // The sign of weightDiff is dropped and any partial day rounds up, so a quotient
                // of 30.2 becomes 31 days; a zero difference gives today.
                val daysToLose = ceil(abs(weightDiff) / weeklyLossRate).roundToLong()
                now.plusDays(daysToLose)
            }
            WeightChangeType.GAIN -> {
                val weeklyGainRate = weightGainRateCalculator.getGainRate(gender) / 7
                val daysToGain = ceil(abs(weightDiff) / weeklyGainRate).roundToLong()
                now.plusDays(daysToGain)
            }
        }
        return WeightChangePrediction(now, date)
    }

    /**
     * The weight lost or gained from today to [eventDate] at the same weekly rates as predict
     * (none for a stable weight or a past date). Written from the wellness plan's mapper, its one
     * caller.
     */
    fun getChangedWeight(
        weightChangeType: WeightChangeType,
        gender: Gender,
        eventDate: java.time.LocalDate,
        age: Int,
        startWeight: Double,
    ): Double {
        // Event dates in the past clamp to 0 days and so give no change.
        val days = java.time.temporal.ChronoUnit.DAYS.between(timeProvider.getLocalDate(), eventDate).coerceAtLeast(0)
        return when (weightChangeType) {
            WeightChangeType.STABLE -> 0.0
            // The result is a non-negative amount for both loss and gain; a 0.28 gain rate over 14
            // days gives about 0.56.
            WeightChangeType.LOSS -> weightLossRateCalculator.getLossRate(gender, age, startWeight) / 7 * days
            WeightChangeType.GAIN -> weightGainRateCalculator.getGainRate(gender) / 7 * days
        }
    }
}
