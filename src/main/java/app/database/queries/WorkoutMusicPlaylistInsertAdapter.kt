/*
 * Inserts one WorkoutMusicPlaylistEntity, binding its id to the playlist_id column and then its
 * code and name as text.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import workout.WorkoutMusicPlaylistEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutMusicPlaylistInsertAdapter : EntityInsertAdapter<WorkoutMusicPlaylistEntity>() {
  override fun createQuery(): String = "INSERT INTO `WorkoutMusicPlaylist` (`playlist_id`,`code`,`name`) VALUES (?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: WorkoutMusicPlaylistEntity) {
    // The entity's id field fills playlist_id, not a column named id.
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.code)
    statement.bindText(3, entity.name)
  }
}
