/*
 * Supplies one fixed calendar date that the simulated activation scenarios below reuse.
 */
package app.di.factory2

import java.time.LocalDate

object IxleZaDefaults {
    val FIXED_DATE: LocalDate = LocalDate.of(2025, 1, 1)
}
