/*
 * Updates the WorkoutPlaylistSongJoin row matched by both playlist_id and song_id, setting both
 * columns back to those same values.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import workout.WorkoutPlaylistSongJoin
import androidx.sqlite.SQLiteStatement

internal class WorkoutPlaylistSongJoinUpdateAdapter : EntityDeleteOrUpdateAdapter<WorkoutPlaylistSongJoin>() {
  override fun createQuery(): String = "UPDATE `WorkoutPlaylistSongJoin` SET `playlist_id` = ?,`song_id` = ? WHERE `playlist_id` = ? AND `song_id` = ?"

  override fun bind(statement: SQLiteStatement, entity: WorkoutPlaylistSongJoin) {
    statement.bindLong(1, entity.playlistId.toLong())
    statement.bindLong(2, entity.songId.toLong())
    // Slots 3 and 4 repeat slots 1 and 2 for the WHERE clause, so the row's contents never change.
    statement.bindLong(3, entity.playlistId.toLong())
    statement.bindLong(4, entity.songId.toLong())
  }
}
