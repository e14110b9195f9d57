/*
 * Holds one activity record from the REST layer, with each Json annotation mapping a snake_case
 * JSON name onto a Kotlin property.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first six properties have non-null types and no defaults, so JSON lacking any of them cannot
 * produce an instance. Every later property defaults to null, which lets it be absent from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
internal data class ActivityDataResponseModel(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "calories") val calories: Int,
    @Json(name = "duration") val duration: Int,
    @Json(name = "created_at") val createdAt: OffsetDateTime,
    @Json(name = "updated_at") val updatedAt: OffsetDateTime,
    @Json(name = "type") val type: ActivityType,
    @Json(name = "steps") val steps: Int? = null,
    @Json(name = "distance") val distance: Float? = null,
    @Json(name = "workout_id") val workoutId: Int? = null,
    @Json(name = "workout_title") val workoutTitle: String? = null,
    @Json(name = "collection_id") val collectionId: Int? = null,
    @Json(name = "collection_title") val collectionTitle: String? = null,
    @Json(name = "custom_activity_id") val customActivityId: String? = null,
    @Json(name = "custom_activity_title") val customActivityTitle: String? = null,
    @Json(name = "custom_activity_repeats") val customActivityRepeats: Int? = null,
    @Json(name = "activity_title") val activityTitle: String? = null,
    @Json(name = "metadata") val metadata: ActivityMetadataModel? = null,
)
