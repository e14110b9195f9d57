/*
 * Checks the steps DAO of an in-memory BraceletsDatabase. An upsert covering the same time slot
 * replaces the earlier row, and deleteBetween removes only the rows inside its range.
 */
package app.health

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.wearable.health.StepsEntityUpdate
import com.jalvivo.obvibex.databracelets.database.BraceletsDatabase
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The band's steps table as the bracelets database's open delegate creates it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraceletsDatabaseStepsTest {

    @Test
    fun upsertedStepsReplaceTheSameSlotAndRangeDeleteLeavesTheRest() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BraceletsDatabase::class.java).build()
        val dao = db.getStepsDao()
        val start = OffsetDateTime.parse("2026-03-01T08:00:00Z")
        // Two rows two days apart: 100 steps at start and 50 steps two days later.
        dao.upsert(arrayListOf(StepsEntityUpdate(100, 70, start, start.plusMinutes(30)), StepsEntityUpdate(50, 30, start.plusDays(2), start.plusDays(2).plusMinutes(30))))
        // Same start and end as the first row, so 300 replaces 100. Sorted by start, the steps
        // read [300, 50].
        dao.upsert(arrayListOf(StepsEntityUpdate(300, 210, start, start.plusMinutes(30))))

        assertEquals(listOf(300, 50), dao.getSteps().sortedBy { it.started }.map { it.steps })
        // One hour either side of start covers only the first row; the row two days later stays.
        dao.deleteBetween(start.minusHours(1), start.plusHours(1))
        assertEquals(listOf(50), dao.getSteps().map { it.steps })
        db.close()
    }
}
