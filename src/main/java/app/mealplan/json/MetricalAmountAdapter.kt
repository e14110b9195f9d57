/*
 * Maps a numeric amount and its unit between JSON and Metrical. Both keys are required, and
 * missingField throws when either is absent.
 */
package app.mealplan.json

import app.graphql.GetMealPlanDishesQuery.Metrical
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MetricalAmountAdapter : Adapter<Metrical> {
    val fieldNames = listOf(
        "value",
        "unit",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metrical {
        var value: Double? = null
        var unit: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // value is read as a Double, unlike QuantityStringAdapter, which uses the same two
                // key names for text. For example, {"value":1.5,"unit":"kg"} gives Metrical(1.5,
                // "kg").
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> unit = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // value was not found while parsing 'value' field (missingField)
        if (value == null) missingField(reader, "value")
        // unit was not found while parsing 'unit' field (missingField)
        if (unit == null) missingField(reader, "unit")
        return Metrical(
            value = value,
            unit = unit,
        )
    }

    /**
     * The surrounding braces come from the obj wrapper the caller applies, so this method writes
     * only the two name/value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metrical) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("unit")
        StringAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
}
