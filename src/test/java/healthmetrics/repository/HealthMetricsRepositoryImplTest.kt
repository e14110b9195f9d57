/*
 * Saves one workout session and one burnt-calories entry through HealthMetricsRepositoryImpl,
 * backed by an in-memory Room database and a fixed UTC clock. Health Connect writes are turned off
 * in both requests. The test then reads back a two-day history. It checks that both records land
 * on the day they started, and that the following day, with nothing saved, still appears with zero
 * calories.
 */
package healthmetrics.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.cache.factory2.HealthConnectClientWrapper
import app.cache.factory2.HealthConnectSdkStatusProvider
import app.di.factory8.SaveBurntCalorieDataRequest
import app.di.factory8.SaveWorkoutDataRequest
import app.domain.model.TimeProvider
import app.factory4.RecordMapper
import app.health.model.BurntCaloriesHistoryEntry
import app.health.model.SessionDataPoint
import app.health.store.HealthConnectDataStore
import app.health.store.HealthMetricsHolderA
import app.health.store.SleepGoalDataStore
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

/** The workout history repository over the in-memory health metrics database, Health Connect writes not allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthMetricsRepositoryImplTest {

    /**
     * A fixed UTC clock whose local date is the second day of the range read below.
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
    fun savedWorkoutAndCaloriesComeBackOnTheirDay() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(context, HealthMetricsDatabase::class.java).build()
        val hc = HealthConnectDataStore(RecordMapper(context, clock), HealthConnectClientWrapper(context, HealthConnectSdkStatusProvider(context)), clock)
        // HealthMetricsHolderA wraps the in-memory database; SleepGoalDataStore is built only to
        // satisfy the constructor here.
        val repository = HealthMetricsRepositoryImpl(HealthMetricsHolderA(db), hc, SleepGoalDataStore(context), clock, context.packageName)
        // One 30-minute window on the first morning, shared by the workout and the calorie entry.
        val start = OffsetDateTime.parse("2026-03-01T08:00:00Z")
        val end = start.plusMinutes(30)
        // Workout "w1", saved with exercise writes to Health Connect not allowed.
        repository.saveWorkoutHistoryEntry(
            SaveWorkoutDataRequest(SessionDataPoint("w1", 8, null, "Run", start, end, HealthDataPointSource.MANUAL, null), isExercisesWriteAllowed = false)
        )
        // Calorie entry "c1" of 250, saved with Health Connect calorie writes not allowed.
        repository.saveBurntCalories(
            SaveBurntCalorieDataRequest(BurntCaloriesHistoryEntry("c1", 250, null, start, end, HealthDataPointSource.MANUAL, null), canWriteBurntCalories = false)
        )

        // Both the start and the end day are read, so the range holds two days.
        val history = repository.getWorkoutSessionHistory(LocalDate.parse("2026-03-01"), LocalDate.parse("2026-03-02")).sessionsByDate
        val day = history.getValue(LocalDate.parse("2026-03-01"))
        // The day's total equals the single saved entry's 250.
        assertEquals(250, day.burnedCalories)
        // The workout is listed on its start day, matched by start time.
        assertEquals(listOf(start), day.fitnessSessions.map { it.startTime })
        // getValue throws if the empty day is missing, so this also checks that days with no
        // records are present, with 0 calories.
        assertEquals(0, history.getValue(LocalDate.parse("2026-03-02")).burnedCalories)
        db.close()
    }
}
