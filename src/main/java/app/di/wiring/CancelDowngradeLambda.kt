/*
 * Holds one fixed start date as a constant on a singleton object.
 */
package app.di.wiring

import java.time.LocalDate

object CancelDowngradeLambda {
    val defaultStartDate: LocalDate = LocalDate.of(2025, 1, 1)
}
