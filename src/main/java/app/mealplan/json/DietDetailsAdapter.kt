/*
 * Maps one diet entry between JSON and Diet. The entry has three string fields, a list of language
 * strings, and a list of categories whose elements DietAdapter parses. Fields may arrive in any
 * order. They are written back as id, name, icon, languages, categories.
 */
package app.mealplan.json

import app.graphql.GetDietsQuery.Category
import app.graphql.GetDietsQuery.DietsList as Diet
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object DietDetailsAdapter : Adapter<Diet> {
    /**
     * The index of each name here must match the when branch that stores it in fromJson.
     */
    val fieldNames: List<String> = listOf("id", "name", "icon", "languages", "categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Diet {
        var id: String? = null
        var name: String? = null
        var icon: String? = null
        var languages: List<String>? = null
        var categories: List<Category>? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() turns StringAdapter into an array reader, so ["en","de"] becomes a
                // two-item list in array order. An empty array gives an empty list, which still
                // passes the required check below.
                3 -> languages = StringAdapter.list()
                    .fromJson(reader, customScalarAdapters)
                // Each array element is an object, so obj(false) opens and closes it around
                // DietAdapter's field reads, and list() collects the results in order.
                4 -> categories = DietAdapter.obj(false).list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required. The checks run top to bottom, so if both icon and categories
        // are absent, the error names icon.
        return Diet(
            id = id ?: throw missingField(reader, "id"),
            name = name ?: throw missingField(reader, "name"),
            icon = icon ?: throw missingField(reader, "icon"),
            languages = languages ?: throw missingField(reader, "languages"),
            categories = categories ?: throw missingField(reader, "categories")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Diet) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("icon")
        StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("languages")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.languages)
        writer.name("categories")
        DietAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, value.categories)
    }
}
