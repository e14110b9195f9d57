package app.mealplan.json

import app.graphql.GetMealPlanDishesQuery.Ingredient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The JSON keys "id" and "name" map to Ingredient's id and name. Renaming the Kotlin
 * properties leaves the wire names unchanged.
 */
object IngredientAdapter : Adapter<Ingredient> {
    val fieldNames = listOf(
        "id",
        "name",
    )

    /**
     * missingField is given the JSON key, not the local variable name, so errors name "id" or
     * "name".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ingredient {
        var ingredientId: String? = null
        var ingredientName: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> ingredientId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> ingredientName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ingredientId was not found while parsing 'id' field (missingField)
        if (ingredientId == null) missingField(reader, "id")
        // ingredientName was not found while parsing 'name' field (missingField)
        if (ingredientName == null) missingField(reader, "name")
        return Ingredient(
            id = ingredientId,
            name = ingredientName,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Ingredient) {
        // The names written here must match fieldNames so that fromJson can read this output back.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
