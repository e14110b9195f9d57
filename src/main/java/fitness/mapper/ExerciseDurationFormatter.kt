/*
 * Turns a fitness exercise and the time already spent on it into a short label: a repetition
 * count, or a padded minutes-and-seconds countdown in the current locale.
 */
package fitness.mapper

import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern
import app.locale.formatting.LocaleInfo
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import java.time.Duration
import java.time.temporal.ChronoUnit

class ExerciseDurationFormatter(
    private val localeProvider: LocaleInfo,
) {
    fun formatRemainingTime(
        exercise: Exercise.FitnessExercise,
        timeElapsed: Duration,
    ): String {
        // Zero or negative elapsed time gives an empty label for both execution types, so nothing
        // is shown until time has passed.
        if (timeElapsed.isNegative || timeElapsed.isZero) {
            return ""
        }

        return when (val exerciseType = exercise.executionType) {
            is ExecutionType.Repetitions -> {
                "${exerciseType.repetitions}x"
            }
            is ExecutionType.Time -> {
                val locale = localeProvider.locale
                // Remaining time, never shown below zero
                val duration = exerciseType.duration.minus(timeElapsed)
                    .truncatedTo(ChronoUnit.SECONDS)
                    .coerceAtLeast(Duration.ZERO)

                // Example: 60 s planned and 15.4 s elapsed leaves 44.6 s, which is truncated to 44
                // s; 75 s elapsed would clamp to zero.
                DurationFormatter.formatDuration(duration, DurationPattern.MinSecPadded, locale)
            }
        }
    }
}
