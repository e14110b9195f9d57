/*
 * Parameter naming the cycle by id together with its new start and end dates.
 */
package app.di.adapter

import java.time.LocalDate

data class UpdateDalnoLorCycleRequest(
    val cycleId: String,
    val periodStartDate: LocalDate,
    val periodEndDate: LocalDate,
)
