/*
 * Holds a body-fat DAO and a list, and calls BodyFatHistoryDao.updateAllSyncedStatuses with both
 * only when this suspend function is invoked.
 */
package app.health.dao

public class BodyFatHistoryUpdateContinuation(
  dao: BodyFatHistoryDao_Impl,
  list: ArrayList<Any?>,
) : suspend () -> Unit {
  @JvmField
  public val dao: BodyFatHistoryDao_Impl

  @JvmField
  public val list: ArrayList<Any?>

  init {
    this.dao = dao
    this.list = list
  }

  // Runs the interface's default implementation for this DAO.
  public override suspend operator fun invoke() {
    BodyFatHistoryDao.updateAllSyncedStatuses(dao, list)
  }
}
