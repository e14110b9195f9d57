/*
 * Checks BriroRaReducer. Loading data turns Initial into Loaded, and AddWater for a loaded day
 * adds its volume both to that day's entry and to the total, leaving the recommended volume
 * unchanged. AddWater before loading returns the Initial instance untouched. The tests call both
 * BriroRaReducer.reduce and a new BriroRaReducer instance invoked as a function.
 */
package app.water

import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BriroRaReducerTest {

    private val today = LocalDate.of(2026, 12, 14)

    @Test
    fun addedWaterGrowsTheDayAndTheTotalOnceLoaded() {
        val loaded = BriroRaReducer.reduce(
            BriroRaState.Initial,
            BriroRaAction.BriroRaDataLoaded(
                waterDrunkHistory = mapOf(today to WaterVolume(250, 8)),
                totalWaterDrunk = WaterVolume(250, 8),
                goalAchievedDays = GoalAchievedDays(0, 0),
                recommendedDailyVolume = WaterVolume(2000, 68),
            ),
        )

        // A fresh instance invoked as a function, applied to the state that reduce produced.
        val state = BriroRaReducer()(loaded, BriroRaAction.AddWater(today, WaterVolume(300, 10)))
            as BriroRaState.Loaded

        // Both fields are summed: 250 plus 300 gives 550, and 8 plus 10 gives 18.
        assertEquals(WaterVolume(550, 18), state.waterDrunkHistory[today])
        assertEquals(WaterVolume(550, 18), state.totalWaterDrunk)
        // The recommended volume passes through AddWater unchanged.
        assertEquals(WaterVolume(2000, 68), state.recommendedDailyVolume)
    }

    @Test
    fun waterAddedBeforeTheDataLoadedIsDropped() {
        // assertSame requires the very same Initial object, so the reducer builds no new state.
        assertSame(
            BriroRaState.Initial,
            BriroRaReducer.reduce(BriroRaState.Initial, BriroRaAction.AddWater(today, WaterVolume(300, 10))),
        )
    }
}
