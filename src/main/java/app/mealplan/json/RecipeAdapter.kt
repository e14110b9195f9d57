/*
 * Converts one meal-plan dish between JSON and MealPlanDish, combining fields read directly here
 * with a fragment that DishAdapter2 parses from the same JSON object. fromJson makes two passes.
 * First the selectName loop picks out its own six keys. Then reader.rewind() returns to the start
 * of the object and DishAdapter2 reads it again. This needs the buffered reader that obj(true)
 * provides, so callers must wrap this adapter as MealPlanDishesAdapter does.
 */
package app.mealplan.json

import app.graphql.GetMealPlanDishesQuery.IngredientAndQuantity
import app.graphql.GetMealPlanDishesQuery.MealPlanDish
import app.graphql.GetMealPlanDishesQuery.Nutrients
import app.mealplan.json2.DishAdapter2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RecipeAdapter : Adapter<MealPlanDish> {
    /**
     * __typename is read like any other key. description is the only one of the six keys with no
     * missingField check.
     */
    val fieldNames = listOf(
        "__typename",
        "description",
        "ingredientsAndQuantities",
        "cookingSteps",
        "tags",
        "nutrients",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanDish {
        var typeName: String? = null
        var description: String? = null
        var ingredientsAndQuantities: List<IngredientAndQuantity>? = null
        var cookingSteps: List<String>? = null
        var tags: List<String?>? = null
        var nutrients: Nutrients? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> ingredientsAndQuantities = IngredientQuantityAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                // cookingSteps is a List<String>, while tags is a List<String?> parsed element by
                // element with NullableStringAdapter. So null entries such as ["vegan", null] fit
                // only in tags.
                3 -> cookingSteps = StringAdapter.list().fromJson(reader, customScalarAdapters)
                4 -> tags = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> nutrients = NutrientsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Re-read the same object for the fragment fields
        reader.rewind()
        // The fragment is read before the required-field checks below, so if both DishAdapter2 and
        // a check would fail, DishAdapter2's error is the one raised.
        val mealPlanDishFragment = DishAdapter2.fromJson(reader, customScalarAdapters)
        // typeName was not found while parsing '__typename' field (missingField)
        if (typeName == null) missingField(reader, "__typename")
        // ingredientsAndQuantities was not found while parsing 'ingredientsAndQuantities' field (missingField)
        if (ingredientsAndQuantities == null) missingField(reader, "ingredientsAndQuantities")
        // cookingSteps was not found while parsing 'cookingSteps' field (missingField)
        if (cookingSteps == null) missingField(reader, "cookingSteps")
        // tags was not found while parsing 'tags' field (missingField)
        if (tags == null) missingField(reader, "tags")
        // nutrients was not found while parsing 'nutrients' field (missingField)
        if (nutrients == null) missingField(reader, "nutrients")
        // The parsed fragment is stored as its own property next to the direct fields rather than
        // merged into them.
        return MealPlanDish(
            __typename = typeName,
            description = description,
            ingredientsAndQuantities = ingredientsAndQuantities,
            cookingSteps = cookingSteps,
            tags = tags,
            nutrients = nutrients,
            mealPlanDishFragment = mealPlanDishFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanDish) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("ingredientsAndQuantities")
        IngredientQuantityAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.ingredientsAndQuantities)
        writer.name("cookingSteps")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.cookingSteps)
        writer.name("tags")
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
        writer.name("nutrients")
        NutrientsAdapter.obj(false).toJson(writer, customScalarAdapters, value.nutrients)
        // This is called without a preceding name(), so DishAdapter2 writes into the same open
        // object as the six keys above. That mirrors the single object that fromJson reads twice.
        DishAdapter2.toJson(writer, customScalarAdapters, value.mealPlanDishFragment)
    }
}
