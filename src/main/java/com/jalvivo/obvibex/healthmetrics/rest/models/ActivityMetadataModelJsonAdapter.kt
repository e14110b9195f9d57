/*
 * Converts ActivityMetadataModel to and from a JSON object with three optional keys:
 * health_kit_category, google_fit_category and is_own_custom_activity. fromJson reads whatever
 * keys are present and records in a bitmask which ones it saw. If all three appeared, it calls the
 * primary constructor directly. Otherwise it looks up the synthetic defaults constructor by
 * reflection, caches it in constructorRef and passes it the mask so absent properties get their
 * default values. toJson always hands all three properties to the nullable adapters, whether or
 * not their values are null.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class ActivityMetadataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityMetadataModel>() {

    /**
     * The order of these names sets the indices selectName returns: 0, 1 and 2 in the when below,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("health_kit_category", "google_fit_category", "is_own_custom_activity")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "healthKitCategory")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOwnCustomActivity")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, both
     * look up the same constructor and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityMetadataModel>? = null

    override fun fromJson(reader: JsonReader): ActivityMetadataModel {
        // Starts with every bit set; each key that is seen clears its bit (bit 0 health kit, bit 1
        // Google Fit, bit 2 custom flag), even when its value is null.
        var mask0 = -1

        reader.beginObject()

        var healthKitCategory: String? = null
        var googleFitCategory: String? = null
        var isOwnCustomActivity: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    healthKitCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    googleFitCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    isOwnCustomActivity = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0, 1 and 2 cleared, so all three keys were seen. If only
        // health_kit_category appears, the mask is -2, and set bits 1 and 2 tell the synthetic
        // constructor to use defaults for the other two.
        return if (mask0 == -8) {
            ActivityMetadataModel(
                healthKitCategory = healthKitCategory,
                googleFitCategory = googleFitCategory,
                isOwnCustomActivity = isOwnCustomActivity
            )
        } else {
            // Absent properties are filled with their defaults by the synthetic constructor
            val localConstructor = constructorRef ?: ActivityMetadataModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask goes in the Int slot; the trailing null fills the default constructor
            // marker parameter.
            localConstructor.newInstance(
                healthKitCategory,
                googleFitCategory,
                isOwnCustomActivity,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ActivityMetadataModel?) {
        // A null model is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("health_kit_category")
        nullableStringAdapter.toJson(writer, value.healthKitCategory)

        writer.name("google_fit_category")
        nullableStringAdapter.toJson(writer, value.googleFitCategory)

        writer.name("is_own_custom_activity")
        nullableBooleanAdapter.toJson(writer, value.isOwnCustomActivity)

        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(ActivityMetadataModel)") }
}
