/*
 * An immutable value holding a start date, an end date and a duration. Nothing checks that the
 * three agree.
 */
package app.prilafen

import java.time.LocalDate

data class PhaseTemporalData(val startDate: LocalDate, val endDate: LocalDate, val duration: Int)
