/*
 * Reads and writes FirmwareUpgradeResultRequest as a JSON object with the keys upgrade_result,
 * mac_address and metadata. fromJson collects values in any key order and checks the required ones
 * only after the object ends. The nested metadata object is handed to the Metadata adapter that
 * Moshi supplies. upgrade_result and mac_address must be present and non-null, while metadata may
 * be missing or null.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class FirmwareUpgradeResultRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FirmwareUpgradeResultRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("upgrade_result", "mac_address", "metadata")

  private val upgradeResultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "upgradeResult")

  private val macAddressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "macAddress")

  /**
   * Typed as nullable so that a JSON null for metadata yields null instead of an error.
   */
  private val metadataAdapter: JsonAdapter<FirmwareUpgradeResultRequest.Metadata?> =
      moshi.adapter(FirmwareUpgradeResultRequest.Metadata::class.java, emptySet(), "metadata")

  public override fun fromJson(reader: JsonReader): FirmwareUpgradeResultRequest {
    var upgradeResult: Boolean? = null
    var macAddress: String? = null
    var metadata: FirmwareUpgradeResultRequest.Metadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> upgradeResult = upgradeResultAdapter.fromJson(reader)
            ?: throw unexpectedNull("upgradeResult", "upgrade_result", reader)
        1 -> macAddress = macAddressAdapter.fromJson(reader) ?: throw unexpectedNull("macAddress",
            "mac_address", reader)
        // There is no null check here, so an absent key and an explicit null both leave metadata
        // null.
        2 -> metadata = metadataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the two required fields can throw here; metadata passes through exactly as it was read.
    return FirmwareUpgradeResultRequest(
        upgradeResult = upgradeResult ?: throw missingProperty("upgradeResult", "upgrade_result",
            reader),
        macAddress = macAddress ?: throw missingProperty("macAddress", "mac_address", reader),
        metadata = metadata
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FirmwareUpgradeResultRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upgrade_result")
    upgradeResultAdapter.toJson(writer, value_.upgradeResult)
    writer.name("mac_address")
    macAddressAdapter.toJson(writer, value_.macAddress)
    // A null metadata is still written through its adapter, and the writer's serializeNulls
    // setting decides whether the key is kept or dropped.
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the result: 21 characters of prefix, 28 of type name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FirmwareUpgradeResultRequest").append(')')
      }
}
