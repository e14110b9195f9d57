/*
 * Converts FirmwareUpdateRequestModel to and from a JSON object with the keys mac_address,
 * firmware_version and reinstall. fromJson matches each key against options and keeps the values
 * in nullable locals. It builds the model only after the object closes, so key order in the input
 * does not matter. toJson always writes the three keys in that fixed order. All three fields are
 * required and must be non-null in both directions.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class FirmwareUpdateRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FirmwareUpdateRequestModel>() {
  /**
   * selectName returns the position of a key in this list, so the indices 0, 1 and 2 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mac_address", "firmware_version", "reinstall")

  /**
   * This one String adapter reads and writes both mac_address and firmware_version.
   */
  private val macAddressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "macAddress")

  private val reinstallAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "reinstall")

  public override fun fromJson(reader: JsonReader): FirmwareUpdateRequestModel {
    var macAddress: String? = null
    var currentFirmwareVersion: String? = null
    var reinstall: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins; a JSON null
      // throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> macAddress = macAddressAdapter.fromJson(reader) ?: throw unexpectedNull("macAddress",
            "mac_address", reader)
        1 -> currentFirmwareVersion = macAddressAdapter.fromJson(reader) ?:
            throw unexpectedNull("currentFirmwareVersion", "firmware_version", reader)
        2 -> reinstall = reinstallAdapter.fromJson(reader) ?: throw unexpectedNull("reinstall",
            "reinstall", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws here rather than building a
    // partial model.
    return FirmwareUpdateRequestModel(
        macAddress = macAddress ?: throw missingProperty("macAddress", "mac_address", reader),
        currentFirmwareVersion = currentFirmwareVersion ?: throw missingProperty("currentFirmwareVersion",
            "firmware_version", reader),
        reinstall = reinstall ?: throw missingProperty("reinstall", "reinstall", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FirmwareUpdateRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mac_address")
    macAddressAdapter.toJson(writer, value_.macAddress)
    writer.name("firmware_version")
    macAddressAdapter.toJson(writer, value_.currentFirmwareVersion)
    writer.name("reinstall")
    reinstallAdapter.toJson(writer, value_.reinstall)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FirmwareUpdateRequestModel").append(')') }
}
