/*
 * Declares a goal store whose calls carry meal plan types. Ten of its twelve calls are suspend
 * functions, and seven of those wrap their payload in a Result; clear and queryGoals run
 * synchronously. Goals are addressed by String id, except in saveMainGoal and updateMainGoal,
 * which take an Int id, a numeric value and a MainGoal. findGoal and updateProgress return
 * nothing.
 */
package app.goals

import app.mealplan.CurrentMealPlan
import app.mealplan.GetMealPlanGroceriesRequest
import app.mealplan.LikedDishEntry
import app.mealplan.MealPlanDetails
import app.mealplan.MealPlanDishDetails
import app.mealplan.MealPlanGroceriesWeek
import app.mealplan.MealPlanPreview
import app.mealplan.SuggestedMealPlansPreview
import com.jalvivo.obvibex.usercommon.models.MainGoal
import mealplan.usecase.LikeDishRequest
import usecase.Result
import java.time.LocalDate

interface UserGoalStore {

    fun clear()

    fun queryGoals(query: GetMealPlanGroceriesRequest): List<MealPlanGroceriesWeek>

    suspend fun deleteGoal(goalId: String): Result<MealPlanDetails>

    suspend fun findGoal(goalId: String)

    suspend fun getGoalForDate(goalId: String, date: LocalDate): Result<CurrentMealPlan>

    suspend fun loadGoalSnapshot(): List<LikedDishEntry>

    suspend fun removeGoal(goalId: String): Result<CurrentMealPlan>

    suspend fun saveGoals(goals: List<String>): Result<List<MealPlanDishDetails>>

    suspend fun saveMainGoal(goalValue: Double, goalId: Int, goal: MainGoal): Result<List<MealPlanPreview>>

    suspend fun updateMainGoal(goalValue: Double, goalId: Int, goal: MainGoal): Result<SuggestedMealPlansPreview>

    suspend fun updateProgress(goalValue: LikeDishRequest)

    suspend fun fetchGoal(goalId: String): Result<MealPlanDishDetails>
}
