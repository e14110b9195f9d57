/*
 * Holds one workout item read from JSON; the @Json names map snake_case keys to properties, and
 * only imageUrl may be null or absent.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CaltaTixItemModel(
    @Json(name = "workout_id")
    public val id: Int,
    @Json(name = "title")
    public val title: String,
    @Json(name = "image_url")
    public val imageUrl: String?,
    @Json(name = "workout_kind")
    public val workoutKind: TrainingTypeModel,
    @Json(name = "tags")
    public val tags: List<Int>,
    @Json(name = "info_attributes")
    public val infoAttributes: List<AttributeModel>,
)
