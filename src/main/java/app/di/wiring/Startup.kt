package app.di.wiring

import java.time.LocalDate

/**
 * The start date the band debug panel's simulated activation scenarios carry (written from the
 * mapper's calls alone: a fixed date keeps the scenarios the same between runs).
 */
internal object Startup {
    val DEFAULT_START_DATE: LocalDate = LocalDate.of(2025, 1, 1)
}
