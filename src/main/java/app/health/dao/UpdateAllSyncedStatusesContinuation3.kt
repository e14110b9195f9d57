package app.health.dao

/**
 * Runs [HealthDataDao.insertEntries] for this DAO with the given entries.
 */
public suspend fun HeartRateDao.UpdateAllSyncedStatusesContinuation3(entities: ArrayList<HeartRateHistoryEntity>): Unit {
    // The receiver itself is the DAO argument that insertEntries receives.
    HealthDataDao.insertEntries(this, entities)
}
