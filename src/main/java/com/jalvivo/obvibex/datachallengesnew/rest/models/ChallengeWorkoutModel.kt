/*
 * Holds one workout entry of a challenge, a numeric id and its training type, mapped from the JSON
 * keys id and type.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChallengeWorkoutModel(
  @Json(name = "id") val id: Int,
  @Json(name = "type") val type: TrainingTypeModel
)
