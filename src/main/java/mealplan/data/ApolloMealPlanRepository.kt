/*
 * Implements MealPlanRepository on an Apollo client: each call builds one generated operation and
 * converts the response into a Result through unwrapResult. Plan, dish and suggestion queries are
 * NetworkOnly. Details are CacheFirst and can be answered from the normalized cache, and
 * clearCache empties that store so the next details call reaches the network.
 */
package mealplan.data

import com.apollographql.apollo.cache.normalized.fetchPolicy as withFetchPolicy
import com.apollographql.apollo.ApolloClient as GraphQlClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.jalvivo.obvibex.datamealplanapi.type.ReplaceItemInput
import com.jalvivo.obvibex.datamealplanapi.type.WeightTarget
import app.graphql.GetCurrentMealPlanQuery
import app.graphql.GetMealPlanDetailsQuery
import app.graphql.GetMealPlanDishesQuery
import app.graphql.GetSuggestedMealPlansQuery
import app.graphql.SetCurrentMealPlanMutation
import java.time.LocalDate
import network.unwrapResult
import com.apollographql.apollo.cache.normalized.apolloStore
import usecase.Result

class ApolloMealPlanRepository constructor(
    private val apolloClient: GraphQlClient
) : MealPlanRepository {

    /**
     * Sent as a query, not a mutation, and NetworkOnly, so replaced dishes never come from the
     * cache.
     */
    override suspend fun replaceItems(items: List<ReplaceItemInput>): Result<GetMealPlanDishesQuery.MealPlanDishesData> {
        return apolloClient
            .query(GetMealPlanDishesQuery(items))
            .withFetchPolicy(FetchPolicy.NetworkOnly)
            .unwrapResult()
    }

    override suspend fun fetchMealPlan(): Result<GetCurrentMealPlanQuery.Data> {
        return apolloClient
            .query(GetCurrentMealPlanQuery())
            .withFetchPolicy(FetchPolicy.NetworkOnly)
            .unwrapResult()
    }

    override suspend fun updateWeightTarget(
        calorieTarget: Double,
        dietId: Int,
        weightTarget: WeightTarget
    ): Result<GetSuggestedMealPlansQuery.Data> {
        // dietId is sent as its decimal string, e.g. 7 becomes "7".
        return apolloClient
            .query(GetSuggestedMealPlansQuery(calorieTarget, dietId.toString(), weightTarget))
            .withFetchPolicy(FetchPolicy.NetworkOnly)
            .unwrapResult()
    }

    override suspend fun fetchDetails(queryId: String): Result<GetMealPlanDetailsQuery.GetMealPlanDetailsData> {
        return apolloClient
            .query(GetMealPlanDetailsQuery(queryId))
            .withFetchPolicy(FetchPolicy.CacheFirst)
            .unwrapResult()
    }

    override suspend fun setMealPlanDate(id: String, instant: LocalDate): Result<SetCurrentMealPlanMutation.Data> {
        // No fetch policy is set, so the mutation uses the client's defaults.
        return apolloClient.mutation(SetCurrentMealPlanMutation(id, instant)).unwrapResult()
    }

    override fun clearCache() {
        // Clears every cached record, not only meal plan entries.
        apolloClient.apolloStore.clearAll()
    }
}
