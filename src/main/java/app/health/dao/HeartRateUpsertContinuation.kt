package app.health.dao

/**
 * Runs the base [HeartRateDao] upsert for [dao] with [entries].
 */
class HeartRateUpsertContinuation(val dao: HeartRateDaoImpl, val entries: ArrayList<Any?>) :
  suspend () -> Unit {
  public override suspend operator fun invoke() {
    // Passes [dao] explicitly to the shared HeartRateDao upsert with the list unchanged.
    HeartRateDao.upsert(dao, entries)
  }
}
