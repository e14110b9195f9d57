/*
 * Saves one finished program workout through NorteTixRepositoryImpl over an in-memory Room
 * database, after inserting an open session with the same id. It then checks that getLastSession
 * returns the workout as a progress entry. The REST store and data store are real, but only the
 * database is seeded, and time comes from a fixed provider.
 */
package trainings.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.domain.model.TimeProvider
import app.factory9.TrainingsDataStore
import app.factory9.TrainingsProgressRestStore
import app.program.model.FinishedWorkoutFromVelreRix
import app.program.model.ProgramWorkoutProgressEntry
import app.progress2.ProgramProgressSessionEntity
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Finished program workouts saved without a session check come back as the active session's progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorteTixRepositoryImplTest {

    @Test
    fun savedWorkoutsAreTheActiveSessionsProgress() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The database lives only in memory and is closed at the end of the test.
        val db = Room.inMemoryDatabaseBuilder(context, TrainingsDatabase::class.java).build()
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(rest.TrainingsApi::class.java)
        val repository = NorteTixRepositoryImpl(db, TrainingsProgressRestStore(api), TrainingsDataStore(context), FixedTime)
        val at = OffsetDateTime.of(2026, 12, 16, 8, 0, 0, 0, ZoneOffset.UTC)
        // The open session s1 carries the same two program values as the workout saved below.
        db.soundDao().insertSessions(listOf(ProgramProgressSessionEntity("s1", SessionStatus.OPEN, "core", "3", at)))

        repository.saveTrainings(listOf(FinishedWorkoutFromVelreRix("core", "3", "day1", "a1", "s1", 600, at)))

        // The entry keeps the workout's first four strings and its timestamp; the session id and
        // 600 are not part of it.
        assertEquals(listOf(ProgramWorkoutProgressEntry("core", "3", "day1", "a1", at)), repository.getLastSession())
        db.close()
    }

    /**
     * Every time call returns a fixed value, with the local date and time on the same UTC day as
     * the test timestamp, so nothing depends on the machine clock.
     */
    private object FixedTime : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds(): Long = 0
        override fun getLocalDateTime(): LocalDateTime = LocalDateTime.of(2026, 12, 16, 9, 0)
        override fun getLocalDate(): LocalDate = LocalDate.of(2026, 12, 16)
        override fun getOffsetDateTime(): OffsetDateTime = OffsetDateTime.of(getLocalDateTime(), ZoneOffset.UTC)
        override fun getCurrentTimeMillis(): Long = 0
    }
}
