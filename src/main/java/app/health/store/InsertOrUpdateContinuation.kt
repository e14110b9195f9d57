/*
 * Suspend action that calls the steps DAO's fetchAll and then inserts the given entries, in that
 * order.
 */
package app.health.store

import health.steps.StepsDataPoint

internal class InsertOrUpdateContinuation(
    private val holder: LocalDatabaseHolder,
    private val entries: ArrayList<StepsDataPoint>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        holder.database.stepsDataPointDao.fetchAll()
        holder.database.stepsDataPointDao.insertWeightHistoryEntries(entries)
    }
}
