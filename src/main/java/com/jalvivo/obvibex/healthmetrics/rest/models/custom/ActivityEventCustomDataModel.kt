/*
 * Holds one custom activity event and maps it to snake_case JSON keys through Moshi, for example
 * duration to durationSeconds. It implements ActivityEventData, so it can be used wherever that
 * interface is expected.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models.custom

import activity.ActivityEventData
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityMetadataModel
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * type defaults to ActivityType.CUSTOM.code, and custom_activity_repeats and metadata default to
 * null; the remaining six properties are required.
 */
@JsonClass(generateAdapter = true)
public data class ActivityEventCustomDataModel(
    @Json(name = "uuid") public val uuid: String,
    @Json(name = "day") public val day: LocalDate,
    @Json(name = "type") public val type: String = ActivityType.CUSTOM.code,
    @Json(name = "calories_burned") public val caloriesBurned: Int,
    @Json(name = "duration") public val durationSeconds: Int,
    @Json(name = "custom_activity_id") public val customActivityId: String,
    @Json(name = "custom_activity_title") public val customActivityTitle: String,
    @Json(name = "custom_activity_repeats") public val customActivityRepeats: Int? = null,
    @Json(name = "metadata") public val metadata: ActivityMetadataModel? = null
) : ActivityEventData
