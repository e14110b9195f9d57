/*
 * Converts HardwareProductRequestModel to and from a one-key JSON object. mac_address is required:
 * an explicit null throws while reading, and if the key is absent, the error comes after
 * endObject. Unknown keys are skipped. Writing refuses a null model and emits only mac_address.
 */
package com.jalvivo.obvibex.cyrinor.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class HardwareProductRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HardwareProductRequestModel>() {
  /**
   * Because there is only one option, a match returns 0 and anything else returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mac_address")

  private val macAddressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "macAddress")

  public override fun fromJson(reader: JsonReader): HardwareProductRequestModel {
    var macAddress: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value here throws at once and never leaves macAddress null.
        0 -> macAddress = macAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("macAddress",
            "mac_address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with macAddress still null means the key never appeared, so
    // missingProperty is thrown.
    return HardwareProductRequestModel(
        macAddress = macAddress ?: throw Util.missingProperty("macAddress", "mac_address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: HardwareProductRequestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mac_address")
    macAddressAdapter.toJson(writer, value.macAddress)
    writer.endObject()
  }

  /**
   * The capacity 49 is 21 prefix characters, plus 27 for the class name, plus 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HardwareProductRequestModel").append(')') }
}
