/*
 * Converts CustomActivityMetadata to and from a JSON object with four snake_case keys, using Moshi
 * adapters for the string, boolean and int values. fromJson accepts the keys in any order and
 * skips unknown ones. It records in a bitmask which keys were seen. If all four were seen it calls
 * the constructor directly; otherwise it goes through a reflected defaults constructor, cached in
 * a volatile field, so absent properties take their declared defaults. toJson writes the four keys
 * in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

class CustomActivityMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomActivityMetadata>() {
    /**
     * The order here fixes the indexes that selectName returns, 0 to 3, and those indexes must
     * match the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "health_kit_category", "google_fit_category", "is_own_custom_activity",
        "version"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "healthKitCategory")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "isOwnCustomActivity"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<CustomActivityMetadata>? = null

    override fun fromJson(reader: JsonReader): CustomActivityMetadata {
        var healthKitCategory: String? = null
        var googleFitCategory: String? = null
        var isOwnCustomActivity: Boolean? = null
        var version: Int? = null
        // All bits start set, and each key that is read clears its own bit: index 0 clears 1,
        // index 1 clears 2, index 2 clears 4 and index 3 clears 8. If only "version" is present,
        // the mask ends as -1 and ~8, which is -9.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default value.
                    healthKitCategory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    googleFitCategory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    isOwnCustomActivity = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    version = intAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means all four properties were read, so no defaults are needed.
        if (mask0 == -16) {
            return CustomActivityMetadata(
                healthKitCategory = healthKitCategory,
                googleFitCategory = googleFitCategory,
                isOwnCustomActivity = isOwnCustomActivity, version = version
            )
        } else {
            // The lookup matches the Kotlin synthetic defaults constructor: the four property
            // types, then an int mask, then the marker type. Two threads racing here at worst look
            // the constructor up twice, because the volatile field only caches the result.
            val localConstructor: Constructor<CustomActivityMetadata> = this.constructorRef ?:
            CustomActivityMetadata::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Every bit still set in the mask makes that parameter take its default. With -9, the
            // first three properties get defaults and version comes from the JSON. The trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                healthKitCategory, googleFitCategory,
                isOwnCustomActivity, version, mask0, null
            )
        }
    }

    /**
     * A null value is rejected here, so callers that may pass null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CustomActivityMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("health_kit_category")
        stringAdapter.toJson(writer, value.healthKitCategory)
        writer.name("google_fit_category")
        stringAdapter.toJson(writer, value.googleFitCategory)
        writer.name("is_own_custom_activity")
        booleanAdapter.toJson(writer, value.isOwnCustomActivity)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CustomActivityMetadata").append(')')
    }
}
