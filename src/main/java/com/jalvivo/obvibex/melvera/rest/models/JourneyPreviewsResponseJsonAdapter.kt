/*
 * Decodes and encodes JourneyPreviewsResponse as a JSON object of three list-valued keys. Each
 * list gets its own delegate adapter, built once from Moshi. Moshi resolves the element adapters
 * for JourneyPreviewModel and JourneyCategoryModel, so decoding journey_templates runs
 * JourneyPreviewModelJsonAdapter for each element. fromJson fills nullable locals in whatever
 * order the keys arrive and builds the response only after endObject. toJson writes the keys in
 * the order of the options list.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class JourneyPreviewsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JourneyPreviewsResponse>() {
    /**
     * The key at position n here is handled by branch n in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recommended_journey_templates",
        "journey_templates",
        "categories"
    )

    /**
     * Integer is passed as the boxed element type because a parameterized List cannot hold a
     * primitive.
     */
    private val recommendedJourneyIdsAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "recommendedJourneyIds")

    private val journeysAdapter: JsonAdapter<List<JourneyPreviewModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            JourneyPreviewModel::class.java), emptySet(), "journeys")

    private val categoriesAdapter: JsonAdapter<List<JourneyCategoryModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JourneyCategoryModel::class.java), emptySet(),
            "categories")

    /**
     * 45 is the exact string length: 21 for "GeneratedJsonAdapter(", 23 for
     * "JourneyPreviewsResponse" and 1 for ")".
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("JourneyPreviewsResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): JourneyPreviewsResponse {
        var recommendedJourneyIds: List<Int>? = null
        var journeys: List<JourneyPreviewModel>? = null
        var categories: List<JourneyCategoryModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws, but an empty array is accepted and yields an empty
                    // list.
                    recommendedJourneyIds = this.recommendedJourneyIdsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("recommendedJourneyIds", "recommended_journey_templates", reader)
                }
                1 -> {
                    journeys = this.journeysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("journeys",
                            "journey_templates", reader)
                }
                2 -> {
                    categories = this.categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
                            "categories", reader)
                }
            }
        }
        reader.endObject()
        // Each required key is checked in argument order, so a body holding only "categories"
        // fails on recommended_journey_templates first.
        return JourneyPreviewsResponse(
            recommendedJourneyIds = recommendedJourneyIds ?: throw Util.missingProperty("recommendedJourneyIds",
                    "recommended_journey_templates", reader),
            journeys = journeys ?: throw Util.missingProperty("journeys", "journey_templates", reader),
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: JourneyPreviewsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recommended_journey_templates")
        // No key is omitted on output: all three lists are written every time, even when they are
        // empty.
        this.recommendedJourneyIdsAdapter.toJson(writer, value_.recommendedJourneyIds)
        writer.name("journey_templates")
        this.journeysAdapter.toJson(writer, value_.journeys)
        writer.name("categories")
        this.categoriesAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
