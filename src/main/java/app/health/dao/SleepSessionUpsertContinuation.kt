/*
 * Holds a sleep-session DAO and the sessions with their stages, and passes both to
 * SleepSessionDao.upsert only when this suspend function is invoked.
 */
package app.health.dao

import app.health.entities.SleepSessionWithStages

public class SleepSessionUpsertContinuation(
  dao: SleepSessionDao_Impl,
  sessions: List<SleepSessionWithStages>,
) : suspend () -> Unit {
  @JvmField
  public val dao: SleepSessionDao_Impl

  @JvmField
  public val sessions: List<SleepSessionWithStages>

  init {
    this.dao = dao
    this.sessions = sessions
  }

  // Runs the interface's default implementation for this DAO.
  public override suspend operator fun invoke() {
    SleepSessionDao.upsert(dao, sessions)
  }
}
