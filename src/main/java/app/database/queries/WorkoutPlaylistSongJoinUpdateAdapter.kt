package app.database.queries

import workout.WorkoutPlaylistSongJoin

internal class WorkoutPlaylistSongJoinUpdateAdapter : bc.d_2<WorkoutPlaylistSongJoin>() {
  override fun b(): String = "UPDATE `WorkoutPlaylistSongJoin` SET `playlist_id` = ?,`song_id` = ? WHERE `playlist_id` = ? AND `song_id` = ?"

  override fun a(statement: kc.d_2, entity: WorkoutPlaylistSongJoin) {
    statement.w(1, entity.playlistId)
    statement.w(2, entity.songId)
    statement.w(3, entity.playlistId)
    statement.w(4, entity.songId)
  }
}
