/*
 * Describes one workout inside a collection: its id, training type, title, image, tags and
 * attributes.
 */
package app.training.model

import com.jalvivo.obvibex.domaintrainings.models.TrainingType

data class CollectionWorkoutListItem(
    val id: Int,
    val type: TrainingType,
    val title: String,
    val imageUrl: String,
    val tags: ArrayList<String>,
    val attributes: ArrayList<WorkoutAttribute>
)
