/*
 * Lists the workout sound cues for six themes, each theme having the same four events: exercise
 * start, exercise end, rest end and workout end. Every constant holds the location of one AAC file
 * in the app's bundled assets.
 */
package com.jalvivo.obvibex.trainings.utils

internal enum class SoundAsset(val path: String) {
    /**
     * Within a theme, file names are fixed: exercise_start, exercise_end, rest_end and
     * workout_end. Only the folder changes between themes.
     */
    PowerExerciseStart("asset:///workout_sounds/power/exercise_start.aac"),
    PowerExerciseEnd("asset:///workout_sounds/power/exercise_end.aac"),
    PowerRestEnd("asset:///workout_sounds/power/rest_end.aac"),
    PowerWorkoutEnd("asset:///workout_sounds/power/workout_end.aac"),

    SerenityExerciseStart("asset:///workout_sounds/serenity/exercise_start.aac"),
    SerenityExerciseEnd("asset:///workout_sounds/serenity/exercise_end.aac"),
    SerenityRestEnd("asset:///workout_sounds/serenity/rest_end.aac"),
    SerenityWorkoutEnd("asset:///workout_sounds/serenity/workout_end.aac"),

    HarmonyExerciseStart("asset:///workout_sounds/harmony/exercise_start.aac"),
    HarmonyExerciseEnd("asset:///workout_sounds/harmony/exercise_end.aac"),
    HarmonyRestEnd("asset:///workout_sounds/harmony/rest_end.aac"),
    HarmonyWorkoutEnd("asset:///workout_sounds/harmony/workout_end.aac"),

    HappinessExerciseStart("asset:///workout_sounds/happiness/exercise_start.aac"),
    HappinessExerciseEnd("asset:///workout_sounds/happiness/exercise_end.aac"),
    HappinessRestEnd("asset:///workout_sounds/happiness/rest_end.aac"),
    HappinessWorkoutEnd("asset:///workout_sounds/happiness/workout_end.aac"),

    StrengthExerciseStart("asset:///workout_sounds/strength/exercise_start.aac"),
    StrengthExerciseEnd("asset:///workout_sounds/strength/exercise_end.aac"),
    StrengthRestEnd("asset:///workout_sounds/strength/rest_end.aac"),
    StrengthWorkoutEnd("asset:///workout_sounds/strength/workout_end.aac"),

    /**
     * Names follow theme plus event, and multi-word themes map to snake_case folders. For example,
     * HighEnergy plus RestEnd gives workout_sounds/high_energy/rest_end.aac. Adding a theme means
     * adding all four entries so that every event has a file.
     */
    HighEnergyExerciseStart("asset:///workout_sounds/high_energy/exercise_start.aac"),
    HighEnergyExerciseEnd("asset:///workout_sounds/high_energy/exercise_end.aac"),
    HighEnergyRestEnd("asset:///workout_sounds/high_energy/rest_end.aac"),
    HighEnergyWorkoutEnd("asset:///workout_sounds/high_energy/workout_end.aac"),
}
