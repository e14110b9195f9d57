/*
 * Maps BodyModel.Quote to and from a JSON object with the keys text and author, stored as
 * textResId and authorResId. text is required and must not be null, while author may be null or
 * absent. Each key has its own String adapter, obtained once at construction and reused on every
 * call.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class BodyModel_QuoteJsonAdapter(moshi: Moshi) : JsonAdapter<BodyModel.Quote>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("text", "author")

  @JvmField
  public val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "textResId")

  @JvmField
  public val authorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "authorResId")

  public override fun fromJson(reader: JsonReader): BodyModel.Quote = reader.run {
    var textResId_0: String? = null
    var authorResId_0: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> textResId_0 = textAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("textResId", "text", reader)
        // There is no null check here, so {"text":"t","author":null} and {"text":"t"} both give
        // authorResId = null.
        1 -> authorResId_0 = authorAdapter.fromJson(reader)
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Only text is checked after the loop, because an author value that stays null is a valid
    // result.
    if (textResId_0 == null) {
      throw Util.missingProperty("textResId", "text", reader)
    }
    return@run BodyModel.Quote(textResId = textResId_0, authorResId = authorResId_0)
  }

  public override fun toJson(writer: JsonWriter, value_: BodyModel.Quote?) {
    // Rejects a null Quote instead of writing JSON null; callers that need null output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("text")
      textAdapter.toJson(writer, value_.textResId)
      name("author")
      authorAdapter.toJson(writer, value_.authorResId)
      endObject()
    }
  }

  public override fun toString(): String =
      buildString(37) { append("GeneratedJsonAdapter(BodyModel.Quote)") }
}
