/*
 * Builds BodyFatHealthSync over an in-memory Room database and a Health Connect data store that
 * share one fixed clock. The test syncs the same one-entry request twice, with Health Connect
 * reads and writes both disallowed in the request. It then checks two things: that the second sync
 * returns the entry once under its day, and that storage holds exactly one record for it.
 */
package healthmetrics.repository

import allevel.BodyFatHistoryEntry
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.cache.factory2.HealthConnectClientWrapper
import app.cache.factory2.HealthConnectSdkStatusProvider
import app.di.factory8.SyncBodyFatHistoryRequest
import app.domain.model.TimeProvider
import app.factory4.RecordMapper
import app.health.store.HealthConnectDataStore
import app.health.store.HealthMetricsHolderC
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.Result

/** The body fat repository over the in-memory health metrics database, with Health Connect not allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyFatHealthSyncTest {

    /**
     * A fixed UTC clock whose local date is the day after the entry's, so the synced two-day range
     * covers both days; epoch seconds and millis read 0.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds(): Long = 0
        override fun getLocalDateTime() = getOffsetDateTime().toLocalDateTime()
        override fun getLocalDate(): LocalDate = LocalDate.parse("2026-03-02")
        override fun getOffsetDateTime(): OffsetDateTime = OffsetDateTime.parse("2026-03-02T12:00:00Z")
        override fun getCurrentTimeMillis(): Long = 0
    }

    @Test
    fun syncStoresNewEntriesOnceAndGroupsThemByDay() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(context, HealthMetricsDatabase::class.java).build()
        // The Health Connect store is real but wired to the same fixed clock; the request below
        // does not allow it to be read or written.
        val hc = HealthConnectDataStore(RecordMapper(context, clock), HealthConnectClientWrapper(context, HealthConnectSdkStatusProvider(context)), clock)
        // HealthMetricsHolderC wraps the in-memory database, and the package name is passed in as
        // the repository's own app identity.
        val repository = BodyFatHealthSync(HealthMetricsHolderC(db), clock, hc, context.packageName)
        // A manual entry with record id "a" and 21.5 percent, taken on the morning of the range's
        // first day.
        val entry = BodyFatHistoryEntry("a", null, null, HealthDataPointSource.MANUAL, OffsetDateTime.parse("2026-03-01T08:00:00Z"), 21.5f, null, null)
        val request = SyncBodyFatHistoryRequest(LocalDate.parse("2026-03-01"), LocalDate.parse("2026-03-02"), listOf(entry), isHCReadAllowed = false, isHCWriteAllowed = false)

        // The first sync's result is ignored; it only has to store the entry so the second sync
        // sees it already present.
        repository.readBodyFatChanges(request)
        val second = repository.readBodyFatChanges(request) as Result.Success

        // getValue throws if the entry's day is missing from the aggregated map.
        val day = second.value.aggregatedData.getValue(LocalDate.parse("2026-03-01"))
        // A single 21.5 means re-syncing the same entry did not duplicate it in the result.
        assertEquals(listOf(21.5f), day.entries.map { it.bodyFatPercentage })
        val stored = repository.getBodyFatEntries(LocalDate.parse("2026-03-01"), LocalDate.parse("2026-03-01")) as Result.Success
        // Reading the one day back and flattening all entries must give record id "a" exactly
        // once.
        assertEquals(listOf("a"), stored.value.values.flatMap { it.entries }.map { it.recordId })
        db.close()
    }
}
