package app.database.queries

import workout.WorkoutMusicPlaylistEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutMusicPlaylistInsertAdapter : bc.f_2<WorkoutMusicPlaylistEntity>() {
  override fun b(): String = "INSERT INTO `WorkoutMusicPlaylist` (`playlist_id`,`code`,`name`) VALUES (?,?,?)"

  override fun a(statement: SQLiteStatement, entity: WorkoutMusicPlaylistEntity) {
    // entity.id fills the playlist_id column, the key the update adapter matches on.
    statement.w(1, entity.id)
    statement.c2(2, entity.code)
    statement.c2(3, entity.name)
  }
}
