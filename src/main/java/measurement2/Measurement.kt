/*
 * A dated set of body measurements; withWeight copies it, changing only the weight.
 */
package measurement2

import java.time.LocalDate

data class Measurement(
    val weight: Double,
    val chest: Double,
    val hips: Double,
    val waist: Double,
    val date: LocalDate
) {
    fun withWeight(weight: Double) = copy(weight = weight)
}
