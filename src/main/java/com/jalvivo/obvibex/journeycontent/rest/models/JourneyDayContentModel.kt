/*
 * Holds one journey day's content as Moshi decodes it from JSON: an id, a program, and separate
 * lists of workouts, phases, exercises, equipment and sounds. Fitness and gym content share the
 * same workout, phase and exercise types, and walking and running share theirs. Each property is
 * bound to a snake_case key through @Json, so renaming a Kotlin property keeps the wire format,
 * while editing a name string changes which key is read.
 */
package com.jalvivo.obvibex.journeycontent.rest.models

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.EquipmentModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ProgramModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.SoundModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.DistanceExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance.WelneNixModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi's codegen build the adapter at compile time. Every property is
 * non-null with no default, so a missing or null key fails decoding instead of yielding an empty
 * list.
 */
@JsonClass(generateAdapter = true)
data class JourneyDayContentModel(
    @Json(name = "id") val id: Int,
    @Json(name = "program") val program: ProgramModel,
    @Json(name = "fitness_workouts") val fitnessWorkouts: List<FitnessWorkoutModel>,
    @Json(name = "fitness_phases") val ixvaRen: List<FitnessWorkoutPhaseModel>,
    @Json(name = "fitness_exercises") val fitnessExercises: List<FitnessExerciseModel>,
    @Json(name = "gym_workouts") val gymWorkouts: List<FitnessWorkoutModel>,
    @Json(name = "gym_phases") val gymPhases: List<FitnessWorkoutPhaseModel>,
    @Json(name = "gym_exercises") val gymExercises: List<FitnessExerciseModel>,
    @Json(name = "equipments") val equipments: List<EquipmentModel>,
    @Json(name = "walking_workouts") val walkingWorkouts: List<WelneNixModel>,
    @Json(name = "walking_exercises") val walkingExercises: List<DistanceExerciseModel>,
    @Json(name = "running_workouts") val runningWorkouts: List<WelneNixModel>,
    @Json(name = "running_exercises") val runningExercises: List<DistanceExerciseModel>,
    @Json(name = "sounds") val sounds: List<SoundModel>
)
