/*
 * Converts HardwareProductModel to and from JSON. Five fields are required: id, type, sku,
 * activations_count and mac_address. An explicit JSON null for one of them throws while reading,
 * and a missing one throws only after the whole object is consumed. The other seven stay null when
 * they are absent or null. The adapters are looked up once from the supplied Moshi and shared
 * between fields of the same type. The nested hardware_info object is handed to whatever
 * HardwareInfoModel adapter that Moshi instance supplies. toJson writes all twelve names in the
 * same order as the options table.
 */
package com.jalvivo.obvibex.cyrinor.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class HardwareProductModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HardwareProductModel>() {
  /**
   * The twelve positions here are the branch numbers in fromJson; note that created_at fills
   * batchDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "sku",
      "activations_count", "mac_address", "first_activation_time", "last_activation_time",
      "created_at", "batch", "initial_firmware", "serial_number", "hardware_info")

  /**
   * The non-null String adapter is reused for type, sku and macAddress, and each use adds its own
   * null check.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "activationsCount")

  /**
   * The boxed Long class lets the three time fields accept JSON null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "firstActivationTime")

  /**
   * The nullable String adapter is shared by batch, initialFirmware and serialNumber.
   */
  private val batchAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "batch")

  private val hardwareInfoAdapter: JsonAdapter<HardwareInfoModel?> =
      moshi.adapter(HardwareInfoModel::class.java, emptySet(), "hardwareInfo")

  public override fun fromJson(reader: JsonReader): HardwareProductModel {
    // Required fields are held as nullable locals so that an absent key can be detected after the
    // loop.
    var id: String? = null
    var type: String? = null
    var sku: String? = null
    var activationsCount: Int? = null
    var macAddress: String? = null
    var firstActivationTime: Long? = null
    var lastActivationTime: Long? = null
    var batchDate: Long? = null
    var batch: String? = null
    var initialFirmware: String? = null
    var serialNumber: String? = null
    var hardwareInfo: HardwareInfoModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Each error names both the Kotlin property and the JSON key, e.g. "id" and "id", or
        // "activationsCount" and "activations_count".
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> sku = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
        3 -> activationsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationsCount", "activations_count", reader)
        4 -> macAddress = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("macAddress",
            "mac_address", reader)
        // Optional fields accept null and need no check.
        5 -> firstActivationTime = longAdapter.fromJson(reader)
        6 -> lastActivationTime = longAdapter.fromJson(reader)
        7 -> batchDate = longAdapter.fromJson(reader)
        8 -> batch = batchAdapter.fromJson(reader)
        9 -> initialFirmware = batchAdapter.fromJson(reader)
        10 -> serialNumber = batchAdapter.fromJson(reader)
        11 -> hardwareInfo = hardwareInfoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The required fields are checked in order, so the first missing one is reported;
    // {"id":"a","type":"b","sku":"c","activations_count":0} fails on mac_address.
    return HardwareProductModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
        activationsCount = activationsCount ?: throw Util.missingProperty("activationsCount",
            "activations_count", reader),
        macAddress = macAddress ?: throw Util.missingProperty("macAddress", "mac_address", reader),
        firstActivationTime = firstActivationTime,
        lastActivationTime = lastActivationTime,
        batchDate = batchDate,
        batch = batch,
        initialFirmware = initialFirmware,
        serialNumber = serialNumber,
        hardwareInfo = hardwareInfo
    )
  }

  public override fun toJson(writer: JsonWriter, value: HardwareProductModel?) {
    if (value == null) {
      // A null model is refused; callers that need null output must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("type")
    idAdapter.toJson(writer, value.type)
    writer.name("sku")
    idAdapter.toJson(writer, value.sku)
    writer.name("activations_count")
    intAdapter.toJson(writer, value.activationsCount)
    writer.name("mac_address")
    idAdapter.toJson(writer, value.macAddress)
    writer.name("first_activation_time")
    longAdapter.toJson(writer, value.firstActivationTime)
    writer.name("last_activation_time")
    longAdapter.toJson(writer, value.lastActivationTime)
    // batchDate is written back under the created_at key, which mirrors the read mapping.
    writer.name("created_at")
    longAdapter.toJson(writer, value.batchDate)
    writer.name("batch")
    batchAdapter.toJson(writer, value.batch)
    writer.name("initial_firmware")
    batchAdapter.toJson(writer, value.initialFirmware)
    writer.name("serial_number")
    batchAdapter.toJson(writer, value.serialNumber)
    writer.name("hardware_info")
    hardwareInfoAdapter.toJson(writer, value.hardwareInfo)
    writer.endObject()
  }

  /**
   * The capacity 42 is 21 prefix characters, plus 20 for the class name, plus 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HardwareProductModel").append(')') }
}
