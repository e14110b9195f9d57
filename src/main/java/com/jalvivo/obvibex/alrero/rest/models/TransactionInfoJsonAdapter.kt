/*
 * Converts TransactionInfo to and from a JSON object with snake_case keys, using one delegate
 * adapter per property that is fetched from the given Moshi once, when this adapter is built.
 * Reading accepts the keys in any order and keeps each decoded value in a local variable. The
 * object is built only after the closing brace, so any missing required key can be reported.
 * Writing emits all seven keys in one fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionInfo>() {
  /**
   * Each key's position here is the index selectName returns, so the numbered branches in fromJson
   * depend on this order; inserting or reordering a key means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "purchase_date",
      "expiration_date", "subscription_group", "risk_level", "recurrent", "flow_topic")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  private val purchaseDateAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "purchaseDate")

  /**
   * A boxed Integer adapter, unlike the Int one above, so expiration_date may be null or absent
   * and stays null.
   */
  private val expirationDateAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expirationDate")

  /**
   * Reads and writes the JSON key subscription_group, although the property is purchaseGroup.
   */
  private val purchaseGroupAdapter: JsonAdapter<WebPurchaseGroup?> =
      moshi.adapter(WebPurchaseGroup::class.java, emptySet(), "purchaseGroup")

  private val riskLevelAdapter: JsonAdapter<RiskLevel?> = moshi.adapter(RiskLevel::class.java,
      emptySet(), "riskLevel")

  private val recurrentAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "recurrent")

  private val flowTopicAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "flowTopic")

  override fun fromJson(reader: JsonReader): TransactionInfo {
    var productId: String? = null
    var purchaseDate: Int? = null
    var expirationDate: Int? = null
    var purchaseGroup: WebPurchaseGroup? = null
    var riskLevel: RiskLevel? = null
    var recurrent: Boolean? = null
    var flowTopic: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "product_id", reader)
        1 -> purchaseDate = purchaseDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseDate",
            "purchase_date", reader)
        2 -> expirationDate = expirationDateAdapter.fromJson(reader)
        3 -> purchaseGroup = purchaseGroupAdapter.fromJson(reader)
        4 -> riskLevel = riskLevelAdapter.fromJson(reader)
        5 -> recurrent = recurrentAdapter.fromJson(reader)
        6 -> flowTopic = flowTopicAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName, skipValue discards the unknown key's whole value, nested objects
          // included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only product_id and purchase_date are required; if either never appeared, missingProperty
    // throws with both its property and JSON names, while the other five fields simply stay null.
    return TransactionInfo(
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchase_date",
            reader),
        expirationDate = expirationDate,
        purchaseGroup = purchaseGroup,
        riskLevel = riskLevel,
        recurrent = recurrent,
        flowTopic = flowTopic
    )
  }

  override fun toJson(writer: JsonWriter, value: TransactionInfo?) {
    // A null TransactionInfo is rejected; callers that need null must wrap this adapter with
    // nullSafe().
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Nullable fields are written too; whether a null shows as JSON null or is dropped depends on
    // the writer's serializeNulls setting.
    writer.name("product_id")
    productIdAdapter.toJson(writer, value.productId)
    writer.name("purchase_date")
    purchaseDateAdapter.toJson(writer, value.purchaseDate)
    writer.name("expiration_date")
    expirationDateAdapter.toJson(writer, value.expirationDate)
    writer.name("subscription_group")
    purchaseGroupAdapter.toJson(writer, value.purchaseGroup)
    writer.name("risk_level")
    riskLevelAdapter.toJson(writer, value.riskLevel)
    writer.name("recurrent")
    recurrentAdapter.toJson(writer, value.recurrent)
    writer.name("flow_topic")
    flowTopicAdapter.toJson(writer, value.flowTopic)
    writer.endObject()
  }

  /**
   * The capacity is the exact result length: 21 characters for the prefix, 15 for TransactionInfo
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TransactionInfo").append(')') }
}
