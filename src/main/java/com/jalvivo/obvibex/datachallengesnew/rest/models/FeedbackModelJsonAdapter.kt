/*
 * Converts FeedbackModel to and from a JSON object, matching each key to one property. fromJson
 * walks the object once, keeps each recognised value in a nullable local and skips unknown keys.
 * Only after the object closes does it check that the four required values arrived, and then it
 * builds the model. toJson writes all six keys in a fixed order. The three delegate adapters are
 * requested from the Moshi instance passed to the constructor, so that Moshi must be able to
 * supply Int and String adapters.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class FeedbackModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackModel>() {
    /**
     * Key order sets the indices that selectName returns, and the when branches in fromJson depend
     * on them; reordering here without renumbering those branches assigns values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "image_url",
            "description", "lost_weight_in_kg_optional", "rate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "lostWeightInKg")

    public override fun toString(): String = "GeneratedJsonAdapter(FeedbackModel)"

    public override fun fromJson(reader: JsonReader): FeedbackModel {
        var id: Int? = null
        var username: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var lostWeightInKg: Int? = null
        var rate: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. A JSON null for a required field
                // fails at once instead of waiting for the missing-property check.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                        "username", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "image_url", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                // The two optional fields accept null and need no check, so an absent key and an
                // explicit null both end as null.
                4 -> lostWeightInKg = nullableIntAdapter.fromJson(reader)
                5 -> rate = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields not seen in the object fail here. For example,
        // {"id":1,"username":"a","image_url":"u"} throws missingProperty for description, while
        // leaving out only rate gives rate = null.
        return FeedbackModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            lostWeightInKg = lostWeightInKg,
            rate = rate
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FeedbackModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("lost_weight_in_kg_optional")
        nullableIntAdapter.toJson(writer, value_.lostWeightInKg)
        writer.name("rate")
        nullableIntAdapter.toJson(writer, value_.rate)
        writer.endObject()
    }
}
