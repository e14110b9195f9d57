/*
 * Runs the weight DAO on an in-memory HealthMetricsDatabase. It reads rows by time range, then
 * marks one row as synced with a Health Connect id. The synced row must drop out of getAll yet
 * still be found by getByIds.
 */
package app.health.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.health.entities.WeightHistoryEntryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The weight DAO over the health metrics database as its open delegate creates it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightHistoryDaoImplTest {

    @Test
    fun weightsInRangeAreReadAndSyncedOnesLeaveTheUnsyncedList() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HealthMetricsDatabase::class.java).build()
        val dao = db.weightHistoryDao()
        val day = OffsetDateTime.parse("2026-03-01T08:00:00Z")
        // Every row starts unsynced and differs only by id and time.
        fun entry(id: String, at: OffsetDateTime) =
            WeightHistoryEntryEntity(id, null, 70.5f, at, false, HealthDataPointSource.MANUAL, null, SolriLorStatus.USUAL)
        dao.insertAll(arrayListOf(entry("a", day), entry("b", day.plusDays(10))))

        // Only "a" falls within a day of day; "b" is ten days later.
        assertEquals(listOf("a"), dao.getBetween(day.minusDays(1), day.plusDays(1)).map { it.recordId })
        // Pairs local record "a" with the Health Connect id "hc-a".
        dao.updateAllSyncedStatuses(arrayListOf(UpdateLocalDataRequest("a", "hc-a")))
        // Once "a" is synced, getAll lists only the unsynced "b".
        assertEquals(listOf("b"), dao.getAll().map { it.recordId })
        // The synced row still exists and now carries the id it was given.
        assertEquals("hc-a", dao.getByIds(listOf("a")).single().healthConnectId)
        db.close()
    }
}
