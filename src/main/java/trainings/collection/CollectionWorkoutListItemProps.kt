/*
 * Immutable data for one workout row: identity, display fields, download status, and four action
 * flows for select, download, cancel and delete.
 */
package trainings.collection

import actions.ActionFlow
import app.training.model.WorkoutAttribute

/**
 * Data-class equality compares every field, including the four action flows.
 */
public data class CollectionWorkoutListItemProps(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val attributes: ArrayList<WorkoutAttribute>,
    val downloadStatus: DownloadStatus,
    val selected: ActionFlow<suspend () -> Unit>,
    val download: ActionFlow<suspend () -> Unit>,
    val cancel: ActionFlow<suspend () -> Unit>,
    val delete: ActionFlow<suspend () -> Unit>
)
