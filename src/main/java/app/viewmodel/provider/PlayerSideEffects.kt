package app.viewmodel.provider

/**
 * The player's side effects that VideoOverlayViewedEffect (and StartEffect) are built with: WorkoutSoundsStore,
 * which routes the player's actions to the workout's effects, under the name those handlers use.
 */
typealias PlayerSideEffects = WorkoutSoundsStore

/** The store's workout effects, under the name the player's handlers read. */
val WorkoutSoundsStore.workoutEffects: WorkoutEffects get() = fitnessWorkoutMiddleware
