/*
 * Removes stored workouts for the given ids that are past the expiry cutoff, runs the dao's
 * follow-up store calls, then logs how many workouts each of the two removals took.
 */
package app.factory9

import timber.log.Timber

class DeleteExpiredTrainingsAction(
    private val store: TrainingsLocalStore,
    private val ids: Set<Int>,
    private val expiryMillis: Long
) {

    suspend operator fun invoke() {
        // The set is turned into a list once, and both filtered dao calls share that list.
        val idsAsList = ids.toList()
        with(store.database.trainingsDao()) {
            // Both calls return the number of removed workouts
            val fitnessIds = storeRefs(expiryMillis, idsAsList)
            val distanceIds = storeIds(expiryMillis, idsAsList)

            storeLinks()
            storeMedia()
            storeNotes()
            storeTasks()
            storeEvents()
            storeContacts()
            storeFolders()

            // The first count goes to the fitness slot and the second to the distance slot, in the
            // same order as the format string.
            Timber.d(
                "Cleanup expired workouts completed. Removed [fitness=%d, distance=%d]",
                fitnessIds,
                distanceIds
            )
        }
    }
}
