/*
 * Handles the top-level data of the diets query. That data is one dietsList array, and
 * DietDetailsAdapter reads or writes each element inside its own JSON object.
 */
package app.mealplan.json

import app.graphql.GetDietsQuery.DietsList as Diet
import app.graphql.GetDietsQuery.Data as DietsQueryData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object DietsListAdapter : Adapter<DietsQueryData> {
    val fieldNames: List<String> = listOf("dietsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DietsQueryData {
        var dietsList: List<Diet>? = null

        // Only index 0 continues the loop. Without a dietsList key, the list stays null and
        // missingField throws below.
        while (reader.selectName(fieldNames) == 0) {
            dietsList = DietDetailsAdapter.obj(false).list()
                .fromJson(reader, customScalarAdapters)
        }

        // An empty array still produces a non-null empty list, so only an absent key fails here.
        return DietsQueryData(dietsList ?: throw missingField(reader, "dietsList"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DietsQueryData) {
        writer.name("dietsList")
        DietDetailsAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, value.dietsList)
    }
}
