/*
 * Writes three water entries over two days into an in-memory Room database and checks the per-date
 * sum, the goal day count and the overall total; the database is closed at the end.
 */
package data.brirora

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.water2.BriroRaEntity
import com.jalvivo.obvibex.datawatertracker.database.BriroRaDatabase
import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Water logged in the Room water database adds up per day and counts the days that reach the goal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BriroRaDaoTest {

    @Test
    fun drunkWaterSumsPerDayAndCountsGoalDays() = runBlocking {
        // An in-memory database holds nothing between tests and starts empty here.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BriroRaDatabase::class.java).build()
        val dao = db.briroRaDao()
        dao.insert(BriroRaEntity(waterDrunkMl = 1200, waterDrunkOz = 40, dateStamp = "2026-03-01"))
        dao.insert(BriroRaEntity(waterDrunkMl = 1000, waterDrunkOz = 34, dateStamp = "2026-03-01"))
        dao.insert(BriroRaEntity(waterDrunkMl = 1500, waterDrunkOz = 51, dateStamp = "2026-03-02"))

        // Mar 1 adds up to 1200 + 1000 = 2200 ml and 40 + 34 = 74 oz.
        assertEquals(WaterVolume(2200, 74), dao.getVolumeForDate("2026-03-01"))
        // Against a 2000 ml / 68 oz goal, Mar 1 (2200 ml, 74 oz) reaches it and Mar 2 (1500 ml, 51
        // oz) does not.
        assertEquals(GoalAchievedDays(1, 1), dao.getGoalAchievedDays(2000, 68))
        // All entries together are 2200 + 1500 = 3700 ml and 74 + 51 = 125 oz.
        assertEquals(WaterVolume(3700, 125), dao.getTotalVolume())
        db.close()
    }
}
