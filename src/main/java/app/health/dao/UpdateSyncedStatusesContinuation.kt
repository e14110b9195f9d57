/*
 * Wraps SleepSessionDao.updateAllSyncedStatuses for one DAO and its sessions as a no-argument
 * suspend call.
 */
package app.health.dao

public class UpdateSyncedStatusesContinuation(
    private val dao: SleepSessionDaoImpl,
    private val sessions: ArrayList<*>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        SleepSessionDao.updateAllSyncedStatuses(dao, sessions)
    }
}
