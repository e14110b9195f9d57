/*
 * Fetches diets from the GraphQL server and converts them to Diet objects. getDietTypes builds a
 * GetDietsQuery and unwraps the call into a Result through ApolloResultUnwrapper. On success it
 * maps each diet and its categories; on failure it passes the throwable on in a new Failure.
 */
package app.diets

import app.diet2.Diet
import app.diet2.DietTip
import app.graphql.GetDietsQuery
import app.mealplan.mapper.DishMealPlanMapper
import app.network.ApolloResultUnwrapper
import usecase.Result
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.jalvivo.obvibex.domaindiets.model.DietType
import diets.repository.DietsRepository
import com.apollographql.apollo.cache.normalized.fetchPolicy

internal class DietsRepositoryImpl(
    val remoteStore: DietsApolloClient,
    val apiMapper: DishMealPlanMapper,
) : DietsRepository {

    override suspend fun getDietTypes(): Result<List<Diet>> {


        val request = GetDietsQuery()
        val call = remoteStore.apolloClient.query(request)
        // NetworkOnly keeps the normalized cache from answering this query, so each call asks the
        // server.
        call.fetchPolicy(FetchPolicy.NetworkOnly)
        return ApolloResultUnwrapper.unwrapResult(call).let{
            result ->
            when (result) {
                is Result.Success -> Result.Success(result.data.dietsList.map {
                    // A server id with no matching DietType still keeps its own id and name, but
                    // takes Traditional's icon resource.
                    dietQuery -> Diet(
                        id = dietQuery.id.toInt(),
                        name = dietQuery.name,
                        icon = dietQuery.icon,
                        iconResId = apiMapper.dietCodeMapper.toDietCode(
                    DietType.entries.firstOrNull { item -> item.id == dietQuery.id.toInt() } ?: DietType.Traditional),
                        availableLanguageCodes = dietQuery.languages,
                        tips = dietQuery.categories.map {
                            // Example: category ids 1, 2, 5, 6 and 7 become tips carrying their
                            // description; id 3 or any other becomes EmptyDiet and its text is
                            // lost.
                            categoryQuery -> when(categoryQuery.id.toInt()){
                                1-> DietTip.SensitiveHealthData(categoryQuery.description)
                                2-> DietTip.General(categoryQuery.description)
                                5-> DietTip.ShoppingListKeto(categoryQuery.description)
                                6-> DietTip.ShoppingListTraditional(categoryQuery.description)
                                7-> DietTip.AlternativesForKeto(categoryQuery.description)
                                else-> DietTip.EmptyDiet
                            }
                        }
                    ) })
                is Result.Failure -> Result.Failure(result.throwable)
            }
        }
    }
}
