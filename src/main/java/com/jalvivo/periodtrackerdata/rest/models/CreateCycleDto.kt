package com.jalvivo.periodtrackerdata.rest.models

import java.time.LocalDate
import json.c_2
import json.d_2

/**
 * Both dates are required; their JSON keys are period_start and period_end.
 */
@d_2(generateAdapter = true)
data class CreateCycleDto(
    @c_2(name = "period_start")
    val periodStart: LocalDate,
    @c_2(name = "period_end")
    val periodEnd: LocalDate
)
