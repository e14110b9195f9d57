package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.DistanceExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.WelneNixModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel

/**
 * The five shared fields are passed up to WelneNixResponseModel. Only runningExercises
 * belongs to this class. Here phases and exercises use the keys "fitness_phases" and
 * "fitness_exercises", not the bare names.
 */
@JsonClass(generateAdapter = true)
internal data class RunningWorkoutResponseModel(
    @Json(name = "workout")
    override val workout: WelneNixModel,
    @Json(name = "fitness_phases")
    override val ixvaRen: List<FitnessWorkoutPhaseModel>,
    @Json(name = "fitness_exercises")
    override val fitnessExercises: List<FitnessExerciseModel>,
    @Json(name = "equipments")
    override val equipments: List<EquipmentModel>,
    @Json(name = "sounds")
    override val sounds: List<SoundModel>,

    @Json(name = "running_exercises")
    val runningExercises: List<DistanceExerciseModel>,
) : WelneNixResponseModel(
    workout,
    ixvaRen,
    fitnessExercises,
    equipments,
    sounds
)
