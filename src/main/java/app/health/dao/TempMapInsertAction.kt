/*
 * Uses the connection fixed at construction, not one given per call, to pass each ActionEvent to
 * the DAO's readSamplesInto.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.arrays.ActionEvent

internal class TempMapInsertAction(
  private val dao: HeartRateDao,
  private val connection: SQLiteConnection
) : Function1<ActionEvent, Unit> {
  public override operator fun invoke(tmpMap: ActionEvent) {
    dao.readSamplesInto(connection, tmpMap)
  }
}
