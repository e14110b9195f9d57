package app.goals

import app.goalquery.GoalsQuery
import app.mealplan.GetMealPlanGroceriesRequest
import com.jalvivo.obvibex.usercommon.models.MainGoal
import java.io.Serializable
import java.time.LocalDate

/**
 * Every method except clear and queryGoals suspends, so those two are the only ones callable
 * outside a coroutine.
 */
interface UserGoalStore {

    fun clear()

    /**
     * Not suspending, so this runs on the caller's thread.
     */
    fun queryGoals(query: GoalsQuery): ArrayList<*>

    suspend fun deleteGoal(goalId: String): Boolean

    suspend fun findGoal(goalId: String): Any?

    suspend fun getGoalForDate(goalId: String, date: LocalDate): Any?

    suspend fun loadGoalSnapshot(): Serializable

    suspend fun removeGoal(goalId: String)

    suspend fun saveGoals(goals: List<*>): Boolean

    /**
     * Takes the same parameters as updateMainGoal, so keep the argument order consistent between
     * the two.
     */
    suspend fun saveMainGoal(goalValue: Double, goalId: Int, goal: MainGoal): Any?

    suspend fun updateMainGoal(goalValue: Double, goalId: Int, goal: MainGoal): Any?

    suspend fun updateProgress(goalValue: GetMealPlanGroceriesRequest): Any?

    suspend fun fetchGoal(goalId: String): Any?
}
