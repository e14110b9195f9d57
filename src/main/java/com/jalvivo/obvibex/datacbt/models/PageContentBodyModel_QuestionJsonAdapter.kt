/*
 * Reads and writes a Question as a JSON object with three required fields. "type" goes through
 * whatever adapter Moshi supplies for Question.Type, and the strings "title" and "placeholder"
 * become titleResId and placeholderResId. fromJson collects each field into a nullable local,
 * rejects an explicit null as soon as it is read, and skips unknown names. An absent field is
 * reported only once the whole object has been consumed. toJson writes the three fields in a fixed
 * order.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.Question
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PageContentBodyModel_QuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Question>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, so any reordering must be matched
   * in the when branches.
   */
  private val options: Options = Options.of("type", "title", "placeholder")

  private val typeAdapter: JsonAdapter<Question.Type> =
      moshi.adapter(Question.Type::class.java, emptySet(), "type")

  /**
   * One string adapter serves both "title" and "placeholder", since both are required strings with
   * the same handling.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "titleResId")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(PageContentBodyModel.Question)") }

  override fun fromJson(reader: JsonReader): Question {
    var type: PageContentBodyModel.Question.Type? = null
    var title: String? = null
    var placeholder: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId",
            "title", reader)
        2 -> placeholder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "placeholderResId", "placeholder", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so an object that lacks both title and placeholder is
    // reported as missing title.
    return Question(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        titleResId = title ?: throw Util.missingProperty("titleResId", "title", reader),
        placeholderResId = placeholder ?: throw Util.missingProperty("placeholderResId",
            "placeholder", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Question?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.titleResId)
    writer.name("placeholder")
    stringAdapter.toJson(writer, value.placeholderResId)
    writer.endObject()
  }
}
