/*
 * Looks up a loss rate by sorting age into five bands and rounded weight into six gender-specific
 * bands, then reading RateTables as [weightIndex][ageIndex]. A negative age or weight throws
 * IllegalArgumentException.
 */
package di.congrats

import com.jalvivo.obvibex.usercommon.models.Gender
import kotlin.math.roundToInt

class LossRateCalculator {

    fun getLossRate(gender: Gender, age: Int, weight: Double): Double {
        if (age < 0) throw IllegalArgumentException("Invalid age value: $age")
        if (weight < 0) throw IllegalArgumentException("Invalid weight value: $weight")
        // All ages over 50 share band 4.
        val ageIndex = when (age) {
            in 0..20 -> 0
            in 21..30 -> 1
            in 31..40 -> 2
            in 41..50 -> 3
            else -> 4
        }
        val weightIndex = when (gender) {
            Gender.FEMALE, Gender.NON_BINARY -> {
                // Weight is rounded before banding, so 60.4 stays in band 0 while 60.5 becomes 61
                // and lands in band 1.
                when (weight.roundToInt()) {
                    in 0..60 -> 0
                    in 61..70 -> 1
                    in 71..80 -> 2
                    in 81..90 -> 3
                    in 91..100 -> 4
                    else -> 5
                }
            }
            Gender.MALE -> {
                when (weight.roundToInt()) {
                    in 0..70 -> 0
                    in 71..80 -> 1
                    in 81..90 -> 2
                    in 91..100 -> 3
                    in 101..110 -> 4
                    else -> 5
                }
            }
        }
        // Example: a 35-year-old male at 85 kg gives ageIndex 2 and weightIndex 2, which reads
        // maleRates[2][2] = 0.8.
        return when (gender) {
            Gender.FEMALE, Gender.NON_BINARY -> RateTables.femaleRates[weightIndex][ageIndex]
            Gender.MALE -> RateTables.maleRates[weightIndex][ageIndex]
        }
    }
}
