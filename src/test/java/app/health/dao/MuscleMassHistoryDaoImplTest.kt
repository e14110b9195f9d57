/*
 * Runs the muscle mass DAO on an in-memory HealthMetricsDatabase. It checks that an upsert with an
 * existing record id replaces the row, that getBetween reads by time range, and that
 * deleteBySource and clearByDate each remove only their matching rows.
 */
package app.health.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.health.entities.MuscleMassHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase_Impl
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The muscle mass DAO over the health metrics database that Room builds from its _Impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MuscleMassHistoryDaoImplTest {

    @Test
    fun upsertedReadingsAreReadByRangeAndClearedBySource() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HealthMetricsDatabase::class.java).build()
        // Asserts that Room's builder returned the generated HealthMetricsDatabase_Impl class.
        assertTrue(db is HealthMetricsDatabase_Impl)
        val dao = db.muscleMassDao()
        val day = OffsetDateTime.parse("2026-03-01T08:00:00Z")
        // Only the id, mass, time and source vary between rows; the other fields are null or
        // false.
        fun entry(id: String, kg: Float, at: OffsetDateTime, source: HealthDataPointSource) =
            MuscleMassHistoryEntity(id, null, kg, at, null, false, source, null)
        dao.upsert(arrayListOf(entry("a", 30f, day, HealthDataPointSource.MANUAL), entry("b", 31f, day.plusDays(10), HealthDataPointSource.HC_EXTERNAL)))
        // Record "a" again with 32f, which replaces the 30f reading.
        dao.upsert(arrayListOf(entry("a", 32f, day, HealthDataPointSource.MANUAL)))

        // A one-day window around day holds only "a", because "b" is ten days later.
        assertEquals(listOf(32f), dao.getBetween(day.minusDays(1), day.plusDays(1)).map { it.muscleKg })
        // Deleting HC_EXTERNAL removes "b", so the 21-day window below, which spans both rows,
        // returns only "a".
        dao.deleteBySource(HealthDataPointSource.HC_EXTERNAL)
        assertEquals(listOf("a"), dao.getBetween(day.minusDays(1), day.plusDays(20)).map { it.recordId })
        // Clearing the one-day window removes "a", which leaves no rows at all.
        dao.clearByDate(day.minusDays(1), day.plusDays(1))
        assertEquals(emptyList<String>(), dao.getBetween(day.minusDays(1), day.plusDays(20)).map { it.recordId })
        db.close()
    }
}
