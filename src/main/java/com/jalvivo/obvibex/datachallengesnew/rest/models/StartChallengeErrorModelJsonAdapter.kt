/*
 * Reads and writes StartChallengeErrorModel as a JSON object whose one known key, challenge_id,
 * carries an array of strings stored in messages. Other keys are skipped on read, and challenge_id
 * must be present and non-null.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class StartChallengeErrorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartChallengeErrorModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("challenge_id")
    /**
     * Built from a parameterized type so that String survives erasure as the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "messages")

    override fun toString(): String = "GeneratedJsonAdapter(StartChallengeErrorModel)"

    override fun fromJson(reader: JsonReader): StartChallengeErrorModel {
        var messages: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected here; an absent key is rejected after the loop by
                // missingProperty.
                0 -> messages = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messages", "challenge_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StartChallengeErrorModel(
            messages = messages ?: throw Util.missingProperty("messages", "challenge_id", reader),
        )
    }

    /**
     * Writes exactly the challenge_id key, and rejects a null model with a NullPointerException
     * instead of writing null.
     */
    override fun toJson(writer: JsonWriter, value: StartChallengeErrorModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_id")
        listOfStringAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}
