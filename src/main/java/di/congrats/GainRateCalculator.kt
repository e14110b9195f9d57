/*
 * Maps gender to a fixed gain rate, 0.28 for female and non-binary and 0.15 for male, which the
 * predictor divides by 7.
 */
package di.congrats

import com.jalvivo.obvibex.usercommon.models.Gender

class GainRateCalculator {
    fun getGainRate(gender: Gender): Double {
        return when (gender) {
            Gender.FEMALE, Gender.NON_BINARY -> {
                0.28
            }
            Gender.MALE -> {
                0.15
            }
        }
    }
}
