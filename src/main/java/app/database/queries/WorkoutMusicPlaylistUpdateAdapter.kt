/*
 * Overwrites the WorkoutMusicPlaylist row whose playlist_id equals the entity's id with the
 * entity's code and name.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import workout.WorkoutMusicPlaylistEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutMusicPlaylistUpdateAdapter : EntityDeleteOrUpdateAdapter<WorkoutMusicPlaylistEntity>() {
  override fun createQuery(): String = "UPDATE `WorkoutMusicPlaylist` SET `playlist_id` = ?,`code` = ?,`name` = ? WHERE `playlist_id` = ?"

  override fun bind(statement: SQLiteStatement, entity: WorkoutMusicPlaylistEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.code)
    statement.bindText(3, entity.name)
    // Slot 4 is the WHERE key; slot 1 sets the same id, so the key stays put.
    statement.bindLong(4, entity.id.toLong())
  }
}
