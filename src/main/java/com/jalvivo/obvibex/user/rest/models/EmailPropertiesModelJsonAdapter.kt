/*
 * Converts EmailPropertiesModel to and from a JSON object. fromJson walks the object's keys,
 * matches each against options by index, hands each value to a String adapter, and builds the
 * model once the object closes. toJson writes email, then name, in a fixed order.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("unused")
class EmailPropertiesModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmailPropertiesModel>() {
  /**
   * The index order here (email 0, name 1) must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options =
        JsonReader.Options.of("email", "name")

    private val emailAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "email")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): EmailPropertiesModel {
        var email: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for email fails here at once, rather than reaching the
                // missing-property check.
                0 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)

                1 -> name = nameAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // unknown fields are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no email key was seen, construction throws; an absent name simply stays null.
        return EmailPropertiesModel(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value: EmailPropertiesModel?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("email")
      emailAdapter.toJson(writer, value.email)
      writer.name("name")
      nameAdapter.toJson(writer, value.name)
      writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(EmailPropertiesModel)") }
}
