/*
 * Converts FacebookPixelEventRequest.CustomData to and from JSON; both value and currency are
 * required. fromJson collects them into nullable locals, skips unknown names and checks them only
 * after endObject, so the whole object is consumed before a missing key is reported. toJson writes
 * value and then currency.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class FacebookPixelEventRequest_CustomDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacebookPixelEventRequest.CustomData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  private val valueAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "value")

  private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  public override fun fromJson(reader: JsonReader): FacebookPixelEventRequest.CustomData {
    var value: Double? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, during the loop, through Util.missingProperty,
          // while a key that never appears throws after the loop through Util.unexpectedNull.
          value = valueAdapter.fromJson(reader) ?: throw
              Util.missingProperty("value__", "value", reader)
        }
        1 -> {
          currency = currencyAdapter.fromJson(reader) ?: throw
              Util.missingProperty("currency", "currency", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FacebookPixelEventRequest.CustomData(
        value = value ?: throw Util.unexpectedNull("value__", "value", reader),
        currency = currency ?: throw Util.unexpectedNull("currency", "currency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: FacebookPixelEventRequest.CustomData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // Writes the value and then the name of the next field
    valueAdapter.toJson(writer, value.value)
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)
    writer.endObject()
  }

  /**
   * 58 is the exact length: 21 characters for "GeneratedJsonAdapter(", plus 36 for the nested type
   * name, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("FacebookPixelEventRequest.CustomData").append(')')
    }
}
