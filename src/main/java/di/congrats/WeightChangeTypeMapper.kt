/*
 * Classifies a change by the sign of new minus old: zero is STABLE, positive is GAIN and negative
 * is LOSS. Only a NaN difference reaches the throwing branch.
 */
package di.congrats

import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType

class WeightChangeTypeMapper {

    fun typeOf(oldWeight: Double, newWeight: Double): WeightChangeType {
        val diff = newWeight - oldWeight
        return when {
            diff == 0.0 -> WeightChangeType.STABLE
            diff > 0 -> WeightChangeType.GAIN
            diff < 0 -> WeightChangeType.LOSS
            else -> throw IllegalArgumentException("Weight change type cannot be calculated with such weight diff")
        }
    }
}
