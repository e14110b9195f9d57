/*
 * Builds the Apollo GraphQL query that asks the server for meal plan previews for one diet, a
 * calorie amount and a weight target. The constructor values are the query variables, and
 * MealPlanParamsAdapter writes them out in serializeVariables. SuggestedMealPlansAdapter parses
 * the response into Data, which holds two lists: suggested and other. Both lists use the same
 * preview fragment shape. rootField pairs the schema's query type with the prebuilt selections
 * that describe which response fields are read.
 */
package app.graphql

import app.mealplan.json.MealPlanParamsAdapter
import app.mealplan.json.SuggestedMealPlansAdapter
import app.mealplan.json2.MealPlanPreviewFragment
import app.mealplan.selections.suggestedMealPlansByDietIdSelections
import app.schema.types.QuerySchema
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalvivo.obvibex.datamealplanapi.type.WeightTarget

data class GetSuggestedMealPlansQuery(
    val calories: Double,
    val dietId: String,
    val weightTarget: WeightTarget
) : Query<GetSuggestedMealPlansQuery.Data> {

    data class Data(
        val suggestedMealPlansByDietId: SuggestedMealPlansByDietId
    ) : Query.Data

    data class SuggestedMealPlansByDietId(
        val suggested: List<Suggested>,
        val other: List<Other>
    )

    data class Suggested(
        val __typename: String,
        val mealPlanPreviewFragment: MealPlanPreviewFragment
    )

    data class Other(
        val __typename: String,
        val mealPlanPreviewFragment: MealPlanPreviewFragment
    )

    override fun name(): String = "GetSuggestedMealPlans"

    /**
     * Apollo can send this fixed hash string in place of the document when persisted queries are
     * in use, so it must stay in step with document().
     */
    override fun id(): String = "c236737d2c043c8b8ba9f42ddd0f63fe92386395293da5153844666e38a3248a"

    /**
     * All three variables are declared non-null. Each list item asks for __typename next to the
     * fragment spread, which fills the __typename property of Suggested and Other.
     */
    override fun document(): String =
        "query GetSuggestedMealPlans(\$calories: Float!, \$dietId: ID!, \$weightTarget: WeightTarget!)" +
            " { suggestedMealPlansByDietId(calories: \$calories, dietId: \$dietId, weightTarget: \$weightTarget)" +
            " { suggested { __typename ...mealPlanPreviewFragment } other { __typename ...mealPlanPreviewFragment } } } " +
            " fragment mealPlanPreviewFragment on MealPlan { id daysCount title description imageURL calories " +
            "diet { id name categories { id key } } }"

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QuerySchema.queryType
    )
        .selections(selections = suggestedMealPlansByDietIdSelections)
        .build()

    /**
     * obj() wraps SuggestedMealPlansAdapter so that it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = SuggestedMealPlansAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The whole query object is passed as the value, so the adapter takes calories, dietId and
        // weightTarget from it.
        MealPlanParamsAdapter.writeVariables(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters
        )
    }
}
