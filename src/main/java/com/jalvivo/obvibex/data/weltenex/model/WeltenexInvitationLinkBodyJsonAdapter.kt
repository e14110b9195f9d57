/*
 * Converts WeltenexInvitationLinkBody to and from a JSON object of five required string fields,
 * all handled by one string adapter. fromJson fills five nullable locals in whatever order the
 * keys arrive and skips unknown names. It checks for absent fields only after endObject. toJson
 * always writes the keys in declaration order, so the output order does not follow the input
 * order.
 */
package com.jalvivo.obvibex.data.weltenex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class WeltenexInvitationLinkBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WeltenexInvitationLinkBody>() {
  /**
   * Positions in this list are the indexes matched by fromJson's when branches, from 0 for locale
   * to 4 for redirectUri. Reordering this list means reordering those branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("locale", "name", "email", "referenceId", "redirectUri")

  /**
   * One adapter serves all five fields because each one is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locale")

  override fun fromJson(reader: JsonReader): WeltenexInvitationLinkBody {
    var locale: String? = null
    var name: String? = null
    var email: String? = null
    var referenceId: String? = null
    var redirectUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any field set to JSON null throws immediately, naming both its property and its JSON
        // key.
        0 -> locale = stringAdapter.fromJson(reader) ?: throw unexpectedNull("locale", "locale",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        3 -> referenceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("referenceId",
            "referenceId", reader)
        4 -> redirectUri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("redirectUri",
            "redirectUri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, even when the value is
          // a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so only the first absent one is reported. For
    // example, an object lacking both email and redirectUri fails on email.
    return WeltenexInvitationLinkBody(
        locale = locale ?: throw missingProperty("locale", "locale", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        email = email ?: throw missingProperty("email", "email", reader),
        referenceId = referenceId ?: throw missingProperty("referenceId", "referenceId", reader),
        redirectUri = redirectUri ?: throw missingProperty("redirectUri", "redirectUri", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WeltenexInvitationLinkBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("referenceId")
    stringAdapter.toJson(writer, value_.referenceId)
    writer.name("redirectUri")
    stringAdapter.toJson(writer, value_.redirectUri)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("WeltenexInvitationLinkBody").append(')') }
}
