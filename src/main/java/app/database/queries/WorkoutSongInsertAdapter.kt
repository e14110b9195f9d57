package app.database.queries

import workout.WorkoutSongEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutSongInsertAdapter : bc.f_2<WorkoutSongEntity>() {
  override fun b(): String = "INSERT INTO `WorkoutSong` (`song_id`,`name`,`url`) VALUES (?,?,?)"

  override fun a(statement: SQLiteStatement, entity: WorkoutSongEntity) {
    // entity.id is written to song_id, the column the update adapter matches on.
    statement.w(1, entity.id)
    statement.c2(2, entity.name)
    statement.c2(3, entity.url)
  }
}
