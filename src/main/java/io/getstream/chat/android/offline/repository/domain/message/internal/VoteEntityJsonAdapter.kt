/*
 * Reads and writes VoteEntity as a JSON object with six keys. fromJson accepts the keys in any
 * order and collects them into nullable locals, so a repeated key keeps its last value. The entity
 * is built only after the object closes. toJson always writes the keys in the order of the options
 * list.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as TypeHelpers
import com.squareup.moshi.JsonWriter
import java.util.Date

public class VoteEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VoteEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pollId", "optionId", "createdAt", "updatedAt", "userId")

  /**
   * One String adapter is shared by id, pollId and optionId, and only userId gets a separate
   * nullable one.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

  private val userIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * 32 is the label's exact length: 21 prefix characters, 10 for VoteEntity and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("VoteEntity").append(')') }

  public override fun fromJson(reader: JsonReader): VoteEntity {
    var id: String? = null
    var pollId: String? = null
    var optionId: String? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws here, before the rest of the object is
        // read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw TypeHelpers.unexpectedNull("id", "id", reader)
        1 -> pollId = stringAdapter.fromJson(reader) ?: throw TypeHelpers.unexpectedNull("pollId", "pollId", reader)
        2 -> optionId = stringAdapter.fromJson(reader) ?: throw TypeHelpers.unexpectedNull("optionId", "optionId",
                reader)
        3 -> createdAt = dateAdapter.fromJson(reader) ?: throw TypeHelpers.unexpectedNull("createdAt", "createdAt",
                reader)
        4 -> updatedAt = dateAdapter.fromJson(reader) ?: throw TypeHelpers.unexpectedNull("updatedAt", "updatedAt",
                reader)
        // userId is the only optional field, so a null value and a missing key both give a null
        // userId.
        5 -> userId = userIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key absent from the object is detected only here, after endObject, through
    // missingProperty.
    return VoteEntity(
        id = id ?: throw TypeHelpers.missingProperty("id", "id", reader),
        pollId = pollId ?: throw TypeHelpers.missingProperty("pollId", "pollId", reader),
        optionId = optionId ?: throw TypeHelpers.missingProperty("optionId", "optionId", reader),
        createdAt = createdAt ?: throw TypeHelpers.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw TypeHelpers.missingProperty("updatedAt", "updatedAt", reader),
        userId = userId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VoteEntity?) {
    // Null input is rejected; wrapping this adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("pollId")
    stringAdapter.toJson(writer, value_.pollId)
    writer.name("optionId")
    stringAdapter.toJson(writer, value_.optionId)
    writer.name("createdAt")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    dateAdapter.toJson(writer, value_.updatedAt)
    // userId is written even when null, and the writer's serializeNulls setting decides whether
    // that null appears in the output.
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
