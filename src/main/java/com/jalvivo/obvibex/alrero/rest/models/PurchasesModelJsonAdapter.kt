/*
 * Maps a purchases JSON object to PurchasesModel and back. The web key goes to a nested-model
 * adapter, and the three list keys go to list adapters built with Types.newParameterizedType.
 * Every field is optional: reading fills whichever keys appear, ignores unknown ones and does not
 * itself throw for missing or null values. Writing emits all four keys in the same order.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PurchasesModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchasesModel>() {
    /**
     * JSON keys differ from the Kotlin names: android_subscription fills googleSubscriptions,
     * android_product fills googleProducts and hardware fills hardwareSubscriptions, with indices
     * 0 to 3 in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("web", "android_subscription",
        "android_product", "hardware")

    private val webAdapter: JsonAdapter<WebPurchasesModel?> =
        moshi.adapter(WebPurchasesModel::class.java, emptySet(), "web")

    /**
     * Asking for List<SubscriptionModel> as a parameterized type lets Moshi apply the element
     * adapter to each array entry.
     */
    private val subscriptionsAdapter: JsonAdapter<List<SubscriptionModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionModel::class.java),
            emptySet(), "googleSubscriptions")

    private val productsAdapter: JsonAdapter<List<ProductModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductModel::class.java),
            emptySet(), "googleProducts")

    private val hardwareAdapter: JsonAdapter<List<HardwareModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HardwareModel::class.java),
            emptySet(), "hardwareSubscriptions")

    override fun fromJson(reader: JsonReader): PurchasesModel {
        var web: WebPurchasesModel? = null
        var googleSubscriptions: List<SubscriptionModel>? = null
        var googleProducts: List<ProductModel>? = null
        var hardwareSubscriptions: List<HardwareModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // No presence or null checks apply here, so a JSON null and an absent key both
                // leave the field null.
                0 -> web = webAdapter.fromJson(reader)
                1 -> googleSubscriptions = subscriptionsAdapter.fromJson(reader)
                2 -> googleProducts = productsAdapter.fromJson(reader)
                3 -> hardwareSubscriptions = hardwareAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {} every argument is null, which gives a model with all four fields empty.
        return PurchasesModel(
            web = web,
            googleSubscriptions = googleSubscriptions,
            googleProducts = googleProducts,
            hardwareSubscriptions = hardwareSubscriptions
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchasesModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        // Null fields are still passed to their adapters; whether the key then appears with null
        // depends on the writer's serializeNulls setting.
        writer.name("web")
        webAdapter.toJson(writer, value.web)
        writer.name("android_subscription")
        subscriptionsAdapter.toJson(writer, value.googleSubscriptions)
        writer.name("android_product")
        productsAdapter.toJson(writer, value.googleProducts)
        writer.name("hardware")
        hardwareAdapter.toJson(writer, value.hardwareSubscriptions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchasesModel)"
}
