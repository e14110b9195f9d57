package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import json.c_2
import json.d_2
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.DistanceExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.WelneNixModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel

/**
 * The five shared fields are passed up to WelneNixResponseModel. Only runningExercises
 * belongs to this class. Here phases and exercises use the keys "fitness_phases" and
 * "fitness_exercises", not the bare names.
 */
@d_2(generateAdapter = true)
internal data class RunningWorkoutResponseModel(
    @c_2(name = "workout")
    override val workout: WelneNixModel,
    @c_2(name = "fitness_phases")
    override val ixvaRen: List<FitnessWorkoutPhaseModel>,
    @c_2(name = "fitness_exercises")
    override val fitnessExercises: List<FitnessExerciseModel>,
    @c_2(name = "equipments")
    override val equipments: List<EquipmentModel>,
    @c_2(name = "sounds")
    override val sounds: List<SoundModel>,

    @c_2(name = "running_exercises")
    val runningExercises: List<DistanceExerciseModel>,
) : WelneNixResponseModel(
    workout,
    ixvaRen,
    fitnessExercises,
    equipments,
    sounds
)
