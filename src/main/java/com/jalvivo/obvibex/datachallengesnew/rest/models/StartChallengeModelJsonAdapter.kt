/*
 * Reads and writes StartChallengeModel as a JSON object, with challenge_id and status required and
 * errors and user_challenge optional. Nested values go to the StartChallengeErrorModel and
 * ProgressModel adapters, so a failure inside them, such as a user_challenge missing its id, is
 * thrown out of this fromJson. Unknown keys are skipped, and toJson writes all four keys in a
 * fixed order.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.jalvivo.obvibex.datachallenges.rest.models.StartChallengeStatusModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class StartChallengeModelJsonAdapter(moshi: Moshi) : JsonAdapter<StartChallengeModel>() {
    /**
     * The order sets the selectName indices: 0 challenge_id, 1 status, 2 errors, 3 user_challenge.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("challenge_id", "status", "errors", "user_challenge")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "challengeId")
    private val startChallengeStatusModelAdapter: JsonAdapter<StartChallengeStatusModel> =
        moshi.adapter(StartChallengeStatusModel::class.java, emptySet(), "status")
    private val startChallengeErrorModelAdapter: JsonAdapter<StartChallengeErrorModel> =
        moshi.adapter(StartChallengeErrorModel::class.java, emptySet(), "errors")
    private val progressModelAdapter: JsonAdapter<ProgressModel> =
        moshi.adapter(ProgressModel::class.java, emptySet(), "userChallenge")

    override fun toString(): String = "GeneratedJsonAdapter(StartChallengeModel)"

    /**
     * Fields stay null in locals until the loop ends, so the required ones can be checked once,
     * after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): StartChallengeModel {
        var challengeId: Int? = null
        var status: StartChallengeStatusModel? = null
        var errors: StartChallengeErrorModel? = null
        var userChallenge: ProgressModel? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> challengeId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("challengeId", "challenge_id", reader)
                1 -> status = startChallengeStatusModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                // Unlike the first two fields, errors and user_challenge take null from their
                // adapters without a check, so a JSON null and a missing key give the same result.
                2 -> errors = startChallengeErrorModelAdapter.fromJson(reader)
                3 -> userChallenge = progressModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only challengeId and status are checked here; a JSON object holding just those two keys
        // builds a model with errors and userChallenge null.
        return StartChallengeModel(
            challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challenge_id",
                reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            errors = errors,
            userChallenge = userChallenge
        )
    }

    override fun toJson(writer: JsonWriter, value: StartChallengeModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_id")
        intAdapter.toJson(writer, value.challengeId)
        writer.name("status")
        startChallengeStatusModelAdapter.toJson(writer, value.status)
        writer.name("errors")
        startChallengeErrorModelAdapter.toJson(writer, value.errors)
        writer.name("user_challenge")
        progressModelAdapter.toJson(writer, value.userChallenge)
        writer.endObject()
    }
}
