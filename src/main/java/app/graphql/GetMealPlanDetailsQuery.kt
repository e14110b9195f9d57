/*
 * Defines the GraphQL query that fetches one meal plan by its id, and the value classes its
 * response is read into. The `Query` methods supply the operation id, the query text, the root
 * compiled field and the variable writer. The parsed result is nested as GetMealPlanDetailsData,
 * then MealPlanDetails, then a list of Day. Each Day holds a `__typename` plus a
 * MealPlanDayFragment, matching the fragment spread in the document. All classes compare by field
 * values, so two results parsed from the same data are equal.
 */
package app.graphql

import com.apollographql.apollo.api.obj
import app.mealplan.json.MealPlanDetailsAdapter
import app.mealplan.json.VariablesSerializer
import app.mealplan.json2.MealPlanDayFragment
import app.mealplan.selections.mealPlanDetailsSelections
import app.schema.types.QuerySchema
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters

/**
 * The single `id` is both the `$id` variable sent with the request and the only value used by
 * equals, hashCode and toString.
 */
class GetMealPlanDetailsQuery(
    val id: String
) : Query<GetMealPlanDetailsQuery.GetMealPlanDetailsData> {
    // Adapter for the response data
    override fun adapter(): ObjectAdapter<GetMealPlanDetailsData> = MealPlanDetailsAdapter.obj()

    // Operation id
    override fun id(): String = "5322d7199c541b0d5e6a16568272701aefd8fad9023e1fc066154f2d40f23e1c"

    // Query document
    override fun document(): String = 
      "query GetMealPlanDetails(${'$'}id: ID!) { mealPlanDetails(id: ${'$'}id) { id title description imageURL calories warnings days { __typename ...mealPlanDayFragment } } }  fragment mealPlanDishFragment on MealPlanDish { id name media { type url } type cookingTime nutrients { calories } }  fragment mealPlanDayFragment on MealPlanDay { id dishes { __typename ...mealPlanDishFragment } }"

    /**
     * Matches the operation name written after `query` in document().
     */
    override fun name(): String = "GetMealPlanDetails"

    // Root "data" field with its selections
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QuerySchema.queryType)
      .selections(mealPlanDetailsSelections).build()

    // Writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
      // The whole query object is passed in, so the serializer reads the `id` value from it.
      VariablesSerializer.serialize(writer, this, customScalarAdapters)
    }

    /**
     * Two queries built with the same id are equal regardless of identity, which agrees with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetMealPlanDetailsQuery) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "GetMealPlanDetailsQuery(id=$id)"

    /**
     * Wraps the single root field `mealPlanDetails` selected by the document; it is non-null in
     * this type.
     */
    class GetMealPlanDetailsData(
        val mealPlanDetails: MealPlanDetails
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is GetMealPlanDetailsData) return false
            if (mealPlanDetails != other.mealPlanDetails) return false

            return true
        }

        override fun hashCode(): Int = mealPlanDetails.hashCode()

        override fun toString(): String = "Data(mealPlanDetails=$mealPlanDetails)"
    }

    /**
     * Fields mirror the selection set under `mealPlanDetails`; only `description` and `warnings`
     * may be null.
     */
    class MealPlanDetails(
        val id: String,
        val title: String,
        val description: String?,
        val imageURL: String,
        val calories: Int,
        val warnings: String?,
        val days: List<Day>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MealPlanDetails) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (imageURL != other.imageURL) return false
            if (calories != other.calories) return false
            if (warnings != other.warnings) return false
            if (days != other.days) return false

            return true
        }

        /**
         * Folds fields in the same order as equals, multiplying by 31 at each step; a null field
         * contributes 0 and the Int `calories` is added as is.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + title.hashCode()
            result = result * 31 + (description?.hashCode() ?: 0)
            result = result * 31 + imageURL.hashCode()
            result = result * 31 + calories
            result = result * 31 + (warnings?.hashCode() ?: 0)
            result = result * 31 + days.hashCode()
            return result
        }
        override fun toString(): String = "MealPlanDetails(id=$id, title=$title, description=$description, imageURL=$imageURL, calories=$calories, warnings=$warnings, days=$days)"
    }

    /**
     * Pairs the concrete `__typename` of a day with its fragment data, as selected by `days {
     * __typename ...mealPlanDayFragment }`.
     */
    class Day(
        val __typename: String,
        val mealPlanDayFragment: MealPlanDayFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Day) return false
            if (__typename != other.__typename) return false
            if (mealPlanDayFragment != other.mealPlanDayFragment) return false

            return true
        }

        /**
         * For example, if `__typename` hashed to 2 and the fragment to 5, the result would be 2 *
         * 31 + 5 = 67.
         */
        override fun hashCode(): Int = __typename.hashCode() * 31 + mealPlanDayFragment.hashCode()
        override fun toString(): String = "Day(__typename=$__typename, mealPlanDayFragment=$mealPlanDayFragment)"
    }
}
