/*
 * Decodes and encodes ChallengeTeamResponseModel as a JSON object with five keys, using adapters
 * that Moshi supplies for each field type. fromJson stores each field in a nullable local while it
 * streams the keys. It checks the required fields only once the object closes. The member list
 * goes to whatever adapter Moshi resolves for a List of ChallengeTeamMemberResponseModel, and
 * toJson writes all five keys in the order of options.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ChallengeTeamResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeTeamResponseModel>() {
    /**
     * The position in this list is the index that the when in fromJson matches: 0 id, 1 name, 2
     * avatar_url, 3 last_joined_members, 4 joined_members_count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "avatar_url", "last_joined_members",
        "joined_members_count"
    )

    /**
     * Reads and writes both id and name, since each is a non-null String.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val avatarUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "avatarUrl"
    )

    /**
     * Types.newParameterizedType builds the List<ChallengeTeamMemberResponseModel> type, so Moshi
     * decodes each element as a team member.
     */
    private val lastJoinedMembersAdapter: JsonAdapter<List<ChallengeTeamMemberResponseModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChallengeTeamMemberResponseModel::class.java
            ),
            emptySet(), "lastJoinedMembers"
        )

    /**
     * Looked up with the primitive int class, which matches the non-null Int property.
     */
    private val joinedMembersCountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "joinedMembersCount"
    )

    override fun fromJson(reader: JsonReader): ChallengeTeamResponseModel {
        var id: String? = null
        var name: String? = null
        var avatarUrl: String? = null
        var lastJoinedMembers: List<ChallengeTeamMemberResponseModel>? = null
        // Every field starts as a null local, so a required key that never appears can be detected
        // after the loop.
        var joinedMembersCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> avatarUrl = avatarUrlAdapter.fromJson(reader)
                3 -> lastJoinedMembers = lastJoinedMembersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lastJoinedMembers", "last_joined_members",
                        reader
                    )
                4 -> joinedMembersCount = joinedMembersCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "joinedMembersCount", "joined_members_count",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, including nested arrays or objects, so an extra
                    // key does not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws here if id, name, last_joined_members or joined_members_count is missing from the
        // object. A key that appears twice keeps the last value read.
        return ChallengeTeamResponseModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            avatarUrl = avatarUrl,
            lastJoinedMembers = lastJoinedMembers ?: throw Util.missingProperty(
                "lastJoinedMembers", "last_joined_members", reader
            ),
            joinedMembersCount = joinedMembersCount ?: throw Util.missingProperty(
                "joinedMembersCount", "joined_members_count", reader
            )
        )
    }

    /**
     * Passing null throws. Callers that need to write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChallengeTeamResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        idAdapter.toJson(writer, value_.name)
        writer.name("avatar_url")
        avatarUrlAdapter.toJson(writer, value_.avatarUrl)
        writer.name("last_joined_members")
        lastJoinedMembersAdapter.toJson(writer, value_.lastJoinedMembers)
        writer.name("joined_members_count")
        joinedMembersCountAdapter.toJson(writer, value_.joinedMembersCount)
        writer.endObject()
    }

    /**
     * 48 is the length of the result: a 21-character prefix, a 26-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ChallengeTeamResponseModel")
        append(')')
    }
}
