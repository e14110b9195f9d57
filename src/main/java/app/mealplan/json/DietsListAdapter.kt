package app.mealplan.json

import app.graphql.GetDietsQuery.Diet
import app.graphql.GetDietsQuery.DietsQueryData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import jg.b_2
import jg.e_2

internal object DietsListAdapter : Adapter<DietsQueryData> {
    val fieldNames: List<String> = listOf("dietsList")

    /**
     * Reads the root dietsList; a repeated key replaces the earlier list.
     */
    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DietsQueryData {
        var dietsList: List<Diet>? = null

        while (reader.m3(fieldNames) == 0) {
            // Each list element is read with DietDetailsAdapter.
            dietsList = b_2.a(b_2.c(DietDetailsAdapter, false))
                .a(reader, customScalarAdapters)
        }

        // A missing dietsList throws; an empty list is kept as empty.
        return DietsQueryData(dietsList ?: throw e_2.a(reader, "dietsList"))
    }

    /**
     * Written through the same list adapter that reads it.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DietsQueryData) {
        writer.y2("dietsList")
        b_2.a(b_2.c(DietDetailsAdapter, false))
            .b(writer, customScalarAdapters, value.dietsList)
    }
}
