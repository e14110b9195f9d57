/*
 * Reads and writes ProgramsContentResponseModel as a JSON object with a single "items" array. The
 * list adapter is obtained once from Moshi for List<ProgramContentItemModel>, so each element is
 * decoded by whatever adapter Moshi holds for the item type. fromJson walks every name, keeps the
 * last "items" seen and skips the rest. toJson writes that one member back.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * [JsonAdapter] for [ProgramsContentResponseModel].
 */
public class ProgramsContentResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramsContentResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")
    /**
     * newParameterizedType supplies the element type, which a plain List::class.java would lose to
     * erasure.
     */
    private val listOfProgramContentItemModelAdapter =
        moshi.adapter<List<ProgramContentItemModel>>(
            newParameterizedType(
                List::class.java, ProgramContentItemModel::class.java,
            ),
            emptySet(),
            "items",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ProgramsContentResponseModel)"

    override fun fromJson(reader: JsonReader): ProgramsContentResponseModel {
        var items: List<ProgramContentItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, reporting the reader path. An empty array
                // is accepted and yields an empty list.
                0 -> items = listOfProgramContentItemModelAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "items",
                    "items",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        return ProgramsContentResponseModel(
            items = items ?: throw missingProperty(
                "items", "items", reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProgramsContentResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfProgramContentItemModelAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
