package app.mealplan.json

import app.graphql.GetDietsQuery.Diet
import app.graphql.GetDietsQuery.DietsQueryData
import com.apollographql.apollo.api.json.JsonReader
import jg.a_2
import jg.b_2
import jg.e_2
import jg.s_2
import ng.d_2

internal object DietsListAdapter : a_2<DietsQueryData> {
    val fieldNames: List<String> = listOf("dietsList")

    /**
     * Reads the root dietsList; a repeated key replaces the earlier list.
     */
    override fun a(reader: JsonReader, customScalarAdapters: s_2): DietsQueryData {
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
    override fun b(writer: d_2, customScalarAdapters: s_2, value: DietsQueryData) {
        writer.y2("dietsList")
        b_2.a(b_2.c(DietDetailsAdapter, false))
            .b(writer, customScalarAdapters, value.dietsList)
    }
}
