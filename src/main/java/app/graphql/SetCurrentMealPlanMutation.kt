/*
 * Defines the Apollo GraphQL mutation that sets the current meal plan from a plan id and a
 * LocalDate. It returns the plan's id, title, calories and days, and each day carries a day
 * fragment that in turn spreads a dish fragment. serializeVariables writes the two variables by
 * hand: id goes through the built-in StringAdapter, and date goes through whatever adapter is
 * registered for the dateScalar type. SetCurrentMealPlanMutationAdapter parses the response into
 * Data, and rootField ties the mutation type to the prebuilt selections.
 */
package app.graphql

import app.mealplan.json.SetCurrentMealPlanMutationAdapter
import app.mealplan.json2.MealPlanDayFragment
import app.mealplan.selections.SetCurrentMealPlanMutationSelections
import app.schema.types.dateScalar
import app.schema.types.MutationSchema
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.time.LocalDate

/**
 * date is sent as the Date! scalar, so customScalarAdapters must hold a LocalDate adapter for
 * dateScalar. Without one, serializeVariables cannot write the date.
 */
data class SetCurrentMealPlanMutation(
    val id: String,
    val date: LocalDate
) : Mutation<SetCurrentMealPlanMutation.Data> {

    data class Data(
        val setCurrentMealPlan: SetCurrentMealPlan
    ) : Mutation.Data

    data class SetCurrentMealPlan(
        val id: String,
        val title: String,
        val calories: Int,
        val days: List<Day>
    )

    data class Day(
        val __typename: String,
        val mealPlanDayFragment: MealPlanDayFragment
    )

    override fun name(): String = "SetCurrentMealPlan"

    override fun id(): String = "47c0c6a3cd30f477628c96ff20be272d02faa6a7e03002cec62cc169d1e8427e"

    /**
     * mealPlanDayFragment spreads mealPlanDishFragment, so both fragment definitions have to be in
     * this string; a document that spreads an undefined fragment is not valid GraphQL.
     */
    override fun document(): String =
        "mutation SetCurrentMealPlan(\$id: ID!, \$date: Date!) { setCurrentMealPlan(id: \$id, date: \$date)" +
            " { id title calories days { __typename ...mealPlanDayFragment } } } " +
            " fragment mealPlanDishFragment on MealPlanDish { id name media { type url } type cookingTime nutrients { calories } } " +
            " fragment mealPlanDayFragment on MealPlanDay { id dishes { __typename ...mealPlanDishFragment } }"

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationSchema.mutationType
    )
        .selections(selections = SetCurrentMealPlanMutationSelections.selections)
        .build()

    /**
     * Passing false to obj reads the Data object straight from the stream instead of buffering it
     * first.
     */
    override fun adapter(): Adapter<Data> = SetCurrentMealPlanMutationAdapter.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        with(writer) {
            // Only name/value pairs are written here, with no beginObject or endObject, so the
            // caller must already have opened the enclosing variables object.
            this.name("id")
            StringAdapter.toJson(
                writer = this,
                customScalarAdapters = customScalarAdapters,
                value = id
            )
            this.name("date")
            // The adapter is looked up by the dateScalar type, so the JSON form of the date is
            // whatever that registered LocalDate adapter produces.
            customScalarAdapters.responseAdapterFor<LocalDate>(dateScalar).toJson(
                writer = this,
                customScalarAdapters = customScalarAdapters,
                value = date
            )
        }
    }
}
