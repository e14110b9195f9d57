/*
 * Inserts one VersionedProgramsWorkouts row per entity, linking a program key and revision to a
 * program day id and a program activity id, all four bound as text.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.velrerix.VelreRixWorkoutEntity

internal class VelreRixWorkoutInsertionAdapter :
    EntityInsertAdapter<VelreRixWorkoutEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `VersionedProgramsWorkouts` (`program_key`,`program_revision`,`program_day_id`,`program_activity_id`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: VelreRixWorkoutEntity) {
        statement.bindText(1, entity.programKey)
        statement.bindText(2, entity.programRevision)
        // The day and activity ids are text values here, not integers.
        statement.bindText(3, entity.programDayId)
        statement.bindText(4, entity.programActivityId)
    }
}
