/*
 * Workout action that carries no data and signals cancellation.
 */
package app.workout.state

data object Cancelled : WorkoutAction
