/*
 * Holds cycle and period lengths in days for editing a profile; creating one also needs the last
 * period date.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import java.time.LocalDate

sealed interface PeriodProfile {
    val cycleLengthDays: Int
    val periodLengthDays: Int

    data class EditProfile(
        override val cycleLengthDays: Int,
        override val periodLengthDays: Int,
    ) : PeriodProfile

    data class CreateProfile(
        override val cycleLengthDays: Int,
        override val periodLengthDays: Int,
        val lastPeriodDate: LocalDate
    ) : PeriodProfile
}
