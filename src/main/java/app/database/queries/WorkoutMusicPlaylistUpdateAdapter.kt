package app.database.queries

import workout.WorkoutMusicPlaylistEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutMusicPlaylistUpdateAdapter : bc.d_2<WorkoutMusicPlaylistEntity>() {
  override fun b(): String = "UPDATE `WorkoutMusicPlaylist` SET `playlist_id` = ?,`code` = ?,`name` = ? WHERE `playlist_id` = ?"

  override fun a(statement: SQLiteStatement, entity: WorkoutMusicPlaylistEntity) {
    statement.w(1, entity.id)
    statement.c2(2, entity.code)
    statement.c2(3, entity.name)
    // Matched on playlist_id from entity.id; slot 1 sets the same value, so the key stays.
    statement.w(4, entity.id)
  }
}
