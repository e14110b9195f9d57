/*
 * Converts NotificationWebPaymentRequest objects to and from a flat JSON object of fourteen keys
 * using Moshi. The constructor takes one delegate adapter per value type from the supplied Moshi
 * instance. fromJson streams the keys into nullable locals and then builds the request, while
 * toJson writes every property back under the same key names. Every key except subscriptionGroup
 * is required and must not be null, so a payload missing any of them fails with a
 * JsonDataException instead of giving a partial object. Four keys are spelled differently from the
 * properties they fill: userId, trial, productId and recurrent.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.jalvivo.obvibex.alrero.rest.models.RiskLevel
import com.jalvivo.obvibex.alrero.rest.models.WebPurchaseGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

public class NotificationWebPaymentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationWebPaymentRequest>() {
  /**
   * Key table for selectName. The position of each name is the index matched by the when branches
   * in fromJson, so inserting, removing or reordering a name shifts every branch after it. For
   * example, moving "amount" before "productId" would send amount values into productId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "type", "paymentType",
      "trial", "productId", "amount", "currency", "paymentDate", "expiresAt",
      "gracePeriodExpiresAt", "flowTopic", "riskLevel", "recurrent", "subscriptionGroup")

  /**
   * One instance serves every Long property: userId, expiresAt and gracePeriodExpiresAt.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userID")

  /**
   * Reused for all six String keys: type, paymentType, productId, amount, currency and flowTopic.
   * The amount therefore stays text and is never parsed as a number here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Shared by the trial and recurrent keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isTrial")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "paymentDate")

  private val riskLevelAdapter: JsonAdapter<RiskLevel> = moshi.adapter(RiskLevel::class.java, emptySet(),
      "riskLevel")

  private val subscriptionGroupAdapter: JsonAdapter<WebPurchaseGroup> =
      moshi.adapter(WebPurchaseGroup::class.java, emptySet(), "subscriptionGroup")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): NotificationWebPaymentRequest {
    // Each local starts as null, meaning the key has not been seen yet. For every field except
    // subscriptionGroup, a present null value already fails inside the loop. So a null left here
    // after the loop can only mean the key never appeared.
    var userId: Long? = null
    var type: String? = null
    var paymentType: String? = null
    var isTrial: Boolean? = null
    var productId: String? = null
    var amount: String? = null
    var currency: String? = null
    var paymentDate: Int? = null
    var expiresAt: Long? = null
    var gracePeriodExpiresAt: Long? = null
    var flowTopic: String? = null
    var riskLevel: RiskLevel? = null
    var isRecurrent: Boolean? = null
    var subscriptionGroup: WebPurchaseGroup? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the next key in options, or -1 for a key that is not
      // listed. A key repeated in the payload is assigned again, so its last occurrence wins.
      when (reader.selectName(options)) {
        // A JSON null fails on this branch before any later key is read. The error therefore
        // concerns the first bad value in payload order, not in property order.
        0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID", "userId", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> paymentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType", "paymentType",
            reader)
        3 -> isTrial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTrial", "trial", reader)
        4 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productID", "productId", reader)
        5 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        6 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        7 -> paymentDate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentDate", "paymentDate",
            reader)
        8 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
        9 -> gracePeriodExpiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gracePeriodExpiresAt",
            "gracePeriodExpiresAt", reader)
        10 -> flowTopic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowTopic", "flowTopic",
            reader)
        11 -> riskLevel = riskLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("riskLevel", "riskLevel",
            reader)
        12 -> isRecurrent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecurrent", "recurrent",
            reader)
        // This is the only key without a null check. An explicit null and an absent key both leave
        // subscriptionGroup null, and the constructor call below accepts that.
        13 -> subscriptionGroup = subscriptionGroupAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unlisted keys are consumed name and value together, including nested objects or
          // arrays, so extra fields in the payload do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in the argument order below. With several keys missing, the
    // exception names the first one in this list; for example, a payload without type and currency
    // reports type.
    return NotificationWebPaymentRequest(
        userID = userId ?: throw Util.missingProperty("userID", "userId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
        isTrial = isTrial ?: throw Util.missingProperty("isTrial", "trial", reader),
        productID = productId ?: throw Util.missingProperty("productID", "productId", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        paymentDate = paymentDate ?: throw Util.missingProperty("paymentDate", "paymentDate", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
        gracePeriodExpiresAt = gracePeriodExpiresAt ?: throw Util.missingProperty("gracePeriodExpiresAt",
            "gracePeriodExpiresAt", reader),
        flowTopic = flowTopic ?: throw Util.missingProperty("flowTopic", "flowTopic", reader),
        riskLevel = riskLevel ?: throw Util.missingProperty("riskLevel", "riskLevel", reader),
        isRecurrent = isRecurrent ?: throw Util.missingProperty("isRecurrent", "recurrent", reader),
        subscriptionGroup = subscriptionGroup
    )
  }

  public override fun toJson(writer: JsonWriter, value: NotificationWebPaymentRequest?) {
    if (value == null) {
      // This adapter cannot write a null request as JSON null. The message points callers to
      // nullSafe(), which handles null before delegating here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all fourteen keys in the same order and spelling as options, so fromJson accepts the
    // output. The subscriptionGroup name is written unconditionally.
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value.userID)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("paymentType")
    stringAdapter.toJson(writer, value.paymentType)
    writer.name("trial")
    booleanAdapter.toJson(writer, value.isTrial)
    writer.name("productId")
    stringAdapter.toJson(writer, value.productID)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("paymentDate")
    intAdapter.toJson(writer, value.paymentDate)
    writer.name("expiresAt")
    longAdapter.toJson(writer, value.expiresAt)
    writer.name("gracePeriodExpiresAt")
    longAdapter.toJson(writer, value.gracePeriodExpiresAt)
    writer.name("flowTopic")
    stringAdapter.toJson(writer, value.flowTopic)
    writer.name("riskLevel")
    riskLevelAdapter.toJson(writer, value.riskLevel)
    writer.name("recurrent")
    booleanAdapter.toJson(writer, value.isRecurrent)
    writer.name("subscriptionGroup")
    subscriptionGroupAdapter.toJson(writer, value.subscriptionGroup)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(NotificationWebPaymentRequest)"
}
