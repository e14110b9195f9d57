package com.jalvivo.obvibex.healthdomain.model

import java.time.OffsetDateTime

/**
 * One eaten dish in the nutrition history, as written to or read from Health Connect. Macros are
 * null when the source did not record them; healthConnectId is null until Health Connect has it.
 */
data class HealthConnectRecord(
    val recordId: String,
    val time: OffsetDateTime,
    val name: String,
    val calories: Int,
    val fat: Double?,
    val carbohydrates: Double?,
    val protein: Double?,
    val source: HealthDataPointSource,
    val healthConnectId: String? = null,
)
