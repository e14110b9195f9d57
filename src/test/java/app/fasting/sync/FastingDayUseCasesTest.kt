/*
 * Wires StartFastingDayUseCase and GetFastingDataUseCase to one FastingRepositoryImpl over an
 * in-memory Room database, then starts a fasting day with a 16-hour duration and reads the latest
 * day back.
 */
package app.fasting.sync

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.fasting4.FastingDayMapper
import com.jalvivo.obvibex.datafasting.database.FastingDatabase
import data.fasting.FastingDataSource
import fasting.model.FastingDay
import fasting.repository.FastingRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** A started fasting day is stored in the Room fasting database and read back as the latest open day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastingDayUseCasesTest {

    @Test
    fun startedFastingDayIsTheLatestFastingDay() = runBlocking {
        // In-memory, so nothing is written to disk and every run starts with an empty database.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FastingDatabase::class.java).build()
        val repository = FastingRepositoryImpl(FastingDataSource(db), FastingDayMapper())
        val start = OffsetDateTime.of(2026, 3, 1, 20, 0, 0, 0, ZoneOffset.UTC)
        // Positional: start time, no end (null), then 16 hours and 8 hours; the 16 hours comes
        // back as recommendedFastingDuration.
        val day = FastingDay(start, null, Duration.ofHours(16), Duration.ofHours(8))

        StartFastingDayUseCase(repository)(StartFastingRequest(day))
        // getOrNull gives null for a failed result, which makes the first assertion fail.
        val latest = GetFastingDataUseCase(repository)().getOrNull()

        assertEquals(start, latest?.fastingStartTime)
        assertEquals(Duration.ofHours(16), latest?.recommendedFastingDuration)
        assertEquals(null, latest?.fullSessionEndTime)
        db.close()
    }
}
