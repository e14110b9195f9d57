/*
 * Converts between a JSON object and a ChallengeDayActivityMetadataModel in which every field may
 * be null or absent. fromJson throws no missing or null errors: locals start as null, and a key
 * that is not present simply stays null. Two integer fields share one nullable Int adapter, and
 * the article id uses a nullable string adapter.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChallengeDayActivityMetadataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeDayActivityMetadataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("workout_id", "article_id",
            "steps_goal")

    /**
     * Int::class.javaObjectType asks for boxed Integer, so a JSON null maps to Kotlin null instead
     * of failing as the primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "workoutId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "articleId")

    override fun fromJson(reader: JsonReader): ChallengeDayActivityMetadataModel {
        var workoutId: Int? = null
        var articleId: String? = null
        var goal: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> workoutId = nullableIntAdapter.fromJson(reader)
                1 -> articleId = nullableStringAdapter.fromJson(reader)
                // steps_goal is read into goal; a non-integer number such as 2.5 makes the adapter
                // throw rather than round.
                2 -> goal = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeDayActivityMetadataModel(
                workoutId = workoutId,
                articleId = articleId,
                goal = goal
                )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeDayActivityMetadataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workout_id")
        // A null property goes through the nullable adapter, which writes JSON null; whether the
        // key then appears depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.workoutId)
        writer.name("article_id")
        nullableStringAdapter.toJson(writer, value.articleId)
        writer.name("steps_goal")
        nullableIntAdapter.toJson(writer, value.goal)
        writer.endObject()
    }

    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ChallengeDayActivityMetadataModel").append(')')
            }
}
