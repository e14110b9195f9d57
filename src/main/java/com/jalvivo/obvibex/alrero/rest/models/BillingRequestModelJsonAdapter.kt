/*
 * Converts BillingRequestModel to and from a JSON object with snake_case keys, through a Moshi
 * instance. fromJson reads keys in any order into local variables, matched by their position in
 * options. It builds the model only after the whole object has been read. toJson writes the eight
 * keys in a fixed order. Every field except hardware_id must be present and non-null, or reading
 * throws.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class BillingRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillingRequestModel>() {
  /**
   * The order of names here fixes the indices that selectName returns in fromJson, so adding or
   * reordering a name means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id", "bundle", "token",
      "product_id", "hardware_id", "locale", "language", "sale_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "orderId")

  /**
   * Used only for hardware_id, the one field where a JSON null is kept as null rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hardwareId")

  public override fun toString(): String = "GeneratedJsonAdapter(BillingRequestModel)"

  public override fun fromJson(reader: JsonReader): BillingRequestModel {
    var orderId: String? = null
    var bundle: String? = null
    var token: String? = null
    var productId: String? = null
    var hardwareId: String? = null
    var locale: String? = null
    var language: String? = null
    var saleType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options; a key that appears twice overwrites the value read
      // earlier.
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "order_id", reader)
        1 -> bundle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundle", "bundle",
            reader)
        2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        3 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "product_id", reader)
        // A JSON null and an absent hardware_id both leave null here, and the constructor accepts
        // that as is.
        4 -> hardwareId = nullableStringAdapter.fromJson(reader)
        5 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
            "locale", reader)
        6 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        7 -> saleType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleType",
            "sale_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only here, after endObject. The first unset field in
    // constructor order is the one reported: if both order_id and token are absent, the error
    // names orderId.
    return BillingRequestModel(
        orderId = orderId ?: throw
            Util.missingProperty("orderId", "order_id", reader),
        bundle = bundle ?: throw
            Util.missingProperty("bundle", "bundle", reader),
        token = token ?: throw
            Util.missingProperty("token", "token", reader),
        productId = productId ?: throw
            Util.missingProperty("productId", "product_id", reader),
        hardwareId = hardwareId,
        locale = locale ?: throw
            Util.missingProperty("locale", "locale", reader),
        language = language ?: throw
            Util.missingProperty("language", "language", reader),
        saleType = saleType ?: throw
            Util.missingProperty("saleType", "sale_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BillingRequestModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("bundle")
    stringAdapter.toJson(writer, value.bundle)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("product_id")
    stringAdapter.toJson(writer, value.productId)
    writer.name("hardware_id")
    // The name is written even when hardwareId is null. Whether a null then appears in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.hardwareId)
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("sale_type")
    stringAdapter.toJson(writer, value.saleType)
    writer.endObject()
  }
}
