package app.mealplan.json

import app.graphql.GetDietsQuery.Category
import app.graphql.GetDietsQuery.Diet
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import jg.b_2
import jg.e_2

internal object DietDetailsAdapter : Adapter<Diet> {
    val fieldNames: List<String> = listOf("id", "name", "icon", "languages", "categories")

    /**
     * Branches 0 to 4 match the order of fieldNames: id, name, icon, languages, categories.
     */
    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Diet {
        var id: String? = null
        var name: String? = null
        var icon: String? = null
        var languages: List<String>? = null
        var categories: List<Category>? = null

        // A field that appears twice keeps its last value.
        while (true) {
            when (reader.m3(fieldNames)) {
                0 -> id = b_2.a.a(reader, customScalarAdapters)
                1 -> name = b_2.a.a(reader, customScalarAdapters)
                2 -> icon = b_2.a.a(reader, customScalarAdapters)
                // languages is a list of plain strings, not objects.
                3 -> languages = b_2.a(b_2.a)
                    .a(reader, customScalarAdapters)
                // Each category is read with DietAdapter, so each needs all four of its fields.
                4 -> categories = b_2.a(b_2.c(DietAdapter, false))
                    .a(reader, customScalarAdapters)
                else -> break
            }
        }

        // All five fields are required; empty lists are accepted, but missing ones throw.
        return Diet(
            id = id ?: throw e_2.a(reader, "id"),
            name = name ?: throw e_2.a(reader, "name"),
            icon = icon ?: throw e_2.a(reader, "icon"),
            languages = languages ?: throw e_2.a(reader, "languages"),
            categories = categories ?: throw e_2.a(reader, "categories")
        )
    }

    /**
     * Writes fields in the same order as fieldNames.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Diet) {
        writer.y2("id")
        b_2.a.b(writer, customScalarAdapters, value.id)
        writer.y2("name")
        b_2.a.b(writer, customScalarAdapters, value.name)
        writer.y2("icon")
        b_2.a.b(writer, customScalarAdapters, value.icon)
        writer.y2("languages")
        b_2.a(b_2.a).b(writer, customScalarAdapters, value.languages)
        writer.y2("categories")
        b_2.a(b_2.c(DietAdapter, false))
            .b(writer, customScalarAdapters, value.categories)
    }
}
