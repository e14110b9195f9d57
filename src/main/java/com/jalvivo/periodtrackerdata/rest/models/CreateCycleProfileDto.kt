package com.jalvivo.periodtrackerdata.rest.models

import java.time.LocalDate
import json.c_2
import json.d_2

/**
 * All three fields are required, and the lengths are plain Ints with no range check.
 */
@d_2(generateAdapter = true)
data class CreateCycleProfileDto(
    @c_2(name = "cycle_length")
    val cycleLength: Int,
    @c_2(name = "period_length")
    val periodLength: Int,
    @c_2(name = "period_start")
    val periodStart: LocalDate
)
