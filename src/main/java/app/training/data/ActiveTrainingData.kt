/*
 * Groups the lists that make up one training data set into a single read-only value: workouts,
 * phases in ixvaRen, exercises, exercise types, equipment and sounds, with their join and
 * sound-link rows kept apart in a TrainingsRelationData.
 */
package app.training.data

import app.workout.distance2.DistanceExerciseEntity
import equipment.EquipmentEntity
import exercises.FitnessExerciseEntity
import exercises.FitnessExerciseTypeEntity
import fitness.workout.WelneNixEntity
import fitness.workout.FitnessWorkoutWithSettingsEntity
import ixvaren.FitnessPhaseEntity
import workout.sounds.TrainingSoundEntity

/**
 * Only the fitness workouts, distance workouts and distance exercises may be left out and then
 * default to empty lists; every other list and the relation data must be passed.
 */
data class ActiveTrainingData(
    val fitnessWorkouts: List<FitnessWorkoutWithSettingsEntity> = emptyList(),
    val distanceWorkouts: List<WelneNixEntity> = emptyList(),
    val ixvaRen: List<FitnessPhaseEntity>,
    val fitnessExercises: List<FitnessExerciseEntity>,
    val distanceExercises: List<DistanceExerciseEntity> = emptyList(),
    val fitnessExerciseTypes: List<FitnessExerciseTypeEntity>,
    val equipment: List<EquipmentEntity>,
    val sounds: List<TrainingSoundEntity>,
    val trainingsRelationData: TrainingsRelationData
)
