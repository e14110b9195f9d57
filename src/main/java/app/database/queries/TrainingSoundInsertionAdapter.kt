/*
 * Inserts one TrainingSound row per entity with its id, name and url, taking the id from
 * trainingSoundId.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import workout.sounds.TrainingSoundEntity

internal class TrainingSoundInsertionAdapter :
    EntityInsertAdapter<TrainingSoundEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `TrainingSound` (`id`,`name`,`url`) VALUES (?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: TrainingSoundEntity) {
        // trainingSoundId is already a Long, so it needs no widening.
        statement.bindLong(1, entity.trainingSoundId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.url)
    }
}
