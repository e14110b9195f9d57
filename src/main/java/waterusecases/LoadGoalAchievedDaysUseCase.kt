package waterusecases

import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import usecase.Result
import waterrepository.BriroRaRepository

/**
 * Counts the days whose drinks reach the goal, in millilitres and in ounces.
 */
class LoadGoalAchievedDaysUseCase(
    private val repository: BriroRaRepository,
) {

    suspend fun execute(goal: WaterVolume): Result<GoalAchievedDays> = repository.getGoalAchievedDays(goal)
}
