package com.jalvivo.obvibex.trainings.screens.workout.fitness

/**
 * The look of the active fitness workout screen: the current one, or the redesign (get-ready
 * countdown as "next up" progress, uppercase overlay header, preparation progress, wake lock on
 * play/pause), as ActiveWorkoutStateMapper switches on it.
 */
enum class FitnessDesignType {
    Default,
    Redesign,
}
