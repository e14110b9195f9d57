/*
 * Connection block that upserts a list of sleep stage entities on the given connection through the
 * owner's stageInsertion adapter.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.entities.SleepStageEntity

class BulkWriteAction(val owner: SleepRoomDao, val entities: ArrayList<SleepStageEntity>) : (SQLiteConnection) -> Unit {
    override operator fun invoke(_connection: SQLiteConnection) {
        owner.stageInsertion.upsert(_connection, entities)
    }
}
