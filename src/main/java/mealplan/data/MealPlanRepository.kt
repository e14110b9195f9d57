/*
 * Declares the meal plan data operations as suspend calls that return a usecase Result wrapping
 * generated GraphQL data types, plus a synchronous cache clear; ApolloMealPlanRepository
 * implements it.
 */
package mealplan.data

import com.jalvivo.obvibex.datamealplanapi.type.ReplaceItemInput
import com.jalvivo.obvibex.datamealplanapi.type.WeightTarget
import app.graphql.GetCurrentMealPlanQuery
import app.graphql.GetMealPlanDetailsQuery
import app.graphql.GetMealPlanDishesQuery
import app.graphql.GetSuggestedMealPlansQuery
import app.graphql.SetCurrentMealPlanMutation
import java.time.LocalDate
import usecase.Result

interface MealPlanRepository {

    suspend fun replaceItems(items: List<ReplaceItemInput>): Result<GetMealPlanDishesQuery.MealPlanDishesData>

    suspend fun fetchMealPlan(): Result<GetCurrentMealPlanQuery.Data>

    /**
     * dietId is an Int here; the Apollo implementation sends it as a string.
     */
    suspend fun updateWeightTarget(
        calorieTarget: Double,
        dietId: Int,
        weightTarget: WeightTarget,
    ): Result<GetSuggestedMealPlansQuery.Data>

    suspend fun fetchDetails(queryId: String): Result<GetMealPlanDetailsQuery.GetMealPlanDetailsData>

    suspend fun setMealPlanDate(id: String, instant: LocalDate): Result<SetCurrentMealPlanMutation.Data>

    fun clearCache()
}
