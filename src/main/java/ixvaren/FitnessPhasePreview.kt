/*
 * Pairs a phase entity with its list of exercise previews.
 */
package ixvaren

import exercises.FitnessExercisePreviewView

data class FitnessPhasePreviewView(
    val phase: FitnessPhaseEntity,
    val exercisePreviews: List<FitnessExercisePreviewView>
)
