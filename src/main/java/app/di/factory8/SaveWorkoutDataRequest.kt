/*
 * Pairs one workout session data point with an exercises-write permission flag.
 */
package app.di.factory8

import app.health.model.SessionDataPoint

data class SaveWorkoutDataRequest(val entry: SessionDataPoint, val isExercisesWriteAllowed: Boolean)
