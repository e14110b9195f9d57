/*
 * Checks the scale repository against an in-memory Room ScaleDatabase under Robolectric. Two
 * weight logs are saved, a range covering the first is deleted, and the settings flow is read to
 * see which logs remain. The repository gets a simulator controller shared with
 * ScaleSimulatorStore, and it reaches the database through ScaleDatabaseHolder.
 */
package app.scale.sdk

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.functions2.ScaleMeasurement
import app.scale.simulator.ScaleSimulatorController
import app.scale.simulator.ScaleSimulatorStore
import com.jalvivo.obvibex.datascales.database.ScaleDatabase
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.ScaleMeasurementsDataMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scalesdk.store.ScaleDatabaseHolder
import scalesdk.store.ScaleSdkStoreStandIn

/** The scale repository over the in-memory scale database: saved logs are read back, a range is deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScaleRepositoryImplTest {

    /**
     * Only the weight and timestamp change between calls, and every other field is fixed, so the
     * logs can be told apart by weight.
     */
    private fun measurement(weight: Float, at: String) =
        ScaleMeasurement(weight, 22f, null, 20f, null, 30f, null, 5, null, 55f, null, LocalDateTime.parse(at))

    @Test
    fun savedLogsAreReadBackAndARangeIsDeleted() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The in-memory database starts empty on each run and is closed at the end of the test.
        val db = Room.inMemoryDatabaseBuilder(context, ScaleDatabase::class.java).build()
        // The same controller instance goes to the simulator store and to the repository, so both
        // act on one simulator.
        val controller = ScaleSimulatorController()
        val repository = ScaleRepositoryImpl(
            ScaleSdkStoreStandIn(), ScaleSimulatorStore(controller), controller,
            ScaleDatabaseHolder(db), ScaleMeasurementsDataMapper(),
        )

        repository.saveWeightLogs(listOf(measurement(80f, "2026-03-01T08:00:00"), measurement(79f, "2026-03-02T08:00:00")))
        val zone = ZoneId.systemDefault()
        // Both bounds are local midnights in the system default zone, the same wall-clock basis as
        // the saved LocalDateTime stamps. The 1 March 08:00 log falls inside the range. The 2
        // March 08:00 log lies after its end.
        repository.deleteWeightLogsBetween(
            LocalDateTime.parse("2026-03-01T00:00:00").atZone(zone).toOffsetDateTime(),
            LocalDateTime.parse("2026-03-02T00:00:00").atZone(zone).toOffsetDateTime(),
        )

        // first() takes the flow's current emission once and does not wait for later changes. The
        // expected list [79] means only the 2 March log survived the delete.
        val logs = repository.getSettingsFlow().first()
        assertEquals(listOf(79f), logs.map { it.weightKg })
        db.close()
    }
}
