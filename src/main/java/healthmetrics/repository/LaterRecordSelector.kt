/*
 * Picks whichever of two workout entries finished later; when both finishedAt values are equal,
 * isAfter is false, so the second is returned.
 */
package healthmetrics.repository

import app.health.entities.WorkoutHistoryEntry

class LaterRecordSelector : (
    WorkoutHistoryEntry,
    WorkoutHistoryEntry,
) -> WorkoutHistoryEntry {
    override fun invoke(
        firstValue: WorkoutHistoryEntry,
        secondValue: WorkoutHistoryEntry,
    ): WorkoutHistoryEntry {
        return if (firstValue.finishedAt.isAfter(secondValue.finishedAt)) firstValue else secondValue
    }
}
