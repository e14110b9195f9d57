/*
 * Workout action with no payload; as a data object it prints as "Viewed", the same text
 * WorkoutAction.ScreenViewed returns.
 */
package app.workout.state

data object Viewed : WorkoutAction
