/*
 * Bundles a fitness workout response: the workout plus lists of its phases, exercises, equipment
 * and sounds, each under the JSON key of the same name. @JsonClass has Moshi generate the adapter.
 * Every property has a non-null type, so none of the five keys is optional.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FitnessWorkoutResponseModel(
    @Json(name = "workout")
    public val workout: FitnessWorkoutModel,
    @Json(name = "phases")
    public val phases: List<FitnessWorkoutPhaseModel>,
    @Json(name = "exercises")
    public val exercises: List<FitnessExerciseModel>,
    @Json(name = "equipments")
    public val equipments: List<EquipmentModel>,
    @Json(name = "sounds")
    public val sounds: List<SoundModel>
) {
}
