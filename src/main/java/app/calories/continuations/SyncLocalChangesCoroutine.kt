/*
 * Pushes locally recorded entry changes to the remote API and reports which of them took effect.
 * All adds go in one batch call, while up to ten updates and removals are sent concurrently in the
 * given scope. Response codes decide which change ids count as synced. Those ids are deleted from
 * the local changes table and returned, and a run where none synced yields a failure instead.
 */
package app.calories.continuations

import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.EntryChange
import com.jalvivo.obvibex.calorietracker.domain.exception.CalorieTrackerException
import com.jalvivo.obvibex.data.calories.remote.dto.request.UpdateCalorieTrackerEntryRestRequest
import k80.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal data class SyncLocalChangesCoroutine(
    private val scope: CoroutineScope,
    private val changes: List<EntryChange>,
    private val repository: CalorieTrackerRepositoryImpl,
) {

    suspend operator fun invoke(): Result<List<String>> {
        // Adds are not capped, unlike the update and remove batch below.
        val addChanges = changes.filterIsInstance<EntryChange.Add>()
        // Updates and removals are synced in batches of at most 10 per run
        val updateAndRemoveChanges = changes
            .filter { it is EntryChange.Update || it is EntryChange.Remove }
            .take(10)
        val updateChanges = updateAndRemoveChanges.filterIsInstance<EntryChange.Update>()
        val removeChanges = updateAndRemoveChanges.filterIsInstance<EntryChange.Remove>()
        val syncedChanges = mutableListOf<String>()

        val deferredUpdate = updateChanges.map { updateChange ->
            val entry = updateChange.entry
            // These requests start here, before the add call below, so they run alongside it
            // rather than after it.
            scope.async {
                updateChange to repository.restStore.restApi.updateEntry(
                    UpdateCalorieTrackerEntryRestRequest(
                        entryId = entry.id,
                        mealType = repository.restStore.toMealTypeDto(entry.mealType, false),
                        servings = entry.amountConsumed,
                        servingId = if (entry is CalorieTrackerEntry.Dish) entry.servingId else null,
                        dateAdded = entry.date
                    )
                )
            }
        }

        val deferredRemove = removeChanges.map { removeChange ->
            scope.async { removeChange to repository.restStore.restApi.deleteEntry(removeChange.entry.id) }
        }

        if (addChanges.isNotEmpty()) {
            val response = repository.restStore.saveHistoryEntries(addChanges.toMutableList())

            // One response covers every add, so a 204 or 422 marks all add ids synced, and any
            // other code marks none.
            if (response.code() in listOf(
                    204,
                    422,
                )
            ) {
                syncedChanges += addChanges.map { it.entry.id }
            }
        }

        // An update counts as synced on 204, 404 or 422, and any other code leaves it queued for a
        // later run.
        deferredUpdate.awaitAll().forEach { (updateChange, response) ->
            if (response.code() in listOf(
                    204,
                    404,
                    422,
                )
            ) {
                syncedChanges += updateChange.entry.id
            }
        }

        // A removal counts as synced on 204 or 404.
        deferredRemove.awaitAll().forEach { (removeChange, response) ->
            if (response.code() in listOf(
                    204,
                    404,
                )
            ) {
                syncedChanges += removeChange.entry.id
            }
        }

        // Returning here skips the delete, so every change stays queued.
        if (syncedChanges.isEmpty()) {
            return Result.Failure(
                CalorieTrackerException.SyncChangesToRemoteFailed("Calorie Tracker data sync failed", null)
            )
        }
        repository.context.database.changesDao().deleteSyncedChanges(syncedChanges)

        return Result.Success(data = syncedChanges)
    }
}
