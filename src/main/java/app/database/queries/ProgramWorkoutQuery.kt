/*
 * Loads the workouts of one program revision by joining ProgramWorkouts to
 * VersionedProgramsWorkouts on day and activity ids. Each row is mapped to a ProgramWorkoutEntity.
 * Activity type, workout type and level are decoded through mappers, one of which comes from the
 * given DAO.
 */
package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters2.ActivityTypeMapper
import app.converters2.TrainingTypeMapper
import fitness.workout.ProgramWorkoutEntity

class ProgramWorkoutQuery(
    val programKey: String,
    val programRevision: String,
    val trainingDao: TrainingDaoImpl
) : Function1<SQLiteConnection, List<ProgramWorkoutEntity>> {

    override fun invoke(db: SQLiteConnection): List<ProgramWorkoutEntity> {
        // DISTINCT drops repeated workout rows when several versioned rows match the same day and
        // activity. Results come ordered by position.
        val stmt: SQLiteStatement =
            db.prepare("\n        SELECT DISTINCT ProgramWorkouts.* FROM ProgramWorkouts\n        INNER JOIN VersionedProgramsWorkouts\n        ON ProgramWorkouts.day_id = VersionedProgramsWorkouts.program_day_id\n        AND ProgramWorkouts.activity_id = VersionedProgramsWorkouts.program_activity_id\n        WHERE VersionedProgramsWorkouts.program_key = ? \n        AND VersionedProgramsWorkouts.program_revision = ?\n        ORDER BY ProgramWorkouts.position\n        ")
        val result: ArrayList<ProgramWorkoutEntity> = ArrayList()
        try {
            // Key and revision fill placeholders 1 and 2 in the order they appear in the WHERE
            // clause.
            stmt.bindText(1, programKey)
            stmt.bindText(2, programRevision)
            // Column indexes are looked up once, before any row is read. A missing column throws
            // before the loop starts.
            val columnDayId = getColumnIndexOrThrow(stmt, "day_id")
            val columnActivityId = getColumnIndexOrThrow(stmt, "activity_id")
            val columnWorkoutId = getColumnIndexOrThrow(stmt, "id")
            val columnWorkoutName = getColumnIndexOrThrow(stmt, "name")
            val columnPosition = getColumnIndexOrThrow(stmt, "position")
            val columnImageUrl = getColumnIndexOrThrow(stmt, "image_url")
            val columnIconUrl = getColumnIndexOrThrow(stmt, "icon_url")
            val columnActivityType = getColumnIndexOrThrow(stmt, "activity_type")
            val columnWorkoutType = getColumnIndexOrThrow(stmt, "workout_type")
            val columnLevel = getColumnIndexOrThrow(stmt, "level")
            val columnDuration = getColumnIndexOrThrow(stmt, "duration")
            val columnHasEquipment = getColumnIndexOrThrow(stmt, "has_equipment")
            while (stmt.step()) {
                val dayId = stmt.getText(columnDayId)
                val activityId = stmt.getText(columnActivityId)
                val workoutId = stmt.getLong(columnWorkoutId).toInt()
                val workoutName = stmt.getText(columnWorkoutName)
                val position = stmt.getLong(columnPosition).toInt()
                val imageUrl = stmt.getText(columnImageUrl)
                val iconUrl = stmt.getText(columnIconUrl)
                // A NULL activity_type becomes null, which the mapper below must turn into a type.
                val typeRaw: Int? = if (stmt.isNull(columnActivityType)) null else stmt.getLong(
                    columnActivityType
                ).toInt()
                // A row with a NULL or unrecognised activity type throws IllegalStateException and
                // aborts the whole query. The finally block still closes the statement.
                val activityType =
                    ActivityTypeMapper.findActivityTypeById(typeRaw) ?: throw IllegalStateException(
                        "Expected NON-NULL 'com.jalvivo.obvibex.domaintrainings.models.ActivityType', but it was NULL."
                    )
                val workoutType = TrainingTypeMapper.fromKey(stmt.getText(columnWorkoutType))
                val level = trainingDao.difficultyLevelMapper.fromLevelKey(
                    stmt.getText(columnLevel)
                )
                val duration = stmt.getLong(columnDuration).toInt()
                // The flag is stored as an integer; any non-zero value counts as true.
                val hasEquipment = stmt.getLong(columnHasEquipment).toInt() != 0
                result.add(
                    ProgramWorkoutEntity(
                        dayId, activityId, workoutId, workoutName, position, imageUrl, iconUrl,
                        activityType, workoutType, level, duration, hasEquipment
                    )
                )
            }
        } finally {
            stmt.close()
        }
        return result
    }
}
