/*
 * Converts WechatOrderModel to and from JSON objects with Moshi's reader and writer. Reading walks
 * the object key by key and matches each name against options. It parses each value with one of
 * two shared adapters and builds the model only after the object closes. Writing emits all seven
 * keys in a fixed order. Both directions use the same key names as the model's @Json annotations.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WechatOrderModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WechatOrderModel>() {

    /**
     * The key positions here are the indexes that selectName returns, so this order must match the
     * when branches 0 to 6 in fromJson. A name not in this list yields -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "nonce_str", "package", "partner_id", "prepay_id", "sign", "timestamp", "app_id"
    )

    /**
     * One String adapter reads and writes all six string fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "nonceStr")

    /**
     * Reads and writes only the timestamp field.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "timestamp")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append("(").append("WechatOrderModel").append(")")
    }

    /**
     * Each local stays null until its key is seen, so after the loop a null means that key was
     * absent. A JSON null value throws unexpectedNull at once, while a key that never appears
     * throws missingProperty after the object ends. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): WechatOrderModel {
        var nonceStr: String? = null
        var packageName: String? = null
        var partnerId: String? = null
        var prepayId: String? = null
        var sign: String? = null
        var timestamp: Long? = null
        var appId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> nonceStr = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("nonceStr", "nonce_str", reader)
                1 -> packageName = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("packageName", "package", reader)
                2 -> partnerId = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("partnerId", "partner_id", reader)
                3 -> prepayId = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("prepayId", "prepay_id", reader)
                4 -> sign = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("sign", "sign", reader)
                5 -> timestamp = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp", "timestamp", reader)
                6 -> appId = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("appId", "app_id", reader)
                -1 -> {
                    // selectName consumes nothing when it returns -1, so both the unknown name and
                    // its value must be skipped. For {"extra":1}, both tokens are passed over and
                    // reading goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just past this object.
        reader.endObject()
        return WechatOrderModel(
                nonceStr = nonceStr ?: throw missingProperty("nonceStr", "nonce_str", reader),
                packageName = packageName ?:
                        throw missingProperty("packageName", "package", reader),
                partnerId = partnerId ?:
                        throw missingProperty("partnerId", "partner_id", reader),
                prepayId = prepayId ?:
                        throw missingProperty("prepayId", "prepay_id", reader),
                sign = sign ?: throw missingProperty("sign", "sign", reader),
                timestamp = timestamp ?:
                        throw missingProperty("timestamp", "timestamp", reader),
                appId = appId ?:
                        throw missingProperty("appId", "app_id", reader)
        )
    }

    /**
     * A null model is rejected rather than written as JSON null, so callers that need null must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WechatOrderModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name call must come directly before its value. Keys follow the same order as
        // options, so the output always holds the seven keys from nonce_str to app_id.
        writer.beginObject()
        writer.name("nonce_str")
        this.stringAdapter.toJson(writer, value_.nonceStr)

        writer.name("package")
        this.stringAdapter.toJson(writer, value_.packageName)

        writer.name("partner_id")
        this.stringAdapter.toJson(writer, value_.partnerId)

        writer.name("prepay_id")
        this.stringAdapter.toJson(writer, value_.prepayId)

        writer.name("sign")
        this.stringAdapter.toJson(writer, value_.sign)

        writer.name("timestamp")
        this.longAdapter.toJson(writer, value_.timestamp)

        writer.name("app_id")
        this.stringAdapter.toJson(writer, value_.appId)

        writer.endObject()
    }
}
