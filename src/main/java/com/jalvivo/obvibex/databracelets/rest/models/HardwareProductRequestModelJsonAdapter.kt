/*
 * Converts HardwareProductRequestModel to and from a one-key JSON object with Moshi. It follows
 * the same pattern as the product adapter: unknown keys are skipped, the value is kept in a local
 * nullable, and the model is built after endObject.
 */
package com.jalvivo.obvibex.databracelets.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HardwareProductRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HardwareProductRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mac_address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "macAddress")

  /**
   * The capacity of 49 is 21 for the prefix, plus 27 for the class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HardwareProductRequestModel").append(')') }

  public override fun fromJson(reader: JsonReader): HardwareProductRequestModel {
    var macAddress: String? = null
    reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit null fails here. A missing key fails below at construction with
          // missingProperty.
          0 -> macAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("macAddress",
              "mac_address", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
    reader.endObject()
    return HardwareProductRequestModel(
        macAddress = macAddress ?: throw Util.missingProperty("macAddress", "mac_address", reader)
    )
  }

  /**
   * Always writes exactly one key, mac_address.
   */
  public override fun toJson(writer: JsonWriter, value_: HardwareProductRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mac_address")
    stringAdapter.toJson(writer, value_.macAddress)
    writer.endObject()
  }
}
