/*
 * Holds a sleep-session DAO and a list, and calls SleepSessionDao.updateSleepSessions with both
 * only when invoked.
 */
package app.health.dao

public class SleepSessionUpdateContinuation(
  dao: SleepSessionDao_Impl,
  list: ArrayList<Any?>,
) : suspend () -> Unit {
  @JvmField
  public val dao: SleepSessionDao_Impl

  @JvmField
  public val list: ArrayList<Any?>

  init {
    this.dao = dao
    this.list = list
  }

  // Runs the interface's default implementation for this DAO.
  public override suspend operator fun invoke() {
    SleepSessionDao.updateSleepSessions(dao, list)
  }
}
