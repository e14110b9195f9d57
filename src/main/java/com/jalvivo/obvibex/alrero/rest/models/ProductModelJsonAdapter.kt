/*
 * Converts ProductModel, a purchase record, to and from JSON with Moshi. fromJson reads
 * product_id, order_id, purchase_time, purchase_status and purchase_token into nullable locals by
 * option index, skipping any other key. It constructs the model once the object ends. All five
 * fields are required: an explicit null throws during the loop, and an absent key throws at
 * construction. toJson writes all five in the same fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.jalvivo.obvibex.domainpurchasesmodel.models.ProductPaymentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class ProductModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProductModel>() {
  /**
   * Positions 0 to 4 here map to the when branches below, so reordering these names requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id",
      "order_id", "purchase_time", "purchase_status", "purchase_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "purchaseTime")

  /**
   * Decoding of purchase_status is delegated to the adapter Moshi resolves for
   * ProductPaymentStatus, so the accepted status values are defined there.
   */
  private val purchaseStatusAdapter: JsonAdapter<ProductPaymentStatus> =
      moshi.adapter(ProductPaymentStatus::class.java, emptySet(), "purchaseStatus")

  override fun fromJson(reader: JsonReader): ProductModel {
    var productId: String? = null
    var orderId: String? = null
    var purchaseTime: Long? = null
    var purchaseStatus: ProductPaymentStatus? = null
    var purchaseToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "product_id", reader)
        1 -> orderId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderId", "order_id", reader)
        2 -> purchaseTime = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("purchaseTime", "purchase_time", reader)
        3 -> purchaseStatus = purchaseStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("purchaseStatus", "purchase_status", reader)
        4 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("purchaseToken", "purchase_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis here catches a key that never appeared. For example, an object holding only
    // product_id and order_id fails on purchase_time first, since the arguments are checked in
    // declaration order.
    return ProductModel(
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
        purchaseTime = purchaseTime ?: throw Util.missingProperty("purchaseTime", "purchase_time",
            reader),
        purchaseStatus = purchaseStatus ?: throw
            Util.missingProperty("purchaseStatus", "purchase_status", reader),
        purchaseToken = purchaseToken ?: throw
            Util.missingProperty("purchaseToken", "purchase_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductModel?) {
    // A null top-level value is rejected. Callers that need nulls must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, value.productId)
    writer.name("order_id")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("purchase_time")
    longAdapter.toJson(writer, value.purchaseTime)
    writer.name("purchase_status")
    purchaseStatusAdapter.toJson(writer, value.purchaseStatus)
    writer.name("purchase_token")
    stringAdapter.toJson(writer, value.purchaseToken)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(34) { append("GeneratedJsonAdapter(ProductModel)") }
}
