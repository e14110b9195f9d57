/*
 * Inserts one playlist-to-song link into WorkoutPlaylistSongJoin, binding playlistId then songId
 * in the column order of createQuery.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import workout.WorkoutPlaylistSongJoin
import androidx.sqlite.SQLiteStatement

internal class WorkoutPlaylistSongJoinInsertAdapter : EntityInsertAdapter<WorkoutPlaylistSongJoin>() {
  override fun createQuery(): String = "INSERT INTO `WorkoutPlaylistSongJoin` (`playlist_id`,`song_id`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: WorkoutPlaylistSongJoin) {
    statement.bindLong(1, entity.playlistId.toLong())
    // Swapping the indexes would link the wrong ids.
    statement.bindLong(2, entity.songId.toLong())
  }
}
