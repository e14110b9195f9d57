package waterrepository

import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import usecase.Result
import java.time.LocalDate

/**
 * The water tracker's stored drinks, as the water use cases call them.
 */
interface BriroRaRepository {

    suspend fun addWaterDrunk(date: LocalDate, volume: WaterVolume): Result<Unit>

    suspend fun getWaterDrunkByDate(date: LocalDate): Result<WaterVolume>

    /** Everything drunk so far, over all days. */
    suspend fun getWaterDrunkAmount(): Result<WaterVolume>

    /** The days whose drinks reach the goal, counted in millilitres and in ounces. */
    suspend fun getGoalAchievedDays(goal: WaterVolume): Result<GoalAchievedDays>

    fun clear()
}
