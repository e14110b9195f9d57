/*
 * Exercises StepsSyncRepository over an in-memory Room database with a fixed UTC clock. Two tests
 * build the repository by hand with a proxy ActivityHistoryApi and check how stored steps are
 * replaced and read back by day. The third takes the repository from the test app component,
 * points the REST base at a MockWebServer, and checks the POST body that syncSteps sends. point()
 * builds one-hour entries on the same morning, so any two of them cover exactly the same hour.
 */
package healthmetrics.repository

import activity.metrics.store.StepsAutoRecorderStore
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.activityapi.ActivityHistoryApi
import app.cache.factory2.HealthConnectClientWrapper
import app.cache.factory2.HealthConnectSdkStatusProvider
import app.domain.model.TimeProvider
import app.factory4.ActivityEventMapper
import app.factory4.RecordMapper
import app.factory4.StepsMapper
import app.health.model.DataMerger
import app.health.store.HealthConnectDataStore
import app.health.store.RemoteHealthRepository
import app.health.store.StepsLocalStore
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import app.text.TextSource
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import com.jalvivo.workoutme.FakeAndroidKeyStore
import health.steps.StepsDataPoint
import health.sync.model.FitnessTrackerConfig
import health.sync.model.HealthConnectSourceConfig
import health.sync.model.StepDataSourcesConfig
import health.sync.model.StepStatisticsUserData
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.Result

