/*
 * Converts AccessMapModel to and from a JSON object with two required array keys, forme and
 * profile. Both arrays go through one shared list adapter, so every element is handled by the same
 * AccessMapTagModel adapter from Moshi. Keys may arrive in any order, and the model is built only
 * after the whole object has been read.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AccessMapModelJsonAdapter(moshi: Moshi) : JsonAdapter<AccessMapModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("forme", "profile")

  /**
   * Shared by forme and profile, since both hold the same element type.
   */
  private val tagListAdapter: JsonAdapter<List<AccessMapTagModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccessMapTagModel::class.java),
      emptySet(), "forMeTags")

  override fun fromJson(reader: JsonReader): AccessMapModel {
    var forMeTags: List<AccessMapTagModel>? = null
    var profileTags: List<AccessMapTagModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> forMeTags = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forMeTags",
            "forme", reader)
        // A JSON null for either list fails at once, before the remaining keys are read.
        1 -> profileTags = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileTags",
            "profile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both lists must be present; an absent forme is reported before profile is checked, because
    // the arguments are evaluated in order.
    return AccessMapModel(
        forMeTags = forMeTags ?: throw Util.missingProperty("forMeTags", "forme", reader),
        profileTags = profileTags ?: throw Util.missingProperty("profileTags", "profile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccessMapModel?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("forme")
    tagListAdapter.toJson(writer, value.forMeTags)
    writer.name("profile")
    tagListAdapter.toJson(writer, value.profileTags)
    writer.endObject()
  }

  /**
   * 36 is 21 for the prefix, 14 for AccessMapModel and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AccessMapModel").append(')') }
}
