/*
 * Reads and writes WebPurchaseOrderModel as a JSON object with four keys, through Moshi. fromJson
 * collects values in any key order, rejects a JSON null for each key and skips unknown keys. It
 * throws if any of the four is still missing once the object ends. toJson writes the keys in a
 * fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WebPurchaseOrderModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebPurchaseOrderModel>() {
  /**
   * Each name's position here is the branch number that fromJson's when matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id", "timestamp",
      "app_secret", "app_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "orderId")

  /**
   * timestamp must fit in an Int. A JSON number such as 2147483648, or one with a fractional part
   * like 1.5, fails in the reader rather than being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "timestamp")

  public override fun toString(): String = "GeneratedJsonAdapter(WebPurchaseOrderModel)"

  public override fun fromJson(reader: JsonReader): WebPurchaseOrderModel {
    var orderId: String? = null
    var timestamp: Int? = null
    var appSecret: String? = null
    var appId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, the last value read wins.
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "order_id", reader)
        1 -> timestamp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        2 -> appSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appSecret",
            "app_secret", reader)
        3 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "app_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties are required, so the first unset one, in constructor order, is the field
    // named in the error.
    return WebPurchaseOrderModel(
        orderId = orderId ?: throw
            Util.missingProperty("orderId", "order_id", reader),
        timestamp = timestamp ?: throw
            Util.missingProperty("timestamp", "timestamp", reader),
        appSecret = appSecret ?: throw
            Util.missingProperty("appSecret", "app_secret", reader),
        appId = appId ?: throw
            Util.missingProperty("appId", "app_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: WebPurchaseOrderModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("timestamp")
    intAdapter.toJson(writer, value.timestamp)
    writer.name("app_secret")
    stringAdapter.toJson(writer, value.appSecret)
    writer.name("app_id")
    stringAdapter.toJson(writer, value.appId)
    writer.endObject()
  }
}
