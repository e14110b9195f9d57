/*
 * Reads and writes one Hint of a SelectableList as a JSON object with required strings "id" and
 * "title" and an optional "message". fromJson fills nullable locals, rejects an explicit null for
 * the required fields and skips unknown names. It checks for missing required fields only after
 * the object is closed. toJson writes the three names in the same order as the options table.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.SelectableList.Hint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PageContentBodyModel_SelectableList_HintJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Hint>() {
  private val options: Options = Options.of("id", "title", "message")

  /**
   * This adapter also decodes and encodes "title", since both are non-null strings; its name ties
   * it only to id.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "messageResId")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(PageContentBodyModel.SelectableList.Hint)") }

  override fun fromJson(reader: JsonReader): Hint {
    var id: String? = null
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Sharing idAdapter gives title the same string handling as id, including rejection of a
        // JSON null.
        1 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId",
            "title", reader)
        // If "message" is absent, messageResId stays null and no error is raised.
        2 -> message = messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run on id first and then on title, so {"message":"m"} is reported as missing id.
    return Hint(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        titleResId = title ?: throw Util.missingProperty("titleResId", "title", reader),
        messageResId = message
    )
  }

  override fun toJson(writer: JsonWriter, value: Hint?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    idAdapter.toJson(writer, value.titleResId)
    writer.name("message")
    messageAdapter.toJson(writer, value.messageResId)
    writer.endObject()
  }
}
