/*
 * Overwrites the WorkoutSong row whose song_id equals the entity's id with its name and url.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import workout.WorkoutSongEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutSongUpdateAdapter : EntityDeleteOrUpdateAdapter<WorkoutSongEntity>() {
  override fun createQuery(): String = "UPDATE `WorkoutSong` SET `song_id` = ?,`name` = ?,`url` = ? WHERE `song_id` = ?"

  override fun bind(statement: SQLiteStatement, entity: WorkoutSongEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.url)
    // Slot 4 repeats the id for the WHERE clause, so song_id itself never changes.
    statement.bindLong(4, entity.id.toLong())
  }
}
