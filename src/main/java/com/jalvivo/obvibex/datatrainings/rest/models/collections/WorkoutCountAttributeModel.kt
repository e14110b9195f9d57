/*
 * An attribute holding one boolean from the JSON key "value", passing the fixed string
 * "workouts_count" to AttributeModel.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WorkoutCountAttributeModel(
    @Json(name = "value")
    public val value: Boolean,
) : AttributeModel("workouts_count")
