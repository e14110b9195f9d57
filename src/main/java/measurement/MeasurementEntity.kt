/*
 * Holds one set of body measurements with its date. The secondary constructor sets id to 0 for
 * entries created without an id.
 */
package measurement

import java.time.LocalDate

data class MeasurementEntity(
    val id: Int,
    val weight: Double,
    val chest: Double,
    val hips: Double,
    val waist: Double,
    val insertedDate: LocalDate,
) {
    constructor(
        weight: Double,
        chest: Double,
        hips: Double,
        waist: Double,
        insertedDate: LocalDate,
    ) : this(0, weight, chest, hips, waist, insertedDate)
}
