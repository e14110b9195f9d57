/*
 * Converts TransactionInfo to and from JSON, mapping eight snake_case keys to properties. fromJson
 * walks the object once, storing each recognised value in a nullable local, then checks the two
 * required fields after endObject and builds the model; unknown keys are skipped. toJson writes
 * all eight keys in a fixed order with the same adapters, so a read followed by a write keeps
 * every known field but drops unknown ones.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.alrero.rest.models.WebPurchaseGroup
import com.jalvivo.obvibex.alrero.rest.models.RiskLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class TransactionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionInfo>() {
    /**
     * Position in this list equals the selectName result handled in the when of fromJson, 0
     * through 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "purchase_date",
            "expiration_date", "subscription_group", "risk_level", "recurrent", "flow_topic",
            "billing_period")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    /**
     * Non-null Int adapter, used only for the required purchase_date.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "purchaseDate")

    /**
     * Shared by expiration_date and billing_period, both optional integers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "expirationDate")

    /**
     * The nested group and risk level are decoded by whatever adapters the Moshi instance supplies
     * for those types.
     */
    private val webPurchaseGroupAdapter: JsonAdapter<WebPurchaseGroup?> =
            moshi.adapter(WebPurchaseGroup::class.java, emptySet(), "purchaseGroup")

    private val riskLevelAdapter: JsonAdapter<RiskLevel?> =
            moshi.adapter(RiskLevel::class.java, emptySet(), "riskLevel")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "recurrent")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "flowTopic")

    override fun fromJson(reader: JsonReader): TransactionInfo? {
        var productId: String? = null
        var purchaseDate: Int? = null
        var expirationDate: Int? = null
        var purchaseGroup: WebPurchaseGroup? = null
        var riskLevel: RiskLevel? = null
        var recurrent: Boolean? = null
        var flowTopic: String? = null
        var billingPeriod: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once; leaving out product_id fails only after the
                    // whole object is read.
                    productId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productId",
                            "product_id", reader)
                }
                1 -> {
                    purchaseDate = intAdapter.fromJson(reader) ?: throw unexpectedNull("purchaseDate",
                            "purchase_date", reader)
                }
                2 -> {
                    // Optional fields from here on take null without error, and a missing key also
                    // leaves the local null, so the two cases look the same in the result.
                    expirationDate = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    purchaseGroup = webPurchaseGroupAdapter.fromJson(reader)
                }
                4 -> {
                    riskLevel = riskLevelAdapter.fromJson(reader)
                }
                5 -> {
                    recurrent = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    flowTopic = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    billingPeriod = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and its value
                    // are both skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only productId and purchaseDate can throw missingProperty; for example
        // {"product_id":"a"} reaches here with purchaseDate still null and fails.
        return TransactionInfo(
                productId = productId ?: throw missingProperty("productId", "product_id", reader),
                purchaseDate = purchaseDate ?: throw missingProperty("purchaseDate", "purchase_date",
                        reader),
                expirationDate = expirationDate,
                purchaseGroup = purchaseGroup,
                riskLevel = riskLevel,
                recurrent = recurrent,
                flowTopic = flowTopic,
                billingPeriod = billingPeriod
        )
    }

    override fun toJson(writer: JsonWriter, value: TransactionInfo?) {
        if (value == null) {
            // Writing a null TransactionInfo is refused; wrap the adapter with nullSafe() for
            // that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // writer.name is called for every key even when the value is null; how a null value is
        // written is left to the writer.
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("purchase_date")
        intAdapter.toJson(writer, value.purchaseDate)
        writer.name("expiration_date")
        nullableIntAdapter.toJson(writer, value.expirationDate)
        writer.name("subscription_group")
        webPurchaseGroupAdapter.toJson(writer, value.purchaseGroup)
        writer.name("risk_level")
        riskLevelAdapter.toJson(writer, value.riskLevel)
        writer.name("recurrent")
        nullableBooleanAdapter.toJson(writer, value.recurrent)
        writer.name("flow_topic")
        nullableStringAdapter.toJson(writer, value.flowTopic)
        writer.name("billing_period")
        nullableIntAdapter.toJson(writer, value.billingPeriod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionInfo)"
}
