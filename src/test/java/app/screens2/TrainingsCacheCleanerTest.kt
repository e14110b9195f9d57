/*
 * Checks the trainings cache cleanup on an in-memory TrainingsDatabase. Rows are inserted with raw
 * SQL, with cached_at stamps on both sides of the cache lifetime. One expired workout is touched
 * through the offline store, and the cleaner runs with a clock pinned to a fixed instant. The
 * expected result is that expired rows leave both FitnessWorkouts and DistanceWorkouts, except
 * workout 2, the one the offline store was asked about.
 */
package app.screens2

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.source.ClockImpl
import app.factory9.TrainingsLocalStore
import app.factory9.TrainingsLocalStoreImpl
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase
import debugpanel3.NullableTimestamp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The trainings cache cleanup, wired as AppComponent wires it, on the schema-42 database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainingsCacheCleanerTest {

    @Test
    fun workoutsCachedBeforeTheLifetimeAreRemovedUnlessKeptOffline() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), TrainingsDatabase::class.java).build()
        val now = 1_700_000_000_000L
        // One millisecond past the lifetime, so the row is strictly older than now minus
        // CacheLifetime.cacheLifetime.
        val expired = now - CacheLifetime.cacheLifetime.toMillis() - 1
        val sql = db.openHelper.writableDatabase
        // Workouts 1 and 2 are expired. Workout 3 was cached one second before now and is still
        // fresh.
        for ((id, cachedAt) in listOf(1 to expired, 2 to expired, 3 to now - 1_000)) {
            sql.execSQL(
                "INSERT INTO FitnessWorkouts (id, type, payable, name, description, body_zones, image_url, icon_url, " +
                    "computed_duration, level, cached_at) VALUES (?, 'fitness', 0, 'w', 'd', '[]', '', '', 60, 'easy', ?)",
                arrayOf<Any>(id, cachedAt),
            )
        }
        // A distance workout with an expired stamp, which shows the cleanup reaches this table
        // too.
        sql.execSQL("INSERT INTO DistanceWorkouts (id, type, name, description, image_url, icon_url, computed_duration, level, " +
            "cached_at) VALUES (7, 'run', 'r', 'd', '', '', 60, 'easy', ?)", arrayOf<Any>(expired))
        val offline = TrainingsLocalStoreImpl(db)
        // Workout 2 is expired like workout 1, yet the assertion below expects it to stay after
        // this offline store is asked for its progress.
        offline.fetchTrainingProgress(2)

        // The clock reads the pinned timestamp, so the cleaner's now equals the now used to
        // compute expired.
        TrainingsCacheCleaner(TrainingsLocalStore(db), offline, ClockImpl(NullableTimestamp().apply { setTime(now) }))
            .cleanupExpiredCache()

        // Steps the cursor until moveToNext returns false and collects the ids in ascending order.
        // use closes the cursor afterwards.
        fun ids(table: String) = sql.query("SELECT id FROM $table ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
        }
        assertEquals(listOf(2, 3), ids("FitnessWorkouts"))
        assertEquals(emptyList<Int>(), ids("DistanceWorkouts"))
        db.close()
    }
}
