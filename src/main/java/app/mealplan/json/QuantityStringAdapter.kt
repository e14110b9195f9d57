/*
 * Maps a free-form quantity, where both the amount and the unit are text, between JSON and
 * CustomQuantity. Both keys are required.
 */
package app.mealplan.json

import app.graphql.GetMealPlanDishesQuery.CustomQuantity
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object QuantityStringAdapter : Adapter<CustomQuantity> {
    /**
     * These are the same key names as MetricalAmountAdapter uses, but here value is read as a
     * String, so the two adapters are not interchangeable for the same JSON.
     */
    val fieldNames = listOf("value", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomQuantity {
        var value: String? = null
        var unit: String? = null
        while (true) {
            // Each key is checked separately after the loop, so a present value with a missing
            // unit still fails. For example, {"value":"a pinch"} throws for "unit".
            when (reader.selectName(fieldNames)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> unit = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // value was not found while parsing 'value' field (missingField)
        if (value == null) missingField(reader, "value")
        // unit was not found while parsing 'unit' field (missingField)
        if (unit == null) missingField(reader, "unit")
        return CustomQuantity(
            value = value,
            unit = unit,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomQuantity) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("unit")
        StringAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
}
