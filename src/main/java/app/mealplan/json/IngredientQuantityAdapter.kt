/*
 * Reads and writes one ingredient-with-quantity object by passing each nested object to
 * IngredientAdapter, MetricalAmountAdapter or QuantityStringAdapter. Each is wrapped with
 * unbuffered obj, so it sees only the fields inside its own braces. The ingredient and metrical
 * amount are required, and missingField throws if either key is absent. The custom quantity is
 * optional.
 */
package app.mealplan.json

import app.graphql.GetMealPlanDishesQuery.CustomQuantity
import app.graphql.GetMealPlanDishesQuery.Ingredient
import app.graphql.GetMealPlanDishesQuery.IngredientAndQuantity
import app.graphql.GetMealPlanDishesQuery.Metrical
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object IngredientQuantityAdapter : Adapter<IngredientAndQuantity> {
    val fieldNames = listOf(
        "ingredient",
        "metrical",
        "custom",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IngredientAndQuantity {
        var ingredient: Ingredient? = null
        var metrical: Metrical? = null
        var custom: CustomQuantity? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> ingredient = IngredientAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> metrical = MetricalAmountAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // nullable() sits outside obj, so a JSON null is consumed before any object is
                // opened and gives null. A missing "custom" key also leaves it null, since there
                // is no missingField check for it.
                2 -> custom = QuantityStringAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ingredient was not found while parsing 'ingredient' field (missingField)
        if (ingredient == null) missingField(reader, "ingredient")
        // metrical was not found while parsing 'metrical' field (missingField)
        if (metrical == null) missingField(reader, "metrical")
        return IngredientAndQuantity(
            ingredient = ingredient,
            metrical = metrical,
            custom = custom,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IngredientAndQuantity) {
        writer.name("ingredient")
        IngredientAdapter.obj(false).toJson(writer, customScalarAdapters, value.ingredient)
        writer.name("metrical")
        MetricalAmountAdapter.obj(false).toJson(writer, customScalarAdapters, value.metrical)
        writer.name("custom")
        // custom is always written, as JSON null when there is none, so the output always carries
        // all three keys.
        QuantityStringAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.custom)
    }
}
