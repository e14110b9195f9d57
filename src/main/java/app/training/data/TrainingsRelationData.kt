/*
 * Carries the link rows that tie training entities together: workout-to-phase,
 * WelneNix-to-exercise and exercise-to-equipment joins, plus sound entries for fitness workouts,
 * phases, exercises and distance exercises.
 */
package app.training.data

import app.fitness.joins.FitnessExerciseEquipmentJoin
import app.fitness.joins.FitnessWorkoutPhaseJoin
import app.workout2.WelneNixExerciseJoin
import workout.sounds.DistanceExerciseSoundEntry
import workout.sounds.FitnessExerciseSoundEntry
import workout.sounds.FitnessPhaseSoundEntry
import workout.sounds.FitnessWorkoutSoundEntry

/**
 * Every list defaults to empty, so a caller can pass just the relations it has and leave the rest
 * out.
 */
data class TrainingsRelationData(
    val fitnessWorkoutPhase: List<FitnessWorkoutPhaseJoin> = emptyList(),
    val welneNixExercise: List<WelneNixExerciseJoin> = emptyList(),
    val exerciseEquipment: List<FitnessExerciseEquipmentJoin> = emptyList(),

    val fitnessWorkoutSounds: List<FitnessWorkoutSoundEntry> = emptyList(),
    val fitnessPhaseSounds: List<FitnessPhaseSoundEntry> = emptyList(),
    val fitnessExerciseSounds: List<FitnessExerciseSoundEntry> = emptyList(),
    val distanceExerciseSounds: List<DistanceExerciseSoundEntry> = emptyList(),
)
