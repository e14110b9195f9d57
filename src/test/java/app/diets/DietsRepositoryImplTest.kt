/*
 * Runs DietsRepositoryImpl against an ApolloClient whose network transport answers every request
 * with one fixed GetDietsQuery payload. The mapping under test turns the diet's string id "2" into
 * the Int 2. Its "general" category becomes DietTip.General carrying the "Eat well" text, and the
 * unrecognised "x" category becomes DietTip.EmptyDiet.
 */
package app.diets

import app.di.factory7.DietDrawableMapper
import app.diet2.DietTip
import app.graphql.GetDietsQuery
import app.mealplan.mapper.DishMealPlanMapper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.network.NetworkTransport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import mapper.MealPlanTypesMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import usecase.Result

/** The diet types the back end answers become the app's diets, their categories its tips. */
class DietsRepositoryImplTest {

    @Test
    fun dietsListIsMappedToDietsWithTips() = runBlocking {
        val data = GetDietsQuery.Data(
            listOf(
                GetDietsQuery.DietsList(
                    "2", "Traditional", "icon.png", listOf("en"),
                    listOf(GetDietsQuery.Category("2", "general", "General", "Eat well"), GetDietsQuery.Category("9", "x", "X", "dropped")),
                )
            )
        )
        // The transport ignores what is asked and returns the prepared data. The unchecked cast
        // holds because GetDietsQuery is the only operation the repository sends here.
        val transport = object : NetworkTransport {
            @Suppress("UNCHECKED_CAST")
            override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
                flowOf(ApolloResponse.Builder(request.operation, request.requestUuid).data(data as D).build())

            override fun dispose() = Unit
        }
        val apollo = ApolloClient.Builder().networkTransport(transport).build()
        // The real mapper chain is used, so the test covers both the query call and the conversion
        // into app diets.
        val repository = DietsRepositoryImpl(DietsApolloClient(apollo), DishMealPlanMapper(MealPlanTypesMapper(), DietDrawableMapper()))

        // If the repository returns anything other than Success, the cast throws and fails the
        // test.
        val diets = (repository.getDietTypes() as Result.Success).value

        assertEquals(listOf(2), diets.map { it.id })
        // The unrecognised category keeps its place as EmptyDiet instead of being removed, so the
        // list stays two long and in the same order.
        assertEquals(listOf(DietTip.General("Eat well"), DietTip.EmptyDiet), diets.single().categories)
    }
}
