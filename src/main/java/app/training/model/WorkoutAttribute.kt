package app.training.model

/**
 * One attribute shown for a collection or a workout in it; the kinds are the classes that
 * extend it.
 */
sealed class WorkoutAttribute
