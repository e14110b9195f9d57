package app.database.queries

import workout.WorkoutSongEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutSongUpdateAdapter : bc.d_2<WorkoutSongEntity>() {
  override fun b(): String = "UPDATE `WorkoutSong` SET `song_id` = ?,`name` = ?,`url` = ? WHERE `song_id` = ?"

  override fun a(statement: SQLiteStatement, entity: WorkoutSongEntity) {
    statement.w(1, entity.id)
    statement.c2(2, entity.name)
    statement.c2(3, entity.url)
    // WHERE uses the same song_id as SET, so only name and url can change.
    statement.w(4, entity.id)
  }
}