/** The steps data source over the in-memory health metrics database, with Health Connect not allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepsSyncRepositoryTest {

    /**
     * Fixed clock in UTC; its local date is the day after the steps' day.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds(): Long = 0
        override fun getLocalDateTime() = getOffsetDateTime().toLocalDateTime()
        override fun getLocalDate(): LocalDate = LocalDate.parse("2026-03-02")
        override fun getOffsetDateTime(): OffsetDateTime = OffsetDateTime.parse("2026-03-02T12:00:00Z")
        override fun getCurrentTimeMillis(): Long = 0
    }

    /**
     * Every point covers 08:00 to 09:00 UTC on the first day; only the id, count and source
     * differ.
     */
    private fun point(id: String, steps: Int, source: HealthDataPointSource) = StepsDataPoint(
        id, null, OffsetDateTime.parse("2026-03-01T08:00:00Z"), OffsetDateTime.parse("2026-03-01T09:00:00Z"), steps, source,
    )

    @Test
    fun refreshStoresBandStepsOverTheSameHourOfPhoneSteps() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(context, HealthMetricsDatabase::class.java).build()
        val hc = HealthConnectDataStore(RecordMapper(context, clock), HealthConnectClientWrapper(context, HealthConnectSdkStatusProvider(context)), clock)
        // A dynamic proxy that returns null from every method, so no network is involved in these
        // tests.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActivityHistoryApi::class.java)) { _, _, _ -> null } as ActivityHistoryApi
        val repository = StepsSyncRepository(
            StepsLocalStore(db), StepsAutoRecorderStore(context), RemoteHealthRepository(api), StepsMapper, DataMerger(),
            ActivityEventMapper, TextSource(), clock, hc, context.packageName,
        )
        val day = LocalDate.parse("2026-03-01")
        // A 300-step phone point for that hour, stored without a remote sync.
        repository.storeEntries(listOf(point("phone", 300, HealthDataPointSource.MOBILE_DEVICE)), syncRemote = false)
        // Health Connect reads and writes are off and there is no on-device tracker, so the band's
        // 500-step point for the same hour is the new input.
        val config = StepDataSourcesConfig(
            HealthConnectSourceConfig(isStepsReadAllowed = false, isStepsWriteAllowed = false),
            FitnessTrackerConfig(listOf(point("band", 500, HealthDataPointSource.BLE_DEVICE))),
            onDeviceTrackerSupported = false,
        )

        // The refresh returns the merged view, and fetchStepsForRange then reads what storage
        // holds afterwards.
        val refreshed = repository.fetchStepsHistory(day, day, config) as Result.Success
        val stored = repository.fetchStepsForRange(day, day) as Result.Success

        // The total is 500, not 800, so the band's hour replaced the phone's rather than being
        // added to it.
        assertEquals(500, refreshed.value.aggregatedData.getValue(day).totalSteps())
        // Only the band point remains stored for the day, so the refresh also rewrote the stored
        // rows.
        assertEquals(listOf("band"), stored.value.getValue(day).dataPoints.map { it.id })
        db.close()
    }

    @Test
    fun fetchStepsForRangeKeepsAPointEndingAtTheNextMidnight() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(context, HealthMetricsDatabase::class.java).build()
        val hc = HealthConnectDataStore(RecordMapper(context, clock), HealthConnectClientWrapper(context, HealthConnectSdkStatusProvider(context)), clock)
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActivityHistoryApi::class.java)) { _, _, _ -> null } as ActivityHistoryApi
        val repository = StepsSyncRepository(
            StepsLocalStore(db), StepsAutoRecorderStore(context), RemoteHealthRepository(api), StepsMapper, DataMerger(),
            ActivityEventMapper, TextSource(), clock, hc, context.packageName,
        )
        val day = LocalDate.parse("2026-03-01")
        // 400 steps ending exactly at the next midnight in UTC, the zone the clock uses.
        val late = StepsDataPoint(
            "late", null, OffsetDateTime.parse("2026-03-01T23:00:00Z"), OffsetDateTime.parse("2026-03-02T00:00:00Z"), 400, HealthDataPointSource.MOBILE_DEVICE,
        )
        repository.storeEntries(listOf(late), syncRemote = false)

        // The range is the start day alone.
        val stored = repository.fetchStepsForRange(day, day) as Result.Success

        // The point must be listed under its start day; the safe calls make a missing day compare
        // as null and fail.
        assertEquals(listOf("late"), stored.value[day]?.dataPoints?.map { it.id })
        db.close()
    }

    /** AppComponent's steps repository sends a day's steps to the stats server as a "steps" event (app.di5.MoshiFactory's subtypes). */
    @Test
    fun syncSendsTheDaysStepsAsAStepsEvent() = runBlocking {
        // The server answers the events path with a JSON body holding an empty "invalid" list and
        // returns 404 with an empty object for any other path.
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/v5/stats/events") MockResponse().setHeader("Content-Type", "application/json").setBody("""{"invalid":[]}""")
                else MockResponse().setResponseCode(404).setBody("{}")
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The mock server's root URL is written to DebugEndpointsPreferences.subtitle before the
        // component is built, and the test expects the component's REST calls to reach it.
        DebugEndpointsPreferences(context).subtitle = server.url("/").toString()
        FakeAndroidKeyStore.install() // the REST client's token storage
        MlKitContext.initializeIfNeeded(context) // the store, which the client's WAF token reads, builds the barcode scanner
        val component = testAppComponent(context)
        // The store runs from its state's first read, as at the app's start (the client's WAF token reads it).
        component.storeProvider.get().state
        // The component's own repository, which sends through the REST client pointed at the mock
        // server.
        val repository = component.stepsSyncRepositoryProvider.get()
        // A 300-step phone point stored locally only, so syncSteps has a day to send.
        repository.storeEntries(listOf(point("phone", 300, HealthDataPointSource.MOBILE_DEVICE)), syncRemote = false)

        // A 30-second cap makes a hung sync fail the test instead of blocking it.
        withTimeout(30_000) {
            repository.syncSteps(LocalDate.parse("2026-03-01"), LocalDate.parse("2026-03-02"), StepStatisticsUserData("female", 30, 60, 170, 8000), clock.getOffsetDateTime())
        }

        // Skips other requests the component makes, which get 404, until the events request
        // arrives; takeRequest returns null after 10 seconds with nothing queued, which ends the
        // loop.
        var request: RecordedRequest?
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS)
        } while (request != null && request.path != "/v5/stats/events")
        server.shutdown()
        // Method and path are joined into one string, so a missing request shows as "null null" in
        // the failure.
        assertEquals("POST /v5/stats/events", "${request?.method} ${request?.path}")
        // The assertion above has already failed if no events request arrived.
        val body = request!!.body.readUtf8()
        // The body must contain a steps-typed activity and the stored 300 steps, and the body
        // itself is used as the failure message.
        assertTrue(body, body.contains(""""activity":{"type":"steps","""") && body.contains(""""steps":300"""))
    }
}
