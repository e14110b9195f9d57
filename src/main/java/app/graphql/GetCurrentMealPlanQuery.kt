/*
 * Defines an Apollo GraphQL query with no variables that fetches the current meal plan: its start
 * date, plus the plan's id, title, calories and days. The Apollo runtime uses the document text,
 * id and root field selections to send the request. It reads the response through the adapter into
 * the nested Data, CurrentMealPlan, MealPlan and Day classes. Equality depends only on the class,
 * so any two instances count as the same query.
 */
package app.graphql

import com.apollographql.apollo.api.obj
import app.mealplan.json2.MealPlanDayFragment
import app.mealplan.json.CurrentMealPlanAdapter
import app.mealplan.selections.currentMealPlanSelections
import app.schema.types.QuerySchema
import java.time.LocalDate
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters

class GetCurrentMealPlanQuery : Query<GetCurrentMealPlanQuery.Data> {
    override fun adapter(): ObjectAdapter<Data> = CurrentMealPlanAdapter.obj()

    override fun id(): String = "8a02858ff9bb7816804f2784e467336220a71ab06d4e5d9e011f28a07b40ad39"

    /**
     * Each day spreads mealPlanDayFragment, which in turn spreads mealPlanDishFragment for every
     * dish, so dish fields are reached only through those fragments.
     */
    override fun document(): String = "query GetCurrentMealPlan { currentMealPlan { startDate mealPlan { id title calories days { __typename ...mealPlanDayFragment } } } }  fragment mealPlanDishFragment on MealPlanDish { id name media { type url } type cookingTime nutrients { calories } }  fragment mealPlanDayFragment on MealPlanDay { id dishes { __typename ...mealPlanDishFragment } }"

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        QuerySchema.queryType
    ).selections(
        currentMealPlanSelections
    ).build()

    // The query takes no variables.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * Any two instances are equal, and hashCode uses the same class-only rule, so equal queries
     * always hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GetCurrentMealPlanQuery::class

    override fun hashCode(): Int = GetCurrentMealPlanQuery::class.hashCode()

    override fun name(): String = "GetCurrentMealPlan"

    data class Data(
        val currentMealPlan: CurrentMealPlan,
    ) : Query.Data

    /**
     * Pairs the requested __typename with the parsed fields of the day fragment.
     */
    data class Day(
        val __typename: String,
        val mealPlanDayFragment: MealPlanDayFragment,
    )

    data class MealPlan(
        val id: String,
        val title: String,
        val calories: Int,
        val days: List<Day>,
    )
    data class CurrentMealPlan(
        val startDate: LocalDate,
        val mealPlan: MealPlan,
    )
}
