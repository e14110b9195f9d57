package app.collections

/**
 * The dependencies the trainings handlers are built with: WorkoutSideEffects constructs each of
 * them with itself, and they read its middleware fields.
 */
typealias FeatureComponents = WorkoutSideEffects
