/*
 * Reads and writes ActivityMetadataResponseModel as a JSON object with the keys goal, workout_id
 * and article_id. fromJson walks the object once, matches each key by its position in options, and
 * builds the model at the end. toJson writes the three keys back in a fixed order.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
internal class ActivityMetadataResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityMetadataResponseModel>() {

    /**
     * Indices 0, 1 and 2 here are the when branches in fromJson, so reordering this list means
     * reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal", "workout_id", "article_id")

    /**
     * Nullable Int adapter shared by goal and workout_id.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "goal")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "articleId")

    override fun fromJson(reader: JsonReader): ActivityMetadataResponseModel {
        var goal: Int? = null
        var workoutId: Int? = null
        var articleId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> goal = integerAdapter.fromJson(reader)
                1 -> workoutId = integerAdapter.fromJson(reader)
                2 -> articleId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys such as "extra": 5 are skipped, name and value, so extra fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, and a repeated key keeps its last value; {"goal":3} gives goal 3,
        // workoutId null and articleId null.
        return ActivityMetadataResponseModel(
            goal = goal, workoutId = workoutId, articleId = articleId)
    }

    override fun toJson(writer: JsonWriter, value: ActivityMetadataResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        integerAdapter.toJson(writer, value.goal)
        writer.name("workout_id")
        integerAdapter.toJson(writer, value.workoutId)
        writer.name("article_id")
        stringAdapter.toJson(writer, value.articleId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityMetadataResponseModel)"
}
