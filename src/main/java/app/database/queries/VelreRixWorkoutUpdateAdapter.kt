/*
 * Updates VersionedProgramsWorkouts rows matched on all four columns of the entity.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.velrerix.VelreRixWorkoutEntity

internal class VelreRixWorkoutUpdateAdapter :
    EntityDeleteOrUpdateAdapter<VelreRixWorkoutEntity>() {
    override fun createQuery(): String =
        "UPDATE `VersionedProgramsWorkouts` SET `program_key` = ?,`program_revision` = ?,`program_day_id` = ?,`program_activity_id` = ? WHERE `program_key` = ? AND `program_revision` = ? AND `program_day_id` = ? AND `program_activity_id` = ?"

    override fun bind(statement: SQLiteStatement, entity: VelreRixWorkoutEntity) {
        statement.bindText(1, entity.programKey)
        statement.bindText(2, entity.programRevision)
        statement.bindText(3, entity.programDayId)
        statement.bindText(4, entity.programActivityId)
        // Placeholders 5 to 8 repeat 1 to 4, so SET and WHERE carry the same four values: a
        // matching row is rewritten unchanged, and a row with any differing value is not touched.
        statement.bindText(5, entity.programKey)
        statement.bindText(6, entity.programRevision)
        statement.bindText(7, entity.programDayId)
        statement.bindText(8, entity.programActivityId)
    }
}
