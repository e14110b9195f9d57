/*
 * Updates the TrainingSound row whose id equals the entity's trainingSoundId, replacing its name
 * and url.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import workout.sounds.TrainingSoundEntity

internal class TrainingSoundUpdateAdapter :
    EntityDeleteOrUpdateAdapter<TrainingSoundEntity>() {
    override fun createQuery(): String =
        "UPDATE `TrainingSound` SET `id` = ?,`name` = ?,`url` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: TrainingSoundEntity) {
        statement.bindLong(1, entity.trainingSoundId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.url)
        // Placeholder 4 is the WHERE key; it matches the id bound in placeholder 1, so the row
        // keeps its id.
        statement.bindLong(4, entity.trainingSoundId)
    }
}
