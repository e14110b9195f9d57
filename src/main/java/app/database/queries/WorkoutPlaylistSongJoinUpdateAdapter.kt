package app.database.queries

import workout.WorkoutPlaylistSongJoin
import androidx.sqlite.SQLiteStatement

internal class WorkoutPlaylistSongJoinUpdateAdapter : bc.d_2<WorkoutPlaylistSongJoin>() {
  override fun b(): String = "UPDATE `WorkoutPlaylistSongJoin` SET `playlist_id` = ?,`song_id` = ? WHERE `playlist_id` = ? AND `song_id` = ?"

  override fun a(statement: SQLiteStatement, entity: WorkoutPlaylistSongJoin) {
    statement.w(1, entity.playlistId)
    statement.w(2, entity.songId)
    statement.w(3, entity.playlistId)
    statement.w(4, entity.songId)
  }
}
