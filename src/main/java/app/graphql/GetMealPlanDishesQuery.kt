/*
 * Defines the GraphQL query that fetches several meal plan dishes by a list of ids, and the value
 * classes the response is parsed into. serializeVariables writes the `ids` list straight to the
 * JSON writer as an array of strings. The adapter returns MealPlanDishesData, which holds a list
 * of MealPlanDish. Each dish combines its own detailed fields with a MealPlanDishFragment that
 * carries the fields shared through `mealPlanDishFragment`. Nested classes model ingredients,
 * quantities and nutrients. Every class compares by value, and Double fields use compareTo so that
 * equals stays consistent with hashCode.
 */
package app.graphql

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.mealplan.json.MealPlanDishesAdapter
import app.mealplan.json2.MealPlanDishFragment
import app.mealplan.selections.mealPlanDishesSelections
import app.schema.types.QuerySchema
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters

/**
 * The `ids` list is both the `$ids` variable and the sole key for equality; because List equality
 * depends on order, ["a","b"] and ["b","a"] make unequal queries.
 */
class GetMealPlanDishesQuery(
    val ids: List<String>
) : Query<GetMealPlanDishesQuery.MealPlanDishesData> {
    // Adapter for the response data
    override fun adapter(): ObjectAdapter<MealPlanDishesData> = MealPlanDishesAdapter.obj(false)

    // Operation id
    override fun id(): String = "cd72eb944211df348f5dd2052668370ca70c34db9e9118ee50e148d2f676f1cc"

    // Query document
    override fun document(): String = 
      "query GetMealPlanDishes(${'$'}ids: [ID!]!) { mealPlanDishes(ids: ${'$'}ids) { __typename ...mealPlanDishFragment description ingredientsAndQuantities { ingredient { id name } metrical { value unit } custom { value unit } } cookingSteps tags nutrients { calories proteins fats carbs } } }  fragment mealPlanDishFragment on MealPlanDish { id name media { type url } type cookingTime nutrients { calories } }"

    /**
     * Matches the operation name written after `query` in document().
     */
    override fun name(): String = "GetMealPlanDishes"

    // Root "data" field with its selections
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QuerySchema.queryType)
      .selections(mealPlanDishesSelections).build()

    // Writes the "ids" variable as a list of strings
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
      // Only an alias named like the GraphQL variable; it refers to the same list as `ids`.
      val `$ids` = ids
      // The key must be written before its value; it matches the `$ids` variable declared in the
      // document.
      writer.name("ids")
      // Writes each id as a JSON string, so ids = ["a","b"] produces "ids":["a","b"]; an empty
      // list produces an empty array.
      StringAdapter.list().toJson(writer, customScalarAdapters, `$ids`)
    }

    /**
     * Delegates to List equality, which compares the ids element by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetMealPlanDishesQuery) return false
        if (ids != other.ids) return false

        return true
    }

    override fun hashCode(): Int = ids.hashCode()

    override fun toString(): String = "GetMealPlanDishesQuery(ids=$ids)"

    /**
     * Holds the root `mealPlanDishes` list; its element order is the order the adapter reads from
     * the response.
     */
    class MealPlanDishesData(
        val mealPlanDishes: List<MealPlanDish>
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MealPlanDishesData) return false
            if (mealPlanDishes != other.mealPlanDishes) return false

            return true
        }

        override fun hashCode(): Int = mealPlanDishes.hashCode()

        override fun toString(): String = "Data(mealPlanDishes=$mealPlanDishes)"
    }

    /**
     * The own fields come from the dish selection, while id, name, media, type, cooking time and
     * calories live in `mealPlanDishFragment`. Elements of `tags` may be null, but elements of
     * `cookingSteps` may not.
     */
    class MealPlanDish(
        val __typename: String,
        val description: String?,
        val ingredientsAndQuantities: List<IngredientAndQuantity>,
        val cookingSteps: List<String>,
        val tags: List<String?>,
        val nutrients: Nutrients,
        val mealPlanDishFragment: MealPlanDishFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MealPlanDish) return false
            if (__typename != other.__typename) return false
            if (description != other.description) return false
            if (ingredientsAndQuantities != other.ingredientsAndQuantities) return false
            if (cookingSteps != other.cookingSteps) return false
            if (tags != other.tags) return false
            if (nutrients != other.nutrients) return false
            if (mealPlanDishFragment != other.mealPlanDishFragment) return false

            return true
        }

        /**
         * Combines fields in the same order as equals, using a factor of 31; a null `description`
         * contributes 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (description?.hashCode() ?: 0)
            result = result * 31 + ingredientsAndQuantities.hashCode()
            result = result * 31 + cookingSteps.hashCode()
            result = result * 31 + tags.hashCode()
            result = result * 31 + nutrients.hashCode()
            result = result * 31 + mealPlanDishFragment.hashCode()
            return result
        }
        override fun toString(): String = "MealPlanDish(__typename=$__typename, description=$description, ingredientsAndQuantities=$ingredientsAndQuantities, cookingSteps=$cookingSteps, tags=$tags, nutrients=$nutrients, mealPlanDishFragment=$mealPlanDishFragment)"
    }

    /**
     * One ingredient with its quantities; `metrical` is always present, while `custom` may be
     * null.
     */
    class IngredientAndQuantity(
        val ingredient: Ingredient,
        val metrical: Metrical,
        val custom: CustomQuantity?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is IngredientAndQuantity) return false
            if (ingredient != other.ingredient) return false
            if (metrical != other.metrical) return false
            if (custom != other.custom) return false

            return true
        }

        /**
         * A null `custom` adds 0, so ingredient and metrical alone decide the hash in that case.
         */
        override fun hashCode(): Int {
            var result = ingredient.hashCode()
            result = result * 31 + metrical.hashCode()
            result = result * 31 + (custom?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "IngredientsAndQuantity(ingredient=$ingredient, metrical=$metrical, custom=$custom)"
    }

    /**
     * Two ingredients are equal only if both `id` and `name` match.
     */
    class Ingredient(
        val id: String,
        val name: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Ingredient) return false
            if (id != other.id) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int = id.hashCode() * 31 + name.hashCode()
        override fun toString(): String = "Ingredient(id=$id, name=$name)"
    }

    /**
     * A numeric amount with its unit; `value` is a Double, unlike the string value in
     * CustomQuantity.
     */
    class Metrical(
        val value: Double,
        val unit: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Metrical) return false
            // Uses compareTo rather than IEEE `==`, so NaN equals NaN and 0.0 differs from -0.0,
            // which matches how Double.hashCode treats these values.
            if (value.compareTo(other.value) != 0) return false
            if (unit != other.unit) return false

            return true
        }

        /**
         * Uses Double.hashCode, which agrees with the compareTo check in equals.
         */
        override fun hashCode(): Int = value.hashCode() * 31 + unit.hashCode()
        override fun toString(): String = "Metrical(value=$value, unit=$unit)"
    }

    /**
     * Both parts are plain strings compared textually, so a value of "0.5" is not equal to "1/2".
     */
    class CustomQuantity(
        val value: String,
        val unit: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CustomQuantity) return false
            if (value != other.value) return false
            if (unit != other.unit) return false

            return true
        }

        override fun hashCode(): Int = value.hashCode() * 31 + unit.hashCode()
        override fun toString(): String = "Custom(value=$value, unit=$unit)"
    }

    /**
     * The full nutrient set for the detailed dish; the fragment carries only its own `nutrients {
     * calories }`, which is stored separately.
     */
    class Nutrients(
        val calories: Double,
        val proteins: Double,
        val fats: Double,
        val carbs: Double
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Nutrients) return false
            // Each Double is checked with compareTo for the same NaN and signed-zero reasons as in
            // Metrical, and the first mismatch returns false.
            if (calories.compareTo(other.calories) != 0) return false
            if (proteins.compareTo(other.proteins) != 0) return false
            if (fats.compareTo(other.fats) != 0) return false
            if (carbs.compareTo(other.carbs) != 0) return false

            return true
        }

        /**
         * Hashes the four values in the order that equals checks them, folding with a factor of
         * 31.
         */
        override fun hashCode(): Int {
            var result = calories.hashCode()
            result = result * 31 + proteins.hashCode()
            result = result * 31 + fats.hashCode()
            result = result * 31 + carbs.hashCode()
            return result
        }

        override fun toString(): String = "Nutrients(calories=$calories, proteins=$proteins, fats=$fats, carbs=$carbs)"
    }
}
