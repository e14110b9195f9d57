package com.jalvivo.periodtrackerdata.rest.models

import json.c_2
import json.d_2

/**
 * Both nested objects are required, and each is read by its own adapter.
 */
@d_2(generateAdapter = true)
data class CyclesCalendarModel(
    @c_2(name = "history")
    val history: History,
    @c_2(name = "prediction")
    val prediction: PeriodData
)
