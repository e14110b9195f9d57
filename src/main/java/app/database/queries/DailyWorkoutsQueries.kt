package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.converters.encodeIntList
import app.converters.formatLocalDate
import app.converters.parseLocalDate
import app.converters2.TrainingTypeMapper
import app.workout3.WorkoutRecommendationCriteriaEntity
import app.workout3.WorkoutRecommendationEntity
import java.time.LocalDate

/** The daily workouts stored for one date (WorkoutRecommendations), in their stored order. */
class DailyWorkoutsQuery(private val date: LocalDate) : (SQLiteConnection) -> List<WorkoutRecommendationEntity> {
    override fun invoke(connection: SQLiteConnection): List<WorkoutRecommendationEntity> {
        val stmt = connection.prepare("SELECT * FROM WorkoutRecommendations WHERE date = ?")
        try {
            val day = formatLocalDate(date)
            if (day == null) stmt.bindNull(1) else stmt.bindText(1, day)
            val result = ArrayList<WorkoutRecommendationEntity>()
            while (stmt.step()) {
                result.add(
                    WorkoutRecommendationEntity(
                        date = parseLocalDate(stmt.getText(getColumnIndexOrThrow(stmt, "date")))
                            ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL."),
                        workoutId = stmt.getLong(getColumnIndexOrThrow(stmt, "workout_id")).toInt(),
                        title = stmt.getText(getColumnIndexOrThrow(stmt, "title")),
                        imageUrl = stmt.getText(getColumnIndexOrThrow(stmt, "image_url")),
                        activityKind = stmt.getLong(getColumnIndexOrThrow(stmt, "activity_kind")).toInt(),
                        trainingType = TrainingTypeMapper.fromKey(stmt.getText(getColumnIndexOrThrow(stmt, "workout_kind"))),
                        computedDuration = stmt.getLong(getColumnIndexOrThrow(stmt, "computed_duration")).toInt(),
                        level = stmt.getLong(getColumnIndexOrThrow(stmt, "level")).toInt(),
                        hasEquipment = stmt.getLong(getColumnIndexOrThrow(stmt, "has_equipment")) != 0L,
                    )
                )
            }
            return result
        } finally {
            stmt.close()
        }
    }
}

/** Stores (or replaces) the criteria the daily workouts of a date were asked with. */
class InsertDailySettingsAction(private val criteria: WorkoutRecommendationCriteriaEntity) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val stmt = connection.prepare(
            "INSERT OR REPLACE INTO `WorkoutRecommendationsCriteria` (`date`,`activities_ids`,`physical_limitations_ids`,`content_locale`) VALUES (?,?,?,?)"
        )
        try {
            val day = formatLocalDate(criteria.date)
            if (day == null) stmt.bindNull(1) else stmt.bindText(1, day)
            val activities = criteria.activitiesIds?.let { encodeIntList(it) }
            if (activities == null) stmt.bindNull(2) else stmt.bindText(2, activities)
            val limitations = criteria.dormeViaIds?.let { encodeIntList(it) }
            if (limitations == null) stmt.bindNull(3) else stmt.bindText(3, limitations)
            stmt.bindText(4, criteria.contentLocale.toLanguageTag())
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}

/** The ids of every cached fitness workout. */
class FitnessWorkoutIdsQuery : (SQLiteConnection) -> List<Int> {
    override fun invoke(connection: SQLiteConnection): List<Int> {
        val stmt = connection.prepare("SELECT id FROM FitnessWorkouts")
        try {
            val result = ArrayList<Int>()
            while (stmt.step()) result.add(stmt.getLong(0).toInt())
            return result
        } finally {
            stmt.close()
        }
    }
}
