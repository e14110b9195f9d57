package app.mealplan.json

import app.graphql.GetDietsQuery.Category
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import jg.b_2
import jg.e_2

/**
 * Each Category needs all four string fields: id, key, name and description.
 */
internal object DietAdapter : Adapter<Category> {
    val fieldNames: List<String> = listOf("id", "key", "name", "description")

    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
        var id: String? = null
        var key: String? = null
        var name: String? = null
        var description: String? = null

        while (true) {
            // Branch numbers line up with positions in fieldNames; reordering one without the
            // other mixes up fields.
            when (reader.m3(fieldNames)) {
                0 -> id = b_2.a.a(reader, customScalarAdapters)
                1 -> key = b_2.a.a(reader, customScalarAdapters)
                2 -> name = b_2.a.a(reader, customScalarAdapters)
                3 -> description = b_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any field still null after the loop throws, with the field name passed, so partial
        // categories are never built.
        return Category(
            id = id ?: throw e_2.a(reader, "id"),
            key = key ?: throw e_2.a(reader, "key"),
            name = name ?: throw e_2.a(reader, "name"),
            description = description ?: throw e_2.a(reader, "description")
        )
    }

    /**
     * Writes fields in fieldNames order.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
        writer.y2("id")
        b_2.a.b(writer, customScalarAdapters, value.id)
        writer.y2("key")
        b_2.a.b(writer, customScalarAdapters, value.key)
        writer.y2("name")
        b_2.a.b(writer, customScalarAdapters, value.name)
        writer.y2("description")
        b_2.a.b(writer, customScalarAdapters, value.description)
    }
}
