/*
 * Immutable parameter holding the start and end dates passed to CreateDalnoLorCycleUseCase.
 */
package app.di.adapter

import java.time.LocalDate

data class CreateDalnoLorCycleRequest(
    val periodStartDate: LocalDate,
    val periodEndDate: LocalDate,
)
