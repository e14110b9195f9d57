/*
 * Pairs a list of training collections with an untyped list of groups.
 */
package app.workout.model

import app.training.model.TrainingCollection

data class GroupsWithCollections(
	val collections: List<TrainingCollection>,
	val groups: ArrayList<*>
)
