/*
 * Converts JourneyDayValueModel to and from a JSON object with the keys "order" and "values". A
 * plain int adapter handles order. The values field goes through a list adapter built from a
 * parameterized List type. Both fields are required and may not be null, and unknown keys are
 * skipped.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class JourneyDayValueModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JourneyDayValueModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("order", "values")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "order")

  /**
   * The element type uses the boxed Integer class because generic type arguments cannot be
   * primitive.
   */
  private val valuesAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "values")

  override fun fromJson(reader: JsonReader): JourneyDayValueModel {
    var order: Int? = null
    var values: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        // An empty array is accepted and gives an empty list. Only a null values key or a missing
        // one fails.
        1 -> values = valuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
            "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"values": [3, 5]} with no order key reaches this point and throws
    // missingProperty for order.
    return JourneyDayValueModel(
        order = order ?: throw Util.missingProperty("order", "order", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JourneyDayValueModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("values")
    valuesAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("JourneyDayValueModel").append(')')
    }
}
