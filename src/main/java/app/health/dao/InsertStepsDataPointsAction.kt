/*
 * Hands the connection and the list of steps entities to b on the DAO's setInfoUpserter; invoke
 * itself returns nothing.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.entities.StepsDataPointEntity

internal class InsertStepsDataPointsAction(
  private val dao: HeartRateDao,
  private val items: ArrayList<StepsDataPointEntity>
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(_connection: SQLiteConnection) {
    dao.setInfoUpserter.b(_connection, items)
  }
}
