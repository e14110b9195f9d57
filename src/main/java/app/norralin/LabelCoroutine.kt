package app.norralin

import app.health.model.CustomActivityHistoryEntry
import customactivity.ActivitiesState

/**
 * A recent activity's click (written from its one caller, StateLambda, which builds it with the
 * loaded catalogue, the mapper and the history record): selects the catalogue's activity that the
 * record was logged with, as a catalogue row's click does (ItemClickCoroutine); a record whose
 * activity the catalogue no longer holds selects nothing.
 */
class LabelCoroutine(
    private val activities: ActivitiesState.Loaded,
    private val mapper: NorraLinViewStateMapper,
    private val record: CustomActivityHistoryEntry,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val activity = activities.customActivities.firstOrNull { it.id == record.customActivityId } ?: return
        ItemClickCoroutine(mapper, activity)()
    }
}
