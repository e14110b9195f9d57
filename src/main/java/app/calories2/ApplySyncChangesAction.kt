/*
 * Packages a DAO and sync changes as one suspendable call to applySyncChanges.
 */
package app.calories2

class ApplySyncChangesAction(
    val dao: CalorieTrackerDao,
    val changes: List<String>,
) {
    suspend operator fun invoke() {
        CalorieTrackerTransactions.applySyncChanges(dao, changes)
    }
}
