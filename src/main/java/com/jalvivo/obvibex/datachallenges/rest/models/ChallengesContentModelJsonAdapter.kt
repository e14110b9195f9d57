/*
 * Converts the top-level content object to and from ChallengesContentModel with Moshi. The object
 * holds lists of challenges, feedbacks, benefits, tips and participant statistics. fromJson stores
 * each list in a nullable local as its key appears, skips unknown keys, and builds the model only
 * if all five keys were present and non-null. Each list is read by a list adapter whose element
 * conversion comes from the Moshi instance. toJson writes the five keys back in the same order.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ChallengesContentModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengesContentModel>() {

    /**
     * Index order must match the when branches in fromJson; for example participants_statistics is
     * 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenges",
            "feedbacks",
            "benefits",
            "tips",
            "participants_statistics")

    /**
     * An exception thrown while reading any element propagates out of fromJson, so one bad
     * challenge fails the whole content read.
     */
    private val listOfChallengeModelAdapter: JsonAdapter<List<ChallengeModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeModel::class.java),
                    emptySet(), "challenges")

    private val listOfFeedbackModelAdapter: JsonAdapter<List<FeedbackModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackModel::class.java),
                    emptySet(), "feedbacks")

    private val listOfBenefitModelAdapter: JsonAdapter<List<BenefitModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BenefitModel::class.java),
                    emptySet(), "benefits")

    private val listOfTipModelAdapter: JsonAdapter<List<TipModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TipModel::class.java),
                    emptySet(), "tips")

    /**
     * participantsStatistics is only the label for lookup errors; the JSON key read and written is
     * participants_statistics.
     */
    private val listOfParticipantsStatisticsModelAdapter:
            JsonAdapter<List<ParticipantsStatisticsModel>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, ParticipantsStatisticsModel::class.java), emptySet(),
            "participantsStatistics")

    override fun fromJson(reader: JsonReader): ChallengesContentModel {
        var challenges: List<ChallengeModel>? = null
        var feedbacks: List<FeedbackModel>? = null
        var benefits: List<BenefitModel>? = null
        var tips: List<TipModel>? = null
        var participantsStatistics: List<ParticipantsStatisticsModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options and falls to the skip branch.
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only JSON null for a list
                // throws, naming both the property and the key.
                0 -> challenges = listOfChallengeModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("challenges", "challenges", reader)

                1 -> feedbacks = listOfFeedbackModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedbacks", "feedbacks", reader)

                2 -> benefits = listOfBenefitModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("benefits", "benefits", reader)

                3 -> tips = listOfTipModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tips", "tips", reader)

                4 -> participantsStatistics = listOfParticipantsStatisticsModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("participantsStatistics",
                                "participants_statistics", reader)

                -1 -> {
                    // The unknown name is not consumed by selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object containing only tips reports
        // challenges as missing.
        return ChallengesContentModel(
                challenges = challenges ?: throw Util.missingProperty("challenges", "challenges",
                        reader),
                feedbacks = feedbacks ?: throw Util.missingProperty("feedbacks", "feedbacks",
                        reader),
                benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
                tips = tips ?: throw Util.missingProperty("tips", "tips", reader),
                participantsStatistics = participantsStatistics ?: throw Util.missingProperty(
                        "participantsStatistics", "participants_statistics", reader)
        )
    }

    /**
     * A null model is refused with an exception; wrap this adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengesContentModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenges")
        listOfChallengeModelAdapter.toJson(writer, value_.challenges)
        writer.name("feedbacks")
        listOfFeedbackModelAdapter.toJson(writer, value_.feedbacks)
        writer.name("benefits")
        listOfBenefitModelAdapter.toJson(writer, value_.benefits)
        writer.name("tips")
        listOfTipModelAdapter.toJson(writer, value_.tips)
        writer.name("participants_statistics")
        listOfParticipantsStatisticsModelAdapter.toJson(writer, value_.participantsStatistics)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity matches the label's length: 20 + 1 + 22 + 1 = 44 characters.
        return buildString(44) {
            append("GeneratedJsonAdapter").append("(").append("ChallengesContentModel")
                    .append(")")
        }
    }
}
