package com.jalvivo.obvibex.datatrainings.rest.models.stats

import com.squareup.moshi.JsonClass
import serialization.FieldName

/**
 * Both fields are required and non-null when read by its adapter.
 */
@JsonClass(generateAdapter = true)
data class StepsStatsModel(
    @field:FieldName("steps_count")
    val stepsCount: Int,
    @field:FieldName("date")
    val date: String
)
