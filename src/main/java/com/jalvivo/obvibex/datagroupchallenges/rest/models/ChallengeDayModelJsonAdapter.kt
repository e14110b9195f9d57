/*
 * Reads and writes ChallengeDayModel as a JSON object through Moshi. fromJson collects each known
 * key into a nullable local and skips unknown keys. Only after the closing brace does it check
 * that id, number and activities were all seen. toJson emits the four keys in a fixed order. The
 * activities list is delegated element by element to the adapter Moshi supplies for
 * ChallengeDayActivityModel.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class ChallengeDayModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeDayModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "number",
            "cover_image_url", "activities")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "coverImageUrl")

    /**
     * Built from a parameterized List type, so Moshi hands each array element to the
     * ChallengeDayActivityModel adapter. An empty array gives an empty list, which passes the
     * checks below.
     */
    private val activitiesAdapter: JsonAdapter<List<ChallengeDayActivityModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ChallengeDayActivityModel::class.java), emptySet(), "activities")

    public override fun fromJson(reader: JsonReader): ChallengeDayModel {
        var id: String? = null
        // Kept as Int? rather than a primitive so that a missing number can be told apart from 0.
        // An absent key leaves this null, and it then fails in missingProperty.
        var number: Int? = null
        var coverImageUrl: String? = null
        var activities: List<ChallengeDayActivityModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: 0 id, 1 number, 2 cover_image_url, 3 activities.
            // skipValue discards the whole value of an unmatched name, nested objects and arrays
            // included.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> number = intAdapter.fromJson(reader) ?: throw unexpectedNull("number", "number",
                        reader)
                2 -> coverImageUrl = nullableStringAdapter.fromJson(reader)
                3 -> activities = activitiesAdapter.fromJson(reader) ?: throw unexpectedNull("activities", "activities",
                        reader)
            }
        }
        reader.endObject()
        return ChallengeDayModel(
                id = id ?: throw missingProperty("id", "id", reader),
                number = number ?: throw missingProperty("number", "number", reader),
                coverImageUrl = coverImageUrl,
                activities = activities ?: throw missingProperty("activities", "activities",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChallengeDayModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order in the output is fixed by these calls, not by the order the keys arrived in
        // during fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("cover_image_url")
        nullableStringAdapter.toJson(writer, value_.coverImageUrl)
        writer.name("activities")
        activitiesAdapter.toJson(writer, value_.activities)
        writer.endObject()
    }

    /**
     * 39 is the exact result length: 21 prefix characters, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChallengeDayModel").append(')')
    }
}
