/*
 * Runs the trainings migrations on an unnamed, in-memory SQLite database that the open helper
 * creates empty. Each test therefore builds the old tables it needs and calls migrate on each
 * migration in turn. The rows helper reads a query into per-column lists of Long, String or null,
 * which the tests compare with expected rows. Each test instance gets a fresh helper, closed after
 * the test.
 */
package app.database.migrations

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.di.source.ClockImpl
import app.domain.model.TimeSource
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The trainings database migrations run on a real SQLite database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainingsMigrationsTest {

    private val helper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                // Both callbacks do nothing, so the database starts with no tables and the version
                // number plays no part.
                override fun onCreate(db: SupportSQLiteDatabase) = Unit
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
    )
    private val db = helper.writableDatabase

    @After
    fun close() = helper.close()

    /**
     * generateSequence stops at the first false moveToNext; integers come back as Long, nulls as
     * null and every other type as a string, hence 30L and 1L in the expected rows.
     */
    private fun rows(sql: String): List<List<Any?>> = db.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) c else null }.map { row ->
            (0 until row.columnCount).map { i ->
                when (row.getType(i)) {
                    android.database.Cursor.FIELD_TYPE_NULL -> null
                    android.database.Cursor.FIELD_TYPE_INTEGER -> row.getLong(i)
                    else -> row.getString(i)
                }
            }
        }.toList()
    }

    /**
     * The ClockImpl given to the date migration reads this source; its +2 hour offset shows up in
     * the migrated date_time values.
     */
    private val utcPlusTwo = object : TimeSource {
        override fun getTimestamp(): Long = 1_709_251_200_000L
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.ofHours(2)
        override fun setTime(time: Long) = Unit
        override fun pause() = Unit
        override fun reset() = Unit
        override fun stop() = Unit
        override fun clear() = Unit
    }

    @Test
    fun programProgressSurvivesTheSessionDateAndPrimaryKeyMigrations() {
        db.execSQL("CREATE TABLE VersionedPrograms (program_key TEXT NOT NULL, program_revision TEXT NOT NULL, PRIMARY KEY(program_key, program_revision))")
        db.execSQL("CREATE TABLE ProgramWorkoutsProgress (program_key TEXT NOT NULL PRIMARY KEY)")
        db.execSQL("CREATE TABLE VersionedCalendarPlans (program_key TEXT NOT NULL PRIMARY KEY)")
        // Runs on the three tables just created and leaves a VelreRixWorkoutsProgress table that
        // takes the two rows below, one of them with null duration and date.
        ProgramWorkoutsMigration().migrate(db)
        db.execSQL(
            "INSERT INTO VelreRixWorkoutsProgress (program_key, program_revision, duration, date, synced, entry_day_id, entry_activity_id, entry_workout_id, entry_workout_kind) " +
                "VALUES ('p1', 'r1', 30, '2024-03-01', 1, 'd1', 'a1', 5, 'fitness'), ('p1', 'r1', NULL, NULL, 0, 'd2', 'a2', 6, 'fitness')"
        )

        // These run in this order, each on the previous one's output; the final query reads
        // date_time and session_id, columns the test never created itself.
        ProgramSessionsMigration().migrate(db)
        ProgramProgressDateMigration(ClockImpl(utcPlusTwo)).migrate(db)
        ProgramProgressTempMigration().migrate(db)

        // Row d1's date becomes midnight at the clock's +02:00 offset, while d2's null date stays
        // null; duration and synced keep their values in both rows.
        assertEquals(
            listOf(
                listOf("d1", 30L, "2024-03-01T00:00:00+02:00", "", 1L),
                listOf("d2", null, null, "", 0L),
            ),
            rows("SELECT entry_day_id, duration, date_time, session_id, synced FROM VelreRixWorkoutsProgress ORDER BY entry_day_id"),
        )
    }

    @Test
    fun collectionsViewListsThePreviewsSharingATagWithACollection() {
        CollectionsMigration(5, 6).migrate(db)
        db.execSQL("INSERT INTO Collections (id, position, title, image_url, preview_item_info_attributes) VALUES (1, 0, 't', 'u', '')")
        db.execSQL("INSERT INTO CollectionTags (collection_id, tag) VALUES (1, 7)")
        db.execSQL("INSERT INTO WorkoutPreviews (id, kind, title, image_url) VALUES (10, 'k', 'tagged', 'u'), (11, 'k', 'other', 'u')")
        db.execSQL("INSERT INTO CaltaTixTags (workout_preview_id, tag) VALUES (10, 7), (11, 8)")

        // Preview 10 shares tag 7 with collection 1, and preview 11 has only tag 8, so the view
        // yields the single row (10, tagged, 1).
        assertEquals(
            listOf(listOf(10L, "tagged", 1L)),
            rows("SELECT id, title, collection_id FROM CollectionIdWithWorkoutPreviewsView"),
        )
    }
}
