/*
 * Maps WeltenexInvitationLinkModel to a JSON object whose only field, url, fills the
 * invitationLink property, so the JSON name and the Kotlin name differ. fromJson skips all other
 * keys and requires url to be present and non-null. toJson writes the link back under url.
 */
package com.jalvivo.obvibex.data.weltenex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class WeltenexInvitationLinkModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WeltenexInvitationLinkModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "invitationLink")

  override fun fromJson(reader: JsonReader): WeltenexInvitationLinkModel {
    var invitationLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A url of JSON null throws here, and the error names both invitationLink and url.
        0 -> invitationLink = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("invitationLink", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WeltenexInvitationLinkModel(
        invitationLink = invitationLink ?: throw missingProperty("invitationLink", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WeltenexInvitationLinkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.invitationLink)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("WeltenexInvitationLinkModel").append(')') }
}
