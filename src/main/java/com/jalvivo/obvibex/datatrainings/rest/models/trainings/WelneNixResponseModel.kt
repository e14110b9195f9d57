/*
 * Declares the shared shape of a sealed response family: a WelneNixModel workout plus lists of
 * fitness phases, fitness exercises, equipment and sounds, each tied to a JSON key by @Json.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.WelneNixModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.Json

/**
 * The constructor is protected and every property is open, so only subclasses create instances and
 * any of them may override the five values. Note that ixvaRen reads the fitness_phases key.
 */
public sealed class WelneNixResponseModel protected constructor(
    @Json(name = "workout")
    public open val workout: WelneNixModel,
    @Json(name = "fitness_phases")
    public open val ixvaRen: List<FitnessWorkoutPhaseModel>,
    @Json(name = "fitness_exercises")
    public open val fitnessExercises: List<FitnessExerciseModel>,
    @Json(name = "equipments")
    public open val equipments: List<EquipmentModel>,
    @Json(name = "sounds")
    public open val sounds: List<SoundModel>
) {
}
