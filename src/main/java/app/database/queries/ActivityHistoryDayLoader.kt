/*
 * Loads the activity history day stored for one date, together with its workout activity data, or
 * returns null when no row matches. The query is stepped twice. The first pass gathers each
 * distinct date into a map of empty lists, and the DAO's readActivitiesByDates fills those lists
 * on the same connection. After a reset, the first row is read again and turned into the day
 * entity, which is paired with the list filled for its date.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap
import app.converters.formatLocalDate
import app.converters.parseLocalDate
import app.converters.parseOffsetDateTime
import androidx.room.util.getColumnIndexOrThrow
import app.workout.ActivityHistoryData
import app.workout.ActivityHistoryDayEntity as ActivityHistoryDay
import app.workout.GoalStats
import app.workout.UserStats
import app.workout.WorkoutActivityDataEntity as WorkoutActivityData
import java.time.LocalDate

internal class ActivityHistoryDayLoader(
    private val date: LocalDate,
    private val dao: ActivityHistoryDaoImpl,
) : (SQLiteConnection) -> ActivityHistoryData? {
    override fun invoke(connection: SQLiteConnection): ActivityHistoryData? {
        val statement = connection.prepare("SELECT * FROM ActivityHistoryDay WHERE date = ?")
        var result: ActivityHistoryData?
        try {
            // formatLocalDate may give null, and then NULL is bound; since date = NULL is never
            // true in SQL, no row matches and the loader returns null.
            val text = formatLocalDate(date)
            if (text == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, text)
            }
            // Column positions are looked up by name once, before stepping, so a missing column
            // throws here rather than while reading a row.
            val dateIndex = getColumnIndexOrThrow(statement, "date")
            val createdAtIndex = getColumnIndexOrThrow(statement, "created_at")
            val updatedAtIndex = getColumnIndexOrThrow(statement, "updated_at")
            val plannedStepsIndex = getColumnIndexOrThrow(statement, "planned_steps")
            val plannedCaloriesIndex = getColumnIndexOrThrow(statement, "planned_calories")
            val completedStepsIndex = getColumnIndexOrThrow(statement, "completed_steps")
            val completedCaloriesIndex = getColumnIndexOrThrow(statement, "completed_calories")
            val userWeightIndex = getColumnIndexOrThrow(statement, "user_weight")
            val userAgeIndex = getColumnIndexOrThrow(statement, "user_age")
            val userHeightIndex = getColumnIndexOrThrow(statement, "user_height")
            val userGenderIndex = getColumnIndexOrThrow(statement, "user_gender")
            // Keys are the raw date text from each row, not parsed LocalDate values, so the later
            // lookup must use that same text.
            val actionEvent = ArrayMap<String, MutableList<WorkoutActivityData>>()
            // First pass collects the dates so the related activities can be loaded at once.
            while (statement.step()) {
                val key = statement.getText(dateIndex)
                if (!actionEvent.containsKey(key)) {
                    actionEvent.put(key, ArrayList())
                }
            }
            // Reset rewinds the statement to before its first row and keeps the bound date, so the
            // second pass sees the same rows as the first.
            statement.reset()
            // This must run before the second pass, because the lists it fills are the ones
            // attached to the result below.
            dao.readActivitiesByDates(connection, actionEvent)
            // Only the first matching row is read; any further rows with the same date are left
            // unread.
            if (statement.step()) {
                val date = parseLocalDate(if (statement.isNull(dateIndex)) null else statement.getText(dateIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")

                val createdAt = parseOffsetDateTime(if (statement.isNull(createdAtIndex)) null else statement.getText(createdAtIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")

                val updatedAtText = if (statement.isNull(updatedAtIndex)) null else statement.getText(updatedAtIndex)

                // As with date and created_at, a NULL updated_at ends the load with
                // IllegalStateException instead of producing a partial entity.
                val updatedAt = parseOffsetDateTime(updatedAtText)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")

                // Integer columns are read as Long and narrowed with toInt, which keeps only the
                // low 32 bits; a stored 4294967297 would come back as 1.
                val plannedSteps = statement.getLong(plannedStepsIndex).toInt()
                val plannedCalories = statement.getLong(plannedCaloriesIndex).toInt()
                val planned = GoalStats(plannedSteps, plannedCalories)

                val completedSteps = statement.getLong(completedStepsIndex).toInt()
                val completedCalories = statement.getLong(completedCaloriesIndex).toInt()
                val completed = GoalStats(completedSteps, completedCalories)

                val userWeight = statement.getLong(userWeightIndex).toInt()
                val userAge = statement.getLong(userAgeIndex).toInt()
                val userHeight = statement.getLong(userHeightIndex).toInt()
                val gender = statement.getText(userGenderIndex)
                val userStats = UserStats(userWeight, userAge, userHeight, gender)

                val historyDay = ActivityHistoryDay(date, planned, completed, createdAt, updatedAt, userStats)
                // getValue throws if the key is absent, but the first pass put this row's date
                // text into the map, so the lookup finds the list filled above.
                val value = actionEvent.getValue(statement.getText(dateIndex))
                result = ActivityHistoryData(historyDay, value)
            } else {
                result = null
            }
        } finally {
            // Closing in finally releases the statement even when a column lookup or parse throws.
            statement.close()
        }
        return result
    }
}
