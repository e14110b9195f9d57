/*
 * Orders distance exercise views ascending by positionInWorkout, the order mapDistanceTraining
 * restores.
 */
package app.trainings.mapper

import app.workout.distance2.DistanceExerciseView

internal class DistanceEntryComparator : Comparator<DistanceExerciseView> {

	override fun compare(p1: DistanceExerciseView, p2: DistanceExerciseView): Int {
		return p1.positionInWorkout.compareTo(p2.positionInWorkout)
	}
}
