/*
 * Maps a Quote to and from a JSON object with a required string "text" and an optional "author".
 * fromJson stores each known field in a local and skips unknown names. "text" must be present and
 * not null, while "author" is taken as read and may stay null. toJson always writes both names.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.Quote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PageContentBodyModel_QuoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Quote>() {
  private val options: Options = Options.of("text", "author")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textResId")

  /**
   * This adapter is typed as nullable, so an absent "author" leaves authorResId null instead of
   * raising an error.
   */
  private val authorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authorResId")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(PageContentBodyModel.Quote)") }

  override fun fromJson(reader: JsonReader): Quote {
    var text: String? = null
    var author: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textResId",
            "text", reader)
        // There is no null check here, unlike the "text" branch above, so this field never causes
        // a missing or unexpected-null failure.
        1 -> author = authorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Quote(
        textResId = text ?: throw Util.missingProperty("textResId", "text", reader),
        authorResId = author
    )
  }

  override fun toJson(writer: JsonWriter, value: Quote?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.textResId)
    writer.name("author")
    // The "author" name is written even when authorResId is null; how the null value appears is
    // left to the writer.
    authorAdapter.toJson(writer, value.authorResId)
    writer.endObject()
  }
}
