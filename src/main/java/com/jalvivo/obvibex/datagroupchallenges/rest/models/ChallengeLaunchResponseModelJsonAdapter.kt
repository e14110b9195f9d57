/*
 * Converts ChallengeLaunchResponseModel to and from JSON using Moshi's streaming reader and
 * writer. The constructor gets one delegate adapter per field type from the supplied Moshi, and
 * both fromJson and toJson send every property through these delegates. Reading stores fields in
 * nullable locals in whatever order the keys arrive. It builds the model only after the object
 * closes, and it fails if a required key was absent.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class ChallengeLaunchResponseModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChallengeLaunchResponseModel>() {
    /**
     * The order of keys here sets the indices that selectName returns, so the branches in fromJson
     * (0 = id through 5 = my_team) must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "start_at", "finish_at",
            "has_leaderboard", "joined", "my_team")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasLeaderboard")

    private val challengeTeamResponseModelAdapter: JsonAdapter<ChallengeTeamResponseModel?> =
            moshi.adapter(ChallengeTeamResponseModel::class.java, emptySet(), "myTeam")

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ChallengeLaunchResponseModel").append(')') }

    public override fun fromJson(reader: JsonReader): ChallengeLaunchResponseModel {
        var id: String? = null
        var startAt: String? = null
        var finishAt: String? = null
        var hasLeaderboard: Boolean? = null
        var joined: Boolean? = null
        var myTeam: ChallengeTeamResponseModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any required key throws at once through unexpectedNull. A repeated
            // key overwrites the earlier value, and the last one wins.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                1 -> startAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startAt",
                        "start_at", reader)
                2 -> finishAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("finishAt",
                        "finish_at", reader)
                3 -> hasLeaderboard = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "hasLeaderboard", "has_leaderboard", reader)
                4 -> joined = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("joined",
                        "joined", reader)
                // my_team is nullable, so an explicit null or a missing key both leave myTeam null
                // without an error.
                5 -> myTeam = challengeTeamResponseModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in declaration order only after the whole object has been
        // read. For example, a payload with id and start_at but no finish_at gets past both of
        // those and then fails on finishAt with missingProperty.
        return ChallengeLaunchResponseModel(
                id = id ?: throw missingProperty("id", "id", reader),
                startAt = startAt ?: throw missingProperty("startAt", "start_at", reader),
                finishAt = finishAt ?: throw missingProperty("finishAt", "finish_at", reader),
                hasLeaderboard = hasLeaderboard ?: throw missingProperty("hasLeaderboard",
                        "has_leaderboard", reader),
                joined = joined ?: throw missingProperty("joined", "joined", reader),
                myTeam = myTeam
        )
    }

    public override fun toJson(writer: JsonWriter, value: ChallengeLaunchResponseModel?) {
        // Only a non-null model can be written, because this adapter has no null path of its own.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("start_at")
        stringAdapter.toJson(writer, value.startAt)
        writer.name("finish_at")
        stringAdapter.toJson(writer, value.finishAt)
        writer.name("has_leaderboard")
        booleanAdapter.toJson(writer, value.hasLeaderboard)
        writer.name("joined")
        booleanAdapter.toJson(writer, value.joined)
        writer.name("my_team")
        challengeTeamResponseModelAdapter.toJson(writer, value.myTeam)
        writer.endObject()
    }
}
