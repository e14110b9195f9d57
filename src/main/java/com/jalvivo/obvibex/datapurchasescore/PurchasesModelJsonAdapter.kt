/*
 * Reads and writes a PurchasesModel as a JSON object with four keys, each handled by its own Moshi
 * adapter built once in the constructor. fromJson walks the object key by key, matches each name
 * against options by index and stores the value in a local, then builds the model after the object
 * closes. toJson writes the same four keys in a fixed order. An absent key leaves the matching
 * property null, so a missing key is not an error here.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class PurchasesModelJsonAdapter(moshi: Moshi) : JsonAdapter<PurchasesModel>() {
    /**
     * selectName returns a position in this list, so this order must match the numbered branches
     * in fromJson; wire names differ from property names, as with android_subscription feeding
     * googleSubscriptions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "web", "android_subscription", "android_product", "hardware")

    private val webAdapter: JsonAdapter<WebPurchasesModel?> =
        moshi.adapter(WebPurchasesModel::class.java, emptySet(), "web")

    private val subscriptionsAdapter:
        JsonAdapter<List<SubscriptionModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionModel::class.java),
            emptySet(), "googleSubscriptions")

    private val productsAdapter: JsonAdapter<List<ProductModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductModel::class.java),
            emptySet(), "googleProducts")

    private val hardwareAdapter: JsonAdapter<List<HardwareModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HardwareModel::class.java),
            emptySet(), "hardwareSubscriptions")

    override fun fromJson(reader: JsonReader): PurchasesModel {
        reader.beginObject()
        var web: WebPurchasesModel? = null
        var googleSubscriptions: List<SubscriptionModel>? = null
        var googleProducts: List<ProductModel>? = null
        var hardwareSubscriptions: List<HardwareModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options give -1; both name and value are skipped so unknown
                    // keys do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> web = webAdapter.fromJson(reader)
                // A repeated key overwrites the value read earlier, and the adapter's result is
                // stored as it is, null included.
                1 -> googleSubscriptions = subscriptionsAdapter.fromJson(reader)
                2 -> googleProducts = productsAdapter.fromJson(reader)
                3 -> hardwareSubscriptions = hardwareAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PurchasesModel(
            web = web,
            googleSubscriptions = googleSubscriptions,
            googleProducts = googleProducts,
            hardwareSubscriptions = hardwareSubscriptions
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchasesModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("web")
        webAdapter.toJson(writer, value_.web)
        writer.name("android_subscription")
        subscriptionsAdapter.toJson(writer, value_.googleSubscriptions)
        writer.name("android_product")
        productsAdapter.toJson(writer, value_.googleProducts)
        writer.name("hardware")
        hardwareAdapter.toJson(writer, value_.hardwareSubscriptions)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(PurchasesModel)") }
}
