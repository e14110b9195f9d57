/*
 * Sealed value variants: steps with a distance, a workout duration with nullable metre distance,
 * or a data-less content singleton.
 */
package app.challenge

import java.time.Duration

public sealed class ChallengeValue {
    public data class ChallengeStepsValue(val steps: Int, val distance: Int) : ChallengeValue()
    public data class ChallengeWorkoutValue(val duration: Duration, val distanceMeters: Int?) : ChallengeValue()
    public data object ChallengeContentValue : ChallengeValue()
}
