/*
 * Creates tables holding only the columns the migrations and views touch, plus the six views, each
 * defined as SELECT 1. It then runs two migrations in order and checks the result through data.
 * The rows helper returns every column as text or null, so expected values are strings even for
 * integer columns. Afterwards the same six view names must exist, FitnessExerciseView must join
 * real rows, and the migrated tables must accept inserts.
 */
package app.database.migrations2

import android.app.Application
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Migrations that drop the six content views, change the schema and create the views again, run on a real SQLite connection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewRebuildingMigrationsTest {

    /**
     * The ":memory:" name opens a private in-memory database, so each test instance starts empty.
     */
    private val connection: SQLiteConnection = AndroidSQLiteDriver().open(":memory:")

    @After
    fun close() = connection.close()

    /**
     * The statement is closed in finally even when a step or read throws; any non-null value is
     * read with getText.
     */
    private fun rows(sql: String): List<List<String?>> {
        val statement = connection.prepare(sql)
        try {
            val rows = mutableListOf<List<String?>>()
            while (statement.step()) {
                rows += (0 until statement.getColumnCount()).map { if (statement.isNull(it)) null else statement.getText(it) }
            }
            return rows
        } finally {
            statement.close()
        }
    }

    @Test
    fun versions20To22AddTheirTablesAndLeaveWorkingViews() {
        listOf(
            "CREATE TABLE FitnessExercises (id INTEGER PRIMARY KEY, name TEXT)",
            "CREATE TABLE FitnessExerciseTypes (id INTEGER, position INTEGER, exercise_type TEXT, phase_id INTEGER, next_up_seconds INTEGER, exercise_raw_value TEXT, exercise_value_type TEXT)",
            "CREATE TABLE TrainingSound (id INTEGER PRIMARY KEY)",
            "CREATE TABLE FitnessExerciseSoundEntry (sound_id INTEGER, fitness_exercise_id INTEGER, type TEXT)",
            "CREATE TABLE FitnessPhaseSoundEntry (sound_id INTEGER, fitness_phase_id INTEGER, type TEXT)",
            "CREATE TABLE FitnessWorkoutSoundEntry (sound_id INTEGER, fitness_workout_id INTEGER, type TEXT)",
            "CREATE TABLE DistanceExercises (id INTEGER PRIMARY KEY)",
            "CREATE TABLE DistanceWorkouts (id INTEGER PRIMARY KEY)",
            "CREATE TABLE DistanceWorkoutsExercises (exercise_id INTEGER, workout_id INTEGER, duration INTEGER, position_in_workout INTEGER)",
            "CREATE TABLE Collections (id INTEGER PRIMARY KEY)",
            "CREATE TABLE CollectionTags (collection_id INTEGER, tag INTEGER)",
            "CREATE TABLE CaltaTixTags (workout_preview_id INTEGER, tag INTEGER)",
            "CREATE TABLE WorkoutPreviews (id INTEGER PRIMARY KEY)",
        ).forEach { connection.execSQL(it) }
        val views = listOf(
            "CollectionIdWithWorkoutPreviewsView", "DistanceExerciseView", "FitnessExerciseSoundView",
            "FitnessExerciseView", "FitnessPhaseSoundView", "FitnessWorkoutSoundView",
        )
        // Each view selects only 1, so a view returning real columns after migration shows that
        // the migration recreated it.
        views.forEach { connection.execSQL("CREATE VIEW $it AS SELECT 1") }

        // WorkoutFinishedEventsMigration runs first, then Migration21To22 on the schema it leaves.
        WorkoutFinishedEventsMigration().migrate(connection)
        Migration21To22().migrate(connection)

        // The view names, sorted by name, must match the list exactly, with none lost and none
        // added.
        assertEquals(views.map { listOf(it) }, rows("SELECT name FROM sqlite_master WHERE type = 'view' ORDER BY name"))
        connection.execSQL("INSERT INTO FitnessExercises VALUES (1, 'squat')")
        connection.execSQL("INSERT INTO FitnessExerciseTypes VALUES (1, 3, 'reps', 9, 5, '10', 'count')")
        // The two inserted rows join into one view row: the exercise's id and name, then the type
        // row's position, type, phase id, next-up seconds, raw value and value type.
        assertEquals(listOf(listOf("1", "squat", "3", "reps", "9", "5", "10", "count")), rows("SELECT * FROM FitnessExerciseView"))
        connection.execSQL("INSERT INTO WorkoutFinishedEvents (uuid, synced, utc, workout_id, body_zones, duration, calories_burned) VALUES ('u1', 0, 'now', 1, '', 60, 10)")
        connection.execSQL("INSERT INTO ProgramWorkoutsProgress (program_key, program_revision, synced, entry_workout_id, entry_workout_kind) VALUES ('p', 'r', 0, 1, 'fitness')")
        // Scalar subqueries read both counts in one row; each table holds only the row just
        // inserted.
        assertEquals(listOf(listOf("1", "1")), rows("SELECT (SELECT COUNT(*) FROM WorkoutFinishedEvents), (SELECT COUNT(*) FROM ProgramWorkoutsProgress)"))
    }
}
