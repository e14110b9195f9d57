/*
 * Converts HardwareProductModel to and from a JSON object with Moshi. fromJson walks the object
 * key by key and matches each name against a fixed option list. It hands each value to a per-type
 * adapter, which is built once from the supplied Moshi instance and shared with toJson. Values
 * gather in local nullables, and the model is built only after the closing brace, so missing
 * required keys are reported last.
 */
package com.jalvivo.obvibex.databracelets.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HardwareProductModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HardwareProductModel>() {
  /**
   * Order matters here: selectName returns the position in this list, so "id" is 0 and
   * "mac_address" is 4, matching the branches in fromJson. Reordering the list without the
   * branches would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "type",
      "sku",
      "activations_count",
      "mac_address",
      "first_activation_time",
      "last_activation_time",
      "created_at",
      "batch",
      "initial_firmware",
      "serial_number",
      "hardware_info")

  /**
   * One String adapter serves id, type, sku and macAddress. Its fromJson can still yield null, so
   * each call site checks for null itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "activationsCount")

  /**
   * javaObjectType requests boxed Long rather than primitive long, so a JSON null is accepted and
   * read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "firstActivationTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "batch")

  private val nullableHardwareInfoModelAdapter: JsonAdapter<HardwareInfoModel?> =
      moshi.adapter(HardwareInfoModel::class.java, emptySet(), "hardwareInfo")

  /**
   * The capacity of 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HardwareProductModel").append(')') }

  public override fun fromJson(reader: JsonReader): HardwareProductModel {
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
          // For a required field, an explicit JSON null fails at once, and the error names both
          // the Kotlin property and the JSON key.
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          2 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
              reader)
          3 -> activationsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "activationsCount", "activations_count", reader)

          4 -> macAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "macAddress", "mac_address", reader)

          // For optional fields, JSON null and an absent key both leave the value null. A repeated
          // key overwrites the earlier value.
          5 -> firstActivationTime = nullableLongAdapter.fromJson(reader)
          6 -> lastActivationTime = nullableLongAdapter.fromJson(reader)
          7 -> batchDate = nullableLongAdapter.fromJson(reader)
          8 -> batch = nullableStringAdapter.fromJson(reader)
          9 -> initialFirmware = nullableStringAdapter.fromJson(reader)
          10 -> serialNumber = nullableStringAdapter.fromJson(reader)
          11 -> hardwareInfo = nullableHardwareInfoModelAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the whole value, nested objects or arrays included, so the reader
            // stays aligned on the next key.
            reader.skipValue()
          }
        }
      }
    reader.endObject()
    // Required keys that never appeared fail here with missingProperty. For example, a body
    // without "sku" reaches this point with sku still null and throws.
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

  /**
   * Writes all twelve keys in the same order as the option list. Nullable properties go through
   * their own adapters, so whether a null key appears depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: HardwareProductModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("activations_count")
    intAdapter.toJson(writer, value_.activationsCount)
    writer.name("mac_address")
    stringAdapter.toJson(writer, value_.macAddress)
    writer.name("first_activation_time")
    nullableLongAdapter.toJson(writer, value_.firstActivationTime)
    writer.name("last_activation_time")
    nullableLongAdapter.toJson(writer, value_.lastActivationTime)
    writer.name("created_at")
    nullableLongAdapter.toJson(writer, value_.batchDate)
    writer.name("batch")
    nullableStringAdapter.toJson(writer, value_.batch)
    writer.name("initial_firmware")
    nullableStringAdapter.toJson(writer, value_.initialFirmware)
    writer.name("serial_number")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("hardware_info")
    nullableHardwareInfoModelAdapter.toJson(writer, value_.hardwareInfo)
    writer.endObject()
  }
}
