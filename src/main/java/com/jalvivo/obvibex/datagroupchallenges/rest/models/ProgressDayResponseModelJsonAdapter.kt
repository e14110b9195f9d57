/*
 * Converts a day object with the keys id, number, activities and completed to and from JSON, each
 * through its own delegated adapter. Array elements of activities go through Moshi's adapter for
 * ProgressActivityResponseModel, so element errors surface from there. All four keys are required
 * and non-null, and unknown keys are skipped. toJson writes the keys in declaration order.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ProgressDayResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgressDayResponseModel>() {
    /**
     * The four names map to indices 0 to 3, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "activities",
            "completed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "number",
    )

    /**
     * The parameterized type List<ProgressActivityResponseModel> lets Moshi build a list adapter
     * that decodes each array element with the element type's adapter.
     */
    private val listOfProgressActivityResponseModelAdapter:
            JsonAdapter<List<ProgressActivityResponseModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProgressActivityResponseModel::class.java), emptySet(), "activities")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "completed",
    )

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): ProgressDayResponseModel {
        var id: String? = null
        var number: Int? = null
        var activities: List<ProgressActivityResponseModel>? = null
        var completed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                1 -> number = intAdapter.fromJson(reader) ?: throw unexpectedNull("number",
                        "number", reader)
                // An empty array is accepted and gives an empty list. Only a JSON null or a
                // missing key is rejected.
                2 -> activities =
                        listOfProgressActivityResponseModelAdapter.fromJson(reader) ?:
                        throw unexpectedNull("activities", "activities", reader)
                3 -> completed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("completed",
                        "completed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested value, so an unknown key that holds an
                    // object or array is passed over entirely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":"d1","number":2,"activities":[],"completed":false} every slot is set, so the
        // result has id d1, number 2, no activities and completed false.
        return ProgressDayResponseModel(
            id = id ?: throw missingProperty("id", "id", reader),
            number = number ?: throw missingProperty("number", "number", reader),
            activities = activities ?: throw missingProperty("activities", "activities",
                    reader),
            completed = completed ?: throw missingProperty("completed", "completed",
                    reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProgressDayResponseModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("activities")
        listOfProgressActivityResponseModelAdapter.toJson(writer, value_.activities)
        writer.name("completed")
        booleanAdapter.toJson(writer, value_.completed)
        writer.endObject()
    }

    /**
     * Capacity 46 is exact: 21 prefix characters, 24 for the name and one parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ProgressDayResponseModel").append(')')
    }
}
