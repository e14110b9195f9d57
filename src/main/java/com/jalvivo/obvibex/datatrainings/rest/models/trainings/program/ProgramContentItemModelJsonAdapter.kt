/*
 * Converts a ProgramContentItemModel to and from a JSON object with eight keys: four required
 * strings, an optional intensity, two optional image URLs and a required "days" list. Delegates
 * are shared by type, so one adapter serves all the required strings and one serves both URLs.
 * fromJson treats nullable fields differently from required ones. For a nullable field, a JSON
 * null or an absent key just leaves it null, while a required field throws in either case.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProgramContentItemModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProgramContentItemModel>() {
    /**
     * The index of each name here is what selectName returns, so 0 to 7 in fromJson map to key,
     * revision, title, summary, intensity, card_image_url, summary_image_url and days.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key", "revision", "title", "summary", "intensity", "card_image_url", "summary_image_url",
        "days"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "programKey"
    )

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Float adapter, which accepts a JSON null;
     * Moshi's primitive float adapter rejects a null.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "intensity"
    )

    /**
     * This has the same String type as stringAdapter but is typed nullable, so both image URL
     * results are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "cardImageUrl"
    )

    private val daysAdapter: JsonAdapter<List<ProgramDayActivitiesModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProgramDayActivitiesModel::class.java),
        emptySet(), "days"
    )

    override fun fromJson(reader: JsonReader): ProgramContentItemModel {
        var programKey: String? = null
        var revision: String? = null
        var title: String? = null
        var summary: String? = null
        var intensity: Float? = null
        var cardImageUrl: String? = null
        var summaryImageUrl: String? = null
        var days: List<ProgramDayActivitiesModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> programKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "programKey",
                    "key",
                    reader
                )

                1 -> revision = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "revision",
                    "revision",
                    reader
                )

                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                3 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "summary",
                    "summary",
                    reader
                )

                // There is no null check here: a JSON null, like an absent key, leaves intensity
                // null in the model.
                4 -> intensity = floatAdapter.fromJson(reader)
                5 -> cardImageUrl = nullableStringAdapter.fromJson(reader)
                6 -> summaryImageUrl = nullableStringAdapter.fromJson(reader)
                7 -> days = daysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "days",
                    "days",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only key, revision, title, summary and days builds a model
        // whose intensity and image URLs are null. Dropping summary instead throws a
        // JsonDataException naming "summary".
        return ProgramContentItemModel(
            programKey = programKey ?: throw Util.missingProperty(
                "programKey", "key", reader
            ),
            revision = revision ?: throw Util.missingProperty("revision", "revision", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            intensity = intensity,
            cardImageUrl = cardImageUrl,
            summaryImageUrl = summaryImageUrl,
            days = days ?: throw Util.missingProperty("days", "days", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProgramContentItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.programKey)
        writer.name("revision")
        stringAdapter.toJson(writer, value_.revision)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        // Nullable fields are passed to their adapters even when null, so whether "intensity" and
        // the URL keys appear in the output depends on the writer's serializeNulls setting.
        writer.name("intensity")
        floatAdapter.toJson(writer, value_.intensity)
        writer.name("card_image_url")
        nullableStringAdapter.toJson(writer, value_.cardImageUrl)
        writer.name("summary_image_url")
        nullableStringAdapter.toJson(writer, value_.summaryImageUrl)
        writer.name("days")
        daysAdapter.toJson(writer, value_.days)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(ProgramContentItemModel)") }
}
