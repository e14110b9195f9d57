/*
 * Groups workouts under one titled collection, with an image, tags, attributes, preview strings
 * and a displayOnList flag.
 */
package app.training.model

data class TrainingCollection(
    val id: Int,
    val title: String,
    val displayOnList: Boolean,
    val imageUrl: String,
    val previewItemInfoAttributes: List<String>,
    val tags: ArrayList<String>,
    val attributes: ArrayList<WorkoutAttribute>,
    val collectionWorkoutListItems: List<CollectionWorkoutListItem>
)
