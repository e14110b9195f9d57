/*
 * Exercises the trainings repository against an in-memory TrainingsDatabase. Every network
 * collaborator is built from a Retrofit pointing at localhost, so the results come from stored
 * rows. A daily recommendation is saved through the local store, and a fitness workout with one
 * phase, one exercise and its exercise type is inserted with raw SQL. The repository then answers
 * getActivitiesForDate from the saved recommendation and getWorkoutsByIds from the joined workout,
 * phase and exercise tables. Telemetry and tracing are replaced by objects that do nothing, and
 * time is pinned to 16 December 2026 at 08:00 UTC.
 */
package app.screens2

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import analytics.events2.AppEvent
import analytics.events2.EventSink
import analytics.events2.OpenTelemetryConfig
import analytics.events2.TelemetryState
import app.domain.model.TimeProvider
import app.factory9.RestDataFetcher
import app.factory9.TrainingsDataStore
import app.factory9.TrainingsDatabaseHolder
import app.factory9.TrainingsLocalStore
import app.factory9.TrainingsLocalStoreImpl
import app.factory9.TrainingsRemoteDataSource
import app.performance.PerformanceTraceCallback
import app.performance.PerformanceTraceConfig
import app.performance.PerformanceTraceController
import app.trainings.mapper.ActivityHistoryMapper
import app.trainings.mapper.ActivityTypeMapper
import app.trainings.mapper.CollectionMapper
import app.trainings.mapper.CollectionMapperImpl
import app.trainings.mapper.DefaultTrainingMapper
import app.inject.provider.TrainingTypeMapper
import app.workout.model.WorkoutRecommendationCriteria
import app.workout3.WorkoutRecommendationCriteriaEntity
import app.workout3.WorkoutRecommendationEntity
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase
import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import usecase.Result
import java.time.LocalDate
import java.util.Locale

/** The trainings repository over the schema-42 database: cached daily workouts and offline videos, no network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutRepositoryImplTest {

    @Test
    fun cachedDailyWorkoutsAndWorkoutVideosComeFromTheDatabase() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(context, TrainingsDatabase::class.java).build()
        // Retrofit requires a base URL that ends with a slash. Localhost keeps every built API
        // pointed away from real servers.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        // Ignores telemetry configuration and events, so the repository can log without side
        // effects.
        val events = object : EventSink {
            override fun configure(state: TelemetryState, config: OpenTelemetryConfig) = Unit
            override fun logEvent(event: AppEvent) = Unit
        }
        // Hands out callbacks that ignore their results, so performance tracing has no effect.
        val tracer = object : PerformanceTraceController {
            override fun setEnabled(enabled: Boolean) = Unit
            override fun createCallback(config: PerformanceTraceConfig) = object : PerformanceTraceCallback {
                override fun onResult(result: app.performance.PerformanceTraceResult) = Unit
            }
        }
        // This one store instance is passed twice to the repository and is also used below to seed
        // data, so seeding and reading go through the same object.
        val store = TrainingsLocalStore(db)
        val repository = WorkoutRepositoryImpl(
            store, TrainingsDatabaseHolder(db),
            TrainingsRemoteDataSource(retrofit.create(rest.TrainingsApi::class.java), retrofit.create(rest.RestApi::class.java)),
            RestDataFetcher(retrofit.create(app.factory9.RestApi::class.java)), TrainingsLocalStoreImpl(db), store,
            TrainingsDataStore(context), DefaultTrainingMapper(TrainingTypeMapper, ActivityTypeMapper),
            CollectionMapperImpl(TrainingTypeMapper), CollectionMapper, ActivityHistoryMapper, events,
            FixedTime, tracer,
        )
        // Matches FixedTime.getLocalDate, so the requested day is the repository's today.
        val day = LocalDate.of(2026, 12, 16)
        // Saves one recommendation, workout 5 titled Morning, together with its criteria: the
        // FITNESS activity id, the list [1] and the English locale. The criteria passed to
        // getActivitiesForDate below carry the same values in domain form.
        store.saveDailyWorkouts(
            listOf(WorkoutRecommendationEntity(day, 5, "Morning", "img", 0, TrainingTypeEntity.FITNESS, 1800, 1, true)),
            WorkoutRecommendationCriteriaEntity(day, listOf(ActivityType.FITNESS.id), listOf(1), Locale.ENGLISH),
        )
        val sql = db.openHelper.writableDatabase
        // Workout 3 exists only in the database. Its cached_at of 0 does not matter here because
        // no cleanup runs.
        sql.execSQL("INSERT INTO FitnessWorkouts (id, type, payable, name, description, body_zones, image_url, icon_url, " +
            "computed_duration, level, cached_at) VALUES (3, 'fitness', 0, 'w', 'd', '[]', '', '', 60, 'easy', 0)")
        // FitnessWorkoutsPhases ties phase 10 to workout 3, and FitnessExerciseTypes ties exercise
        // 20 to phase 10. This chain links the workout to the video URL v.mp4.
        sql.execSQL("INSERT INTO IxvaRen (id, position, name, phase_type, workout_type, sets, value) VALUES (10, 0, 'p', 'exercise', 'fitness', 1, NULL)")
        sql.execSQL("INSERT INTO FitnessWorkoutsPhases (workout_id, phase_id) VALUES (3, 10)")
        sql.execSQL("INSERT INTO FitnessExercises (id, name, workout_type, image_url, video_url, calories) VALUES (20, 'e', 'fitness', '', 'v.mp4', 5)")
        sql.execSQL("INSERT INTO FitnessExerciseTypes (id, position, workout_type, phase_id, exercise_type, next_up_seconds, " +
            "exercise_raw_value, exercise_value_type) VALUES (20, 0, 'fitness', 10, 'duration', 5, 30, 'duration')")

        // The criteria match the saved ones, so the cached recommendation is expected back as a
        // Result.Success.
        val daily = repository.getActivitiesForDate(day, WorkoutRecommendationCriteria(listOf(ActivityType.FITNESS), listOf(1), Locale.ENGLISH))

        assertEquals(listOf(5 to "Morning"), (daily as Result.Success).value.map { it.workoutId to it.title })
        // Id 4 has no rows, so only workout 3 appears in the map, with the single video of its
        // single exercise.
        assertEquals(mapOf(3 to listOf("v.mp4")), repository.getWorkoutsByIds(setOf(3, 4)))
        db.close()
    }

    /**
     * Every reading of time is fixed. Epoch seconds and millis are zero while the calendar reads
     * 16 December 2026, so the epoch-based and calendar-based readings do not agree with each
     * other.
     */
    private object FixedTime : TimeProvider {
        override fun getZoneOffset() = java.time.ZoneOffset.UTC
        override fun getEpochSeconds() = 0L
        override fun getLocalDateTime() = java.time.LocalDateTime.of(2026, 12, 16, 8, 0)
        override fun getLocalDate() = LocalDate.of(2026, 12, 16)
        /**
         * Built from the two overrides above, so it reads 2026-12-16T08:00Z.
         */
        override fun getOffsetDateTime() = java.time.OffsetDateTime.of(getLocalDateTime(), getZoneOffset())
        override fun getCurrentTimeMillis() = 0L
    }
}
