package com.jalvivo.obvibex.reduxcore.dalnolor

import java.time.LocalDate

/**
 * The period tracker profile the user is entering: a new profile (with the start of the last
 * period) or changes to the stored one. Lengths are in days.
 */
sealed class DalnoLorProfileInput {
    abstract val cycleLength: Int
    abstract val periodLength: Int

    data class New(
        override val cycleLength: Int,
        override val periodLength: Int,
        val lastPeriodStart: LocalDate,
    ) : DalnoLorProfileInput()

    data class Edit(
        override val cycleLength: Int,
        override val periodLength: Int,
    ) : DalnoLorProfileInput()
}
