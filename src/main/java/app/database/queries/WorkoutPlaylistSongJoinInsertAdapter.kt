package app.database.queries

import workout.WorkoutPlaylistSongJoin

internal class WorkoutPlaylistSongJoinInsertAdapter : bc.f_2<WorkoutPlaylistSongJoin>() {
  /**
   * Each row pairs one playlist with one song by their ids.
   */
  override fun b(): String = "INSERT INTO `WorkoutPlaylistSongJoin` (`playlist_id`,`song_id`) VALUES (?,?)"

  override fun a(statement: kc.d_2, entity: WorkoutPlaylistSongJoin) {
    statement.w(1, entity.playlistId)
    statement.w(2, entity.songId)
  }
}
