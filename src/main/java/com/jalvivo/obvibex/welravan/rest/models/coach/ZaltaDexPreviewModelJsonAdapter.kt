/*
 * Converts between a JSON object and ZaltaDexPreviewModel in both directions, mapping the keys
 * avatar_url and sex onto the properties avatarUrl and gender. fromJson matches each key against
 * options, decodes its value with the String or gender adapter taken from the Moshi instance, and
 * builds the model once the object closes. toJson writes the same six keys in a fixed order. All
 * six properties are required: a JSON null fails at its key, and an absent key fails after the
 * object is read.
 */
package com.jalvivo.obvibex.welravan.rest.models.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ZaltaDexPreviewModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZaltaDexPreviewModel>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson; for example, sex is position 5 and fills gender.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "avatar_url",
      "description", "position", "sex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val genderAdapter: JsonAdapter<ZaltaDexGenderModel> =
      moshi.adapter(ZaltaDexGenderModel::class.java, emptySet(), "gender")

  override fun fromJson(reader: JsonReader): ZaltaDexPreviewModel {
    var uuid: String? = null
    var name: String? = null
    var avatarUrl: String? = null
    var description: String? = null
    var position: String? = null
    var gender: ZaltaDexGenderModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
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
        5 -> gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "sex",
            reader)
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, and a key never seen leaves its local null and throws
    // here.
    return ZaltaDexPreviewModel(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        gender = gender ?: throw Util.missingProperty("gender", "sex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZaltaDexPreviewModel?) {
    // Null input throws instead of being written as JSON null.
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
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ZaltaDexPreviewModel)"
}
