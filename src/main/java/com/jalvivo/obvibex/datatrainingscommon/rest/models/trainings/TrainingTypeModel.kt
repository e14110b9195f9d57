/*
 * Training kinds, converted to and from lowercase JSON strings by Moshi.
 */
package com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter false, no adapter is generated, so Moshi's standard enum adapter applies
 * the Json names.
 */
@JsonClass(generateAdapter = false)
enum class TrainingTypeModel {
    @Json(name = "fitness") FITNESS,
    @Json(name = "walking") WALKING,
    @Json(name = "running") RUNNING,
    @Json(name = "gym") GYM;
}
