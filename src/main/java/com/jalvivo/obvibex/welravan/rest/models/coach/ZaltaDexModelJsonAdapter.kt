/*
 * Converts ZaltaDexModel to and from a JSON object for Moshi. Reading matches keys against a
 * six-entry option table. Five string values go through one shared String adapter and the sex
 * value through a ZaltaDexGenderModel adapter. The values collect in nullable locals until
 * endObject, and then every field must be present. Writing emits the six keys in a fixed order,
 * with gender written under sex.
 */
package com.jalvivo.obvibex.welravan.rest.models.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZaltaDexModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZaltaDexModel>() {

  /**
   * The indices 0 to 5 that selectName returns follow this order, so reordering keys means
   * reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uuid",
      "name",
      "avatar_url",
      "description",
      "position",
      "sex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * The gender type's own adapter decides how a sex value is read, and a null result is rejected
   * below.
   */
  private val genderAdapter: JsonAdapter<ZaltaDexGenderModel> =
      moshi.adapter(ZaltaDexGenderModel::class.java, emptySet(), "gender")

  override fun fromJson(reader: JsonReader): ZaltaDexModel {
    var uuid: String? = null
    var name: String? = null
    var avatarUrl: String? = null
    var description: String? = null
    var position: String? = null
    var gender: ZaltaDexGenderModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch overwrites its local, so a repeated key keeps the last value, while an
        // explicit null throws at once.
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
        // The error names both gender and sex, so a failure points to the property and to its JSON
        // key.
        5 -> gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "sex",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped, so unknown keys such as extra fields never
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field left null here throws a missing-property error; for example, a JSON object lacking
    // avatar_url fails on avatarUrl.
    return ZaltaDexModel(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        gender = gender ?: throw Util.missingProperty("gender", "sex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ZaltaDexModel?) {
    // Null is not written, and callers needing JSON null must use nullSafe.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("avatar_url")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("position")
    stringAdapter.toJson(writer, value.position)
    writer.name("sex")
    // The gender property goes out under the key sex, matching the name that fromJson reads.
    genderAdapter.toJson(writer, value.gender)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ZaltaDexModel)"
}
