/*
 * Reads and writes HardwareModel as a JSON object through Moshi. fromJson matches keys by their
 * index in options, fills nullable locals, skips unrecognised keys, and builds the model after the
 * object closes. Both id fields reject a null value and a missing key. expires_at passes straight
 * through, so a missing expiry and a null expiry both yield null.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class HardwareModelJsonAdapter(moshi: Moshi) : JsonAdapter<HardwareModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscription_id",
      "hardware_product_id", "expires_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionId")

  /**
   * The boxed Long type lets this adapter accept and return null for expires_at rather than
   * failing.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expiresAt")

  override fun fromJson(reader: JsonReader): HardwareModel {
    var subscriptionId: String? = null
    var hardwareProductId: String? = null
    var expiresAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionId", "subscription_id", reader)
        1 -> hardwareProductId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hardwareProductId", "hardware_product_id", reader)
        // There is no null check here, so {"expires_at": null} and an omitted key both leave
        // expiresAt null.
        2 -> expiresAt = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HardwareModel(
        subscriptionId = subscriptionId ?: throw
            Util.missingProperty("subscriptionId", "subscription_id", reader),
        hardwareProductId = hardwareProductId ?: throw
            Util.missingProperty("hardwareProductId", "hardware_product_id", reader),
        expiresAt = expiresAt
    )
  }

  override fun toJson(writer: JsonWriter, value: HardwareModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription_id")
    stringAdapter.toJson(writer, value.subscriptionId)
    writer.name("hardware_product_id")
    stringAdapter.toJson(writer, value.hardwareProductId)
    // The name is always written. Whether a null expiry then appears as a JSON null or is dropped
    // depends on the writer's serializeNulls setting.
    writer.name("expires_at")
    longAdapter.toJson(writer, value.expiresAt)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(35) { append("GeneratedJsonAdapter(HardwareModel)") }
}
