/*
 * Converts AccessMapModel to and from a JSON object with the keys "forme" and "profile". One list
 * adapter from Moshi serves both keys and passes each element to Moshi's adapter for
 * AccessMapTagModel. Reading stores each list in a nullable local and builds the model only after
 * the object closes, so key order in the input does not matter.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccessMapModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessMapModel>() {
  /**
   * selectName below returns the position in this list, 0 for "forme" or 1 for "profile", and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forme", "profile")

  private val tagsAdapter: JsonAdapter<List<AccessMapTagModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      AccessMapTagModel::class.java), emptySet(), "forMeTags")

  override fun fromJson(reader: JsonReader): AccessMapModel {
    var forMeTags: List<AccessMapTagModel>? = null
    var profileTags: List<AccessMapTagModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later list overwrites the earlier one.
        0 -> forMeTags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forMeTags",
            "forme", reader)
        1 -> profileTags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileTags",
            "profile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null has already thrown inside the loop, and an absent key throws here, so both
    // lists are always non-null.
    return AccessMapModel(
        forMeTags = forMeTags ?: throw Util.missingProperty("forMeTags", "forme", reader),
        profileTags = profileTags ?: throw Util.missingProperty("profileTags", "profile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccessMapModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forme")
    tagsAdapter.toJson(writer, value.forMeTags)
    writer.name("profile")
    tagsAdapter.toJson(writer, value.profileTags)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccessMapModel)"
}
