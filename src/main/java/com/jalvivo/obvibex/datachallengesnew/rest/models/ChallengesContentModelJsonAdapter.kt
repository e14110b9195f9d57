/*
 * Converts between JSON objects and ChallengesContentModel with Moshi, handing each of the eight
 * list-valued properties to its own list adapter, which is built once from the Moshi instance and
 * reused on every call. fromJson reads the object's keys once, matches each against a fixed option
 * table by index, and keeps each decoded list in a local. It builds the model only after the
 * closing brace, so every key must be present with a non-null value. toJson writes the same eight
 * keys back in a fixed order.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class ChallengesContentModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengesContentModel>() {

    /**
     * selectName returns a key's position in this list, from 0 for challenges to 7 for videos, and
     * the when branches in fromJson rely on those positions, so reordering one side without the
     * other would send values to the wrong local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "challenges",
        "feedbacks",
        "benefits",
        "participants_statistics",
        "tips",
        "coaches",
        "checklists",
        "videos"
    )

    /**
     * MutableList::class.java is java.util.List on the JVM, so this adapter matches the
     * List<ChallengeModel> property; the empty set means no qualifier annotations.
     */
    private val challengesAdapter: JsonAdapter<List<ChallengeModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ChallengeModel::class.java
            ),
            emptySet(), "challenges"
        )

    private val feedbacksAdapter: JsonAdapter<List<FeedbackModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FeedbackModel::class.java
            ),
            emptySet(), "feedbacks"
        )

    private val benefitsAdapter: JsonAdapter<List<BenefitModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BenefitModel::class.java
            ),
            emptySet(), "benefits"
        )

    /**
     * The name given here is the Kotlin property name, while the JSON key in options and in toJson
     * is participants_statistics.
     */
    private val participantsStatisticsAdapter: JsonAdapter<List<ParticipantsStatisticsModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ParticipantsStatisticsModel::class.java
            ),
            emptySet(),
            "participantsStatistics"
        )

    private val tipsAdapter: JsonAdapter<List<TipModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TipModel::class.java
            ),
            emptySet(), "tips"
        )

    private val coachesAdapter: JsonAdapter<List<CoachModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CoachModel::class.java
            ),
            emptySet(), "coaches"
        )

    private val checklistsAdapter: JsonAdapter<List<ChecklistModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ChecklistModel::class.java
            ),
            emptySet(), "checklists"
        )

    private val videosAdapter: JsonAdapter<List<VideoModel>> =
        moshi.adapter<List<VideoModel>>(
            Types.newParameterizedType(
                MutableList::class.java,
                VideoModel::class.java
            ),
            emptySet(), "videos"
        )

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. An explicit null for a
     * known key throws at once through unexpectedNull, and a key that never appears throws through
     * missingProperty after the object closes. An empty array is accepted and becomes an empty
     * list.
     */
    override fun fromJson(reader: JsonReader): ChallengesContentModel {
        // Every branch below rejects a null result, so a local that is still null after the loop
        // can only mean its key was absent.
        var challenges: List<ChallengeModel>? = null
        var feedbacks: List<FeedbackModel>? = null
        var benefits: List<BenefitModel>? = null
        var participantsStatistics: List<ParticipantsStatisticsModel>? = null
        var tips: List<TipModel>? = null
        var coaches: List<CoachModel>? = null
        var checklists: List<ChecklistModel>? = null
        var videos: List<VideoModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "tips" gives 4 and is decoded by tipsAdapter, while a key such
            // as "extra" gives -1.
            when (reader.selectName(options)) {
                0 -> challenges = challengesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("challenges", "challenges", reader)
                1 -> feedbacks = feedbacksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feedbacks", "feedbacks", reader)
                2 -> benefits = benefitsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("benefits", "benefits", reader)
                // The error names both the Kotlin property and the JSON key, which differ only for
                // this field.
                3 -> participantsStatistics = participantsStatisticsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "participantsStatistics",
                        "participants_statistics",
                        reader
                    )
                4 -> tips = tipsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tips", "tips", reader)
                5 -> coaches = coachesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coaches", "coaches", reader)
                6 -> checklists = checklistsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("checklists", "checklists", reader)
                7 -> videos = videosAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videos", "videos", reader)
                -1 -> {
                    // The unmatched name must be consumed before its value. The whole value,
                    // including any nested object or array, is then skipped so the reader rests on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each argument checks its local in turn, so when several keys are absent the error
        // reports the first one in parameter order, starting with challenges.
        return ChallengesContentModel(
            challenges = challenges ?: throw Util.missingProperty(
                "challenges",
                "challenges",
                reader
            ),
            feedbacks = feedbacks
                ?: throw Util.missingProperty("feedbacks", "feedbacks", reader),
            benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
            participantsStatistics = participantsStatistics ?: throw Util.missingProperty(
                "participantsStatistics",
                "participants_statistics",
                reader
            ),
            tips = tips ?: throw Util.missingProperty("tips", "tips", reader),
            coaches = coaches ?: throw Util.missingProperty("coaches", "coaches", reader),
            checklists = checklists
                ?: throw Util.missingProperty("checklists", "checklists", reader),
            videos = videos ?: throw Util.missingProperty("videos", "videos", reader)
        )
    }

    /**
     * Only a non-null model can be written, and a nullable slot needs this adapter wrapped with
     * nullSafe(). Keys are emitted in this fixed order whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengesContentModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenges")
        challengesAdapter.toJson(writer, value_.challenges)
        writer.name("feedbacks")
        feedbacksAdapter.toJson(writer, value_.feedbacks)
        writer.name("benefits")
        benefitsAdapter.toJson(writer, value_.benefits)
        writer.name("participants_statistics")
        participantsStatisticsAdapter.toJson(writer, value_.participantsStatistics)
        writer.name("tips")
        tipsAdapter.toJson(writer, value_.tips)
        writer.name("coaches")
        coachesAdapter.toJson(writer, value_.coaches)
        writer.name("checklists")
        checklistsAdapter.toJson(writer, value_.checklists)
        writer.name("videos")
        videosAdapter.toJson(writer, value_.videos)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 22 for
     * ChallengesContentModel and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChallengesContentModel").append(')')
    }
}
