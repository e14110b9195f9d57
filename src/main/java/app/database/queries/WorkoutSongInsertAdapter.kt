/*
 * Inserts one WorkoutSongEntity into WorkoutSong, binding its id to the song_id column and then
 * its name and url as text.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import workout.WorkoutSongEntity
import androidx.sqlite.SQLiteStatement

internal class WorkoutSongInsertAdapter : EntityInsertAdapter<WorkoutSongEntity>() {
  override fun createQuery(): String = "INSERT INTO `WorkoutSong` (`song_id`,`name`,`url`) VALUES (?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: WorkoutSongEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.url)
  }
}
