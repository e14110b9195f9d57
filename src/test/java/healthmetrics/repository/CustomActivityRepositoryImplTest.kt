package healthmetrics.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.activityapi.ActivityHistoryApi
import app.activityapi.CustomActivityApi
import app.domain.model.TimeProvider
import app.factory4.ActivityHistoryMapper
import app.factory4.ActivityMapper
import app.factory4.CustomActivityMapper
import app.health.model.CustomActivity
import app.health.model.CustomActivityTrackData
import app.health.store.CustomActivityRestStore
import app.health.store.LocalDatabaseHolder
import app.health.store.MetricsDatabaseHolder
import app.health.store.RemoteHealthRepository
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityEventRequestModel
import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityHistoryDayResponseModel
import com.jalvivo.obvibex.healthmetrics.rest.models.EventResponseModel
import com.jalvivo.obvibex.healthmetrics.rest.models.custom.CustomActivityModel
import com.jalvivo.obvibex.usercommon.models.Gender
import java.time.LocalDate
import java.time.OffsetDateTime
import okhttp3.Protocol
import okhttp3.Request
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import user.UserInfo

/** Tracking a custom activity stores it, sends it to the stats server and shows it in the history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomActivityRepositoryImplTest {

    @Test
    fun trackedActivityIsSentAndReadBackInTheHistory() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HealthMetricsDatabase::class.java).build()
        // Collects the uuid of every event the repository posts, in posting order.
        val sent = mutableListOf<String>()
        val historyApi = object : ActivityHistoryApi {
            // The server reports no history days for any range.
            override suspend fun fetchActivityHistory(fromDate: LocalDate, toDate: LocalDate): Response<List<ActivityHistoryDayResponseModel>> =
                Response.success(emptyList())

            // Records the uuids and answers with an empty list in EventResponseModel.
            override suspend fun postActivityEvents(requestBody: List<ActivityEventRequestModel>): Response<EventResponseModel> {
                sent += requestBody.map { it.uuid }
                return Response.success(EventResponseModel(emptyList()))
            }
        }
        // The catalog is empty in this test; the tracked activity is passed in directly.
        val catalogApi = object : CustomActivityApi {
            override suspend fun fetchCustomActivities(): Response<List<CustomActivityModel>> = Response.success(emptyList())
        }
        // Each method throws NotImplementedError, so any clock read on the path under test fails
        // it.
        val time = object : TimeProvider {
            override fun getZoneOffset() = TODO()
            override fun getEpochSeconds() = TODO()
            override fun getLocalDateTime() = TODO()
            override fun getLocalDate() = TODO()
            override fun getOffsetDateTime() = TODO()
            override fun getCurrentTimeMillis() = TODO()
        }
        // One database backs both holders, so rows written through one are read through the other.
        val repository = CustomActivityRepositoryImpl(
            CustomActivityRestStore(catalogApi), CustomActivityMapper, LocalDatabaseHolder(db), MetricsDatabaseHolder(db),
            ActivityHistoryMapper, ActivityMapper, RemoteHealthRepository(historyApi), time,
        )
        // Activity id 7 with the value 8f, tracked below for 30 minutes.
        val running = CustomActivity(7, "sport", "Running", "", 8f, "running", false)
        // The expected 294 calories equals 8 × 3.5 × 70 / 200 per minute over 30 minutes, using
        // the activity's 8f, this first value 70 and the tracked 30.
        val user = UserInfo(70, 30, 180, Gender.MALE, 8000, 2200)
        val day = LocalDate.parse("2026-03-01")

        // "u-1" is the uuid that must reach the posted events.
        val result = repository.syncWorkouts(
            CustomActivityTrackData("u-1", running, 30, user, day, OffsetDateTime.parse("2026-03-01T08:00:00Z"))
        )

        // Success(Unit) means the sync reported no failure.
        assertEquals(usecase.Result.Success(Unit), result)
        assertEquals(listOf("u-1"), sent)
        // The first emission of the history flow, which must already contain the tracked activity.
        val history = (repository.customActivityHistoryFlow().first() as usecase.Result.Success).value
        assertEquals(listOf(294), history.map { it.caloriesBurned })
        // After the successful post, no rows may remain marked unsynced.
        assertEquals(emptyList<Any>(), db.customActivityHistoryDao().getUnsynced())
        db.close()
    }

    @Test
    fun serverWorkoutsAreShownWhenNothingIsStored() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HealthMetricsDatabase::class.java).build()
        // A 200 network response that is attached below as the raw response's networkResponse.
        val request = Request.Builder().url("https://example.org/").build()
        val network = okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        val catalogApi = object : CustomActivityApi {
            // Retrofit's Response.success with a raw response requires that response to be
            // successful, hence the 200 code.
            override suspend fun fetchCustomActivities(): Response<List<CustomActivityModel>> = Response.success(
                listOf(CustomActivityModel(7, "sport", "Running", "", 8f, "running", false)),
                okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").networkResponse(network).build(),
            )
        }
        // Both methods throw NotImplementedError, so this test fails if the workouts path touches
        // the history API.
        val historyApi = object : ActivityHistoryApi {
            override suspend fun fetchActivityHistory(fromDate: LocalDate, toDate: LocalDate) = TODO()
            override suspend fun postActivityEvents(requestBody: List<ActivityEventRequestModel>) = TODO()
        }
        val time = object : TimeProvider {
            override fun getZoneOffset() = TODO()
            override fun getEpochSeconds() = TODO()
            override fun getLocalDateTime() = TODO()
            override fun getLocalDate() = TODO()
            override fun getOffsetDateTime() = TODO()
            override fun getCurrentTimeMillis() = TODO()
        }
        val repository = CustomActivityRepositoryImpl(
            CustomActivityRestStore(catalogApi), CustomActivityMapper, LocalDatabaseHolder(db), MetricsDatabaseHolder(db),
            ActivityHistoryMapper, ActivityMapper, RemoteHealthRepository(historyApi), time,
        )

        // The first emission is taken, with the database still empty.
        val workouts = repository.workoutsFlow().first()

        // The catalog's single model must come back as an equal CustomActivity.
        assertEquals(usecase.Result.Success(listOf(CustomActivity(7, "sport", "Running", "", 8f, "running", false))), workouts)
        db.close()
    }
}
