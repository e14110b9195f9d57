package customactivity

import app.health.model.CustomActivity
import app.health.model.CustomActivityHistoryEntry

/**
 * State of the activity entry the user is adding or editing.
 *
 * The entry is in **Add** (no [editingEntry]) or **Edit** ([editingEntry] non-null) mode.
 *
 * Duration is tracked in [durationMinutes] alongside [selectedActivity]. Both are cleared
 * together with [editingEntry] when the activity selection is opened from history.
 * Duration is coerced to the valid range (1..3000 minutes) in the reducer.
 */
data class CustomActivityEntryState(
    val selectedActivity: CustomActivity?,
    val editingEntry: CustomActivityHistoryEntry?,
    val durationMinutes: Int,
    val isSaving: Boolean,
    val saveError: Throwable?,
)
