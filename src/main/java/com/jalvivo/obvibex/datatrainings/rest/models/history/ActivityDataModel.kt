/*
 * Describes one recorded activity as read from JSON with Moshi. Six fields are required, and a
 * missing key among them fails decoding. The rest are nullable and default to null, so an activity
 * carrying, for example, only steps and distance leaves the workout, collection and
 * custom-activity fields null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ActivityDataModel(
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "calories")
    val calories: Int,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "created_at")
    val createdAt: OffsetDateTime,
    @Json(name = "updated_at")
    val updatedAt: OffsetDateTime,
    @Json(name = "type")
    val type: ActivityDataType,
    @Json(name = "steps")
    val steps: Int? = null,
    @Json(name = "distance")
    val distance: Float? = null,
    @Json(name = "workout_id")
    val workoutId: Int? = null,
    @Json(name = "workout_title")
    val workoutTitle: String? = null,
    @Json(name = "collection_id")
    val collectionId: Int? = null,
    @Json(name = "collection_title")
    val collectionTitle: String? = null,
    @Json(name = "custom_activity_id")
    val customActivityId: String? = null,
    @Json(name = "custom_activity_title")
    val customActivityTitle: String? = null,
    @Json(name = "custom_activity_repeats")
    val customActivityRepeats: Int? = null,
    @Json(name = "activity_title")
    val activityTitle: String? = null,
    @Json(name = "metadata")
    val metadata: CustomActivityMetadata? = null
)
