/*
 * Reads and writes a WechatRequestModel as a flat JSON object whose snake_case keys are mapped to
 * the model's properties. fromJson walks the object once, matching each key against options and
 * decoding its value with one of three shared adapters into a local variable. It builds the model
 * only after the object closes. toJson writes the same seven keys back in a fixed order, and every
 * field except duration is required and non-null.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WechatRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<WechatRequestModel>() {

    /**
     * Each key's position here is the index selectName returns, so this order must match the when
     * branches in fromJson: pay_type is 0 and duration is 6.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "pay_type", "product_id", "trade_name",
        "trade_desc", "amount", "user_ip", "duration"
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "payType")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "price")

    /**
     * Uses the boxed Int type, so this adapter can yield null; duration is the only optional
     * field.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): WechatRequestModel {
        reader.beginObject()
        var payType: String? = null
        var productId: String? = null
        var traderName: String? = null
        var description: String? = null
        var price: Double? = null
        var userIp: String? = null
        var duration: Int? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values, so
            // {"pay_type":"a","extra":1} ignores extra; a repeated known key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> payType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType", "pay_type", reader)
                1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "product_id", reader)
                2 -> traderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traderName", "trade_name", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "trade_desc", reader)
                4 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "amount", reader)
                5 -> userIp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIp", "user_ip", reader)
                // An explicit JSON null and an absent duration both leave duration null, with no
                // error.
                6 -> duration = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read, so a body lacking
        // product_id throws missingProperty for productId, naming both the property and its JSON
        // key.
        return WechatRequestModel(
            payType = payType ?: throw Util.missingProperty("payType", "pay_type", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            traderName = traderName ?: throw Util.missingProperty("traderName", "trade_name", reader),
            description = description ?: throw Util.missingProperty("description", "trade_desc", reader),
            price = price ?: throw Util.missingProperty("price", "amount", reader),
            userIp = userIp ?: throw Util.missingProperty("userIp", "user_ip", reader),
            duration = duration
        )
    }

    override fun toJson(writer: JsonWriter, value: WechatRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pay_type")
        stringAdapter.toJson(writer, value.payType)
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("trade_name")
        stringAdapter.toJson(writer, value.traderName)
        writer.name("trade_desc")
        stringAdapter.toJson(writer, value.description)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.price)
        writer.name("user_ip")
        stringAdapter.toJson(writer, value.userIp)
        writer.name("duration")
        // A null duration is passed to the nullable adapter rather than being skipped here.
        integerAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WechatRequestModel").append(')')
    }
}
