/*
 * Scores a night's sleep minutes against a goal on a 1 to 100 scale and averages the last 30 days.
 * Instance methods forward to the companion functions, so instance and static callers share one
 * formula; the provider only totals a day's data points.
 */
package sleep.score

import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import java.time.LocalDate
import kotlin.math.max
import kotlin.math.roundToInt
import sleep.model.DailySleepHistoryEntry
import app.sleep.DailySleepProvider

class SleepScoreCalculator(
    private val dailySleepProvider: DailySleepProvider
) {

    fun averageScore(
        dailySleep: Map<LocalDate, DailySleepHistoryEntry>,
        currentDate: LocalDate,
        customSleepPoint: Int
    ): Int {
        // Days with no entry or zero minutes score 0 and are skipped, so they do not pull the
        // average down.
        val scores = buildList {
            // The last 30 days, the current date included
            var date = currentDate.minusDays(29)
            while (date <= currentDate) {
                calculateScore(
                    customSleepPoint,
                    dailySleep[date]?.dataPoints?.let(dailySleepProvider::totalMinutes) ?: 0
                ).takeIf { it != 0 }?.let { add(it) }
                date = date.plusDays(1)
            }
        }

        // Example: scores 100 and 93 average 96.5, rounding to 97; with no scored days the result
        // is 0.
        return if (scores.isEmpty()) 0 else scores.average().roundToInt()
    }

    /** [Companion.calculateScore] as the dashboard's mappers call it on the provider they hold. */
    fun calculateScore(customSleepPoint: Int, actualTotal: Int): Int =
        Companion.calculateScore(customSleepPoint, actualTotal)

    /** The duration score: how near the night's minutes asleep came to the goal ([calculateScore]). */
    fun calculateDurationScore(customSleepPoint: Int, actualTotal: Int): Int =
        Companion.calculateScore(customSleepPoint, actualTotal)

    fun percentScore(actualTotal: Int, desiredTotal: Int): Int = Companion.percentScore(actualTotal, desiredTotal)

    fun weightedScore(totalScore: Int, deepScore: Int, lightScore: Int): Int =
        Companion.weightedScore(totalScore, deepScore, lightScore)

    /** The night's score from its duration, efficiency and consistency scores ([weightedScore]). */
    fun combineScores(durationScore: Int, efficiencyScore: Int, consistencyScore: Int): Int =
        Companion.weightedScore(durationScore, efficiencyScore, consistencyScore)

    fun toSleepScoreType(score: Int): SleepScoreType = Companion.toSleepScoreType(score)

    companion object {
        fun calculateScore(customSleepPoint: Int, actualTotal: Int): Int {
            if (actualTotal == 0) return 0
            // Error is minutes over the goal, and within 30 either way the score stays 100.
            // Example: goal 480 and actual 560 give error 80, delta (30-80)/5 = -10, score 90;
            // actual 380 gives error -100, delta -70/3 = -23, score 77.
            val error = actualTotal - customSleepPoint
            val delta = when {
                error > 30 -> (30 - error) / 5
                error < -30 -> (error + 30) / 3
                else -> 0
            }
            val score = 100 + delta
            // Any night with minutes scores at least 1, so 0 keeps meaning no data for
            // averageScore and toSleepScoreType.
            return max(score, 1)
        }

        // A zero goal gives 0 instead of dividing by zero; 90 of 120 minutes gives 75.
        fun percentScore(actualTotal: Int, desiredTotal: Int): Int =
            if (desiredTotal != 0) (actualTotal.toFloat() / desiredTotal * 100).roundToInt() else 0

        // The first score weighs half and the others a quarter each; 80, 60 and 100 give 40+15+25
        // = 80.
        fun weightedScore(totalScore: Int, deepScore: Int, lightScore: Int): Int =
            (totalScore * 0.5 + deepScore * 0.25 + lightScore * 0.25).roundToInt()

        /** The score's level ([toSleepScoreType]), under the name the tooltip formatter calls. */
        @JvmStatic
        fun scoreLevel(score: Int): SleepScoreType = toSleepScoreType(score)

        // Scores outside 1..100, including 0 for no data, fall to NO_SLEEP.
        fun toSleepScoreType(score: Int): SleepScoreType = when (score) {
            in 1..29 -> SleepScoreType.POOR
            in 30..49 -> SleepScoreType.FAIR
            in 50..89 -> SleepScoreType.GOOD
            in 90..100 -> SleepScoreType.EXCELLENT
            else -> SleepScoreType.NO_SLEEP
        }
    }
}
