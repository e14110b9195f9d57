/*
 * Reads and writes ZaltaDexDetailsModel as a JSON object of eight keys through Moshi. fromJson
 * matches each key against the options table by index and parses it with the string, gender or
 * tips adapter. It holds each value in a nullable local until the object closes, then requires
 * every field before building the model. toJson writes the same eight keys in a fixed order. One
 * string adapter serves all six string fields, while the gender and tips adapters are whatever
 * Moshi resolves for those types.
 */
package com.jalvivo.obvibex.welravan.rest.models.coach

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ZaltaDexDetailsModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZaltaDexDetailsModel>() {
  /**
   * The index order here must match the branches in fromJson. Index 5 is sex, which fills gender,
   * and index 6 is chat_user_id, which fills chatId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "avatar_url",
      "description", "position", "sex", "chat_user_id", "tips")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val genderAdapter: JsonAdapter<ZaltaDexGenderModel> =
      moshi.adapter(ZaltaDexGenderModel::class.java, emptySet(), "gender")

  private val tipsAdapter: JsonAdapter<ZaltaDexTipsModel> =
      moshi.adapter(ZaltaDexTipsModel::class.java, emptySet(), "tips")

  public override fun fromJson(reader: JsonReader): ZaltaDexDetailsModel {
    var uuid: String? = null
    var name: String? = null
    var avatarUrl: String? = null
    var description: String? = null
    var position: String? = null
    var gender: ZaltaDexGenderModel? = null
    var chatId: String? = null
    var tips: ZaltaDexTipsModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options return -1 and are skipped together with their value, so extra fields
      // are tolerated. A repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatar_url", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        // A null sex value throws unexpectedNull. The call passes both the property name gender
        // and the JSON key sex.
        5 -> gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "sex",
            reader)
        6 -> chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
            "chat_user_id", reader)
        7 -> tips = tipsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tips", "tips", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject. An object that lacks tips but is otherwise
    // complete is therefore fully consumed before missingProperty is thrown for tips.
    return ZaltaDexDetailsModel(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        gender = gender ?: throw Util.missingProperty("gender", "sex", reader),
        chatId = chatId ?: throw Util.missingProperty("chatId", "chat_user_id", reader),
        tips = tips ?: throw Util.missingProperty("tips", "tips", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ZaltaDexDetailsModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatar_url")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("position")
    stringAdapter.toJson(writer, value_.position)
    writer.name("sex")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("chat_user_id")
    stringAdapter.toJson(writer, value_.chatId)
    writer.name("tips")
    tipsAdapter.toJson(writer, value_.tips)
    writer.endObject()
  }

  /**
   * 47 is only the builder's starting capacity. The label is 21 + 20 + 1 = 42 characters, so it
   * fits without growing.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ZaltaDexDetailsModel").append(')') }
}
