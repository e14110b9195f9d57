package com.jalvivo.periodtrackerdata.rest.models

import json.c_2
import json.d_2

/**
 * Both lengths are required Ints, with no range or ordering check between them.
 */
@d_2(generateAdapter = true)
data class CycleProfileDto(
    @c_2(name = "cycle_length")
    val cycleLength: Int,
    @c_2(name = "period_length")
    val periodLength: Int
)
