/*
 * Converts one diet category object between JSON and Category. The four string fields id, key,
 * name and description may be read in any order. They are always written back in that fixed order.
 */
package app.mealplan.json

import app.graphql.GetDietsQuery.Category
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

internal object DietAdapter : Adapter<Category> {
    /**
     * Each name's position is the index selectName returns, and the when branches below match on
     * it. Reordering this list without changing the branches would store values in the wrong
     * fields.
     */
    val fieldNames: List<String> = listOf("id", "key", "name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
        var id: String? = null
        var key: String? = null
        var name: String? = null
        var description: String? = null

        // Reading stops at the first selectName result outside 0 to 3. A key that appears twice
        // keeps the last value read.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required and are checked top to bottom. For example, an object
        // holding only id and key makes missingField throw for name.
        return Category(
            id = id ?: throw missingField(reader, "id"),
            key = key ?: throw missingField(reader, "key"),
            name = name ?: throw missingField(reader, "name"),
            description = description ?: throw missingField(reader, "description")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
