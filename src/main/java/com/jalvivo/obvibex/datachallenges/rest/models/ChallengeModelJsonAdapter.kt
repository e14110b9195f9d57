/*
 * Converts between a JSON object and ChallengeModel with Moshi, mapping snake_case keys such as
 * android_image_url and feedbacks onto the model's properties. fromJson walks the object's keys
 * and fills one nullable local per property. It builds the model only after the loop, so an absent
 * key or an explicit JSON null for any of the seventeen keys fails the whole read with an
 * exception. toJson does the reverse, writing all seventeen keys in a fixed order through the same
 * delegate adapters. The delegates are looked up once from the Moshi instance at construction and
 * shared between properties of the same type.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to resolve delegate adapters; no per-read state is kept on the
 * adapter, since fromJson holds everything in locals.
 */
internal class ChallengeModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeModel>() {
    /**
     * Each key's position here is the number selectName returns for it, and the when in fromJson
     * branches on those numbers, so inserting, removing or reordering a key means renumbering the
     * branches to match; for example android_image_url is index 4 and fills imageUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "description",
            "gender",
            "android_image_url",
            "theme_color",
            "android_product_id",
            "web_product_id",
            "duration_in_days",
            "complexity",
            "relevance_status",
            "feedbacks",
            "benefits",
            "tips",
            "recipes",
            "participants_statistics_id",
            "for_free")

    /**
     * This int adapter serves id, gender, durationInDays and participantsStatisticsId; the id
     * argument is only the field name Moshi uses in lookup error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    /**
     * Shared by all six string properties (name, description, imageUrl, themeColor,
     * androidProductId, webProductId); name is only the label for lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val complexityModelAdapter: JsonAdapter<ComplexityModel> =
            moshi.adapter(ComplexityModel::class.java, emptySet(), "complexity")

    private val relevanceStatusModelAdapter: JsonAdapter<RelevanceStatusModel> =
            moshi.adapter(RelevanceStatusModel::class.java, emptySet(), "relevanceStatus")

    /**
     * Int::class.javaObjectType gives the boxed Integer that a List's type argument needs, unlike
     * the primitive int behind intAdapter; this one adapter handles all four id lists.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Int::class.javaObjectType), emptySet(), "feedbackIds")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "forFree")

    /**
     * Key order in the JSON does not matter, and if a key repeats, the later value wins because
     * each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ChallengeModel {
        // Null in these locals means the key has not been seen yet; a JSON null is never stored
        // because each branch throws first, so the errors for a missing key and a null value stay
        // distinct.
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var gender: Int? = null
        var imageUrl: String? = null
        var themeColor: String? = null
        var androidProductId: String? = null
        var webProductId: String? = null
        var durationInDays: Int? = null
        var complexity: ComplexityModel? = null
        var relevanceStatus: RelevanceStatusModel? = null
        var feedbackIds: List<Int>? = null
        var benefitsIds: List<Int>? = null
        var tipsIds: List<Int>? = null
        var recipesIds: List<Int>? = null
        var participantsStatisticsId: Int? = null
        var forFree: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its index, or -1 when
            // the key is not listed.
            when (reader.selectName(options)) {
                // A present key holding JSON null throws here, naming both the property and the
                // JSON key; for example {"id": null} fails in this branch, not at the final
                // missing-key check.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                                reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                                "name", reader)

                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "description", "description", reader)

                3 -> gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                                "gender", reader)

                4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "imageUrl", "android_image_url", reader)

                5 -> themeColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "themeColor", "theme_color", reader)

                6 -> androidProductId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "androidProductId", "android_product_id", reader)

                7 -> webProductId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "webProductId", "web_product_id", reader)

                8 -> durationInDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "durationInDays", "duration_in_days", reader)

                9 -> complexity = complexityModelAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("complexity", "complexity", reader)

                10 -> relevanceStatus = relevanceStatusModelAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("relevanceStatus", "relevance_status",
                                        reader)

                // The JSON key feedbacks fills feedbackIds; an empty array gives an empty list and
                // is accepted, and only a null array is rejected.
                11 -> feedbackIds = listOfIntAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("feedbackIds", "feedbacks", reader)

                12 -> benefitsIds = listOfIntAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("benefitsIds", "benefits", reader)

                13 -> tipsIds = listOfIntAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("tipsIds", "tips", reader)

                14 -> recipesIds = listOfIntAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("recipesIds", "recipes", reader)

                15 -> participantsStatisticsId = intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("participantsStatisticsId",
                                        "participants_statistics_id", reader)

                16 -> forFree = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "forFree", "for_free", reader)

                -1 -> {
                    // selectName leaves an unknown key unconsumed, so the name is skipped first
                    // and then its value, whatever its shape, which lets extra keys from the
                    // server be ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared leaves its local null and throws missingProperty here;
        // arguments are evaluated left to right, so an object lacking both id and name reports id.
        return ChallengeModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "android_image_url",
                        reader),
                themeColor = themeColor ?: throw Util.missingProperty("themeColor", "theme_color",
                        reader),
                androidProductId = androidProductId ?: throw Util.missingProperty(
                        "androidProductId", "android_product_id", reader),
                webProductId = webProductId ?: throw Util.missingProperty("webProductId",
                        "web_product_id", reader),
                durationInDays = durationInDays ?: throw Util.missingProperty("durationInDays",
                        "duration_in_days", reader),
                complexity = complexity ?: throw Util.missingProperty("complexity", "complexity",
                        reader),
                relevanceStatus = relevanceStatus ?: throw Util.missingProperty("relevanceStatus",
                        "relevance_status", reader),
                feedbackIds = feedbackIds ?: throw Util.missingProperty("feedbackIds", "feedbacks",
                        reader),
                benefitsIds = benefitsIds ?: throw Util.missingProperty("benefitsIds", "benefits",
                        reader),
                tipsIds = tipsIds ?: throw Util.missingProperty("tipsIds", "tips", reader),
                recipesIds = recipesIds ?: throw Util.missingProperty("recipesIds", "recipes",
                        reader),
                participantsStatisticsId = participantsStatisticsId ?: throw Util.missingProperty(
                        "participantsStatisticsId", "participants_statistics_id", reader),
                forFree = forFree ?: throw Util.missingProperty("forFree", "for_free", reader)
        )
    }

    /**
     * Writes every property unconditionally, with keys in the same order as the options list; a
     * null model is refused, so callers that may pass null need the nullSafe() wrapper named in
     * the message.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)
        // Keys are written in their JSON spelling rather than the Kotlin property names, so output
        // fed back through fromJson yields an equal model.
        writer.name("android_image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("theme_color")
        stringAdapter.toJson(writer, value_.themeColor)
        writer.name("android_product_id")
        stringAdapter.toJson(writer, value_.androidProductId)
        writer.name("web_product_id")
        stringAdapter.toJson(writer, value_.webProductId)
        writer.name("duration_in_days")
        intAdapter.toJson(writer, value_.durationInDays)
        writer.name("complexity")
        complexityModelAdapter.toJson(writer, value_.complexity)
        writer.name("relevance_status")
        relevanceStatusModelAdapter.toJson(writer, value_.relevanceStatus)
        writer.name("feedbacks")
        listOfIntAdapter.toJson(writer, value_.feedbackIds)
        writer.name("benefits")
        listOfIntAdapter.toJson(writer, value_.benefitsIds)
        writer.name("tips")
        listOfIntAdapter.toJson(writer, value_.tipsIds)
        writer.name("recipes")
        listOfIntAdapter.toJson(writer, value_.recipesIds)
        writer.name("participants_statistics_id")
        intAdapter.toJson(writer, value_.participantsStatisticsId)
        writer.name("for_free")
        booleanAdapter.toJson(writer, value_.forFree)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity matches the label's length: 20 + 1 + 14 + 1 = 36 characters.
        return buildString(36) {
            append("GeneratedJsonAdapter").append("(").append("ChallengeModel").append(")")
        }
    }
}
