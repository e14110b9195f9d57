package app.database.queries

import workout.WorkoutPlaylistSongJoin
import androidx.sqlite.SQLiteStatement

internal class WorkoutPlaylistSongJoinInsertAdapter : bc.f_2<WorkoutPlaylistSongJoin>() {
  /**
   * Each row pairs one playlist with one song by their ids.
   */
  override fun b(): String = "INSERT INTO `WorkoutPlaylistSongJoin` (`playlist_id`,`song_id`) VALUES (?,?)"

  override fun a(statement: SQLiteStatement, entity: WorkoutPlaylistSongJoin) {
    statement.w(1, entity.playlistId)
    statement.w(2, entity.songId)
  }
}
