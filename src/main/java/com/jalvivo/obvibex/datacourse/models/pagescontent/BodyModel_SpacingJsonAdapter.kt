/*
 * Converts BodyModel.Spacing to and from a JSON object that holds a single integer under "value".
 * Reading accepts the key anywhere in the object, skips unknown keys, and builds the result only
 * after the closing brace has been consumed. Writing emits just the one key.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class BodyModel_SpacingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.Spacing>() {
  /**
   * selectName returns 0 for "value" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): BodyModel.Spacing {
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = intAdapter.fromJson(reader)
          if (value_ == null) {
            // This is thrown when the int adapter hands back null for a key that is present. If
            // the key appears more than once, each later read overwrites the earlier one.
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BodyModel.Spacing(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BodyModel.Spacing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 39 is exactly 21 characters of prefix, plus 17 for "BodyModel.Spacing", plus
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BodyModel.Spacing").append(')') }
}
