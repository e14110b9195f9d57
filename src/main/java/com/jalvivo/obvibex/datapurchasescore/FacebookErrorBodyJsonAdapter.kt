/*
 * Converts between JSON and FacebookErrorBody: fromJson reads only the "error" key, handing its
 * value to errorAdapter, and skips every other name and its value, while toJson writes the single
 * "error" key back through the same adapter.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class FacebookErrorBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacebookErrorBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val errorAdapter: JsonAdapter<FacebookErrorBody.FacebookError> =
      moshi.adapter(FacebookErrorBody.FacebookError::class.java, emptySet(), "error")

  public override fun fromJson(reader: JsonReader): FacebookErrorBody {
    var error: FacebookErrorBody.FacebookError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "error" and -1 for any other name, so an input without "error"
      // leaves error null.
      when (reader.selectName(options)) {
        0 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FacebookErrorBody(
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value: FacebookErrorBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the exact length: 21 characters of "GeneratedJsonAdapter(", 17 of the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FacebookErrorBody").append(')')
    }
}
