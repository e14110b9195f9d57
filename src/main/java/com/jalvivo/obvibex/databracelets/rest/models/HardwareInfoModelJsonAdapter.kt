/*
 * Converts HardwareInfoModel to and from a JSON object with Moshi, passing each of the five
 * snake_case keys through one nullable String adapter. Unlike the referral gift adapter, it
 * requires no key: an absent or null key leaves its field null.
 */
package com.jalvivo.obvibex.databracelets.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class HardwareInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<HardwareInfoModel>() {
    /**
     * A key's position in this list is the index selectName returns, so the keys and the when
     * branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hardware_version",
    "band_version", "strap_version", "cover_version", "package_version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "hardwareVersion")

    /**
     * Capacity 39 matches the result: 21 for the prefix, 17 for HardwareInfoModel and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HardwareInfoModel").append(')')
    }

    override fun fromJson(reader: JsonReader): HardwareInfoModel {
        var hardwareVersion: String? = null
        var bandVersion: String? = null
        var strapVersion: String? = null
        var coverVersion: String? = null
        var packageVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and its name and value are skipped; a key seen twice keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> hardwareVersion = nullableStringAdapter.fromJson(reader)
                1 -> bandVersion = nullableStringAdapter.fromJson(reader)
                2 -> strapVersion = nullableStringAdapter.fromJson(reader)
                3 -> coverVersion = nullableStringAdapter.fromJson(reader)
                4 -> packageVersion = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // There are no missing-property checks, so an empty object {} gives a model with all five
        // fields null.
        return HardwareInfoModel(
                hardwareVersion = hardwareVersion,
                bandVersion = bandVersion,
                strapVersion = strapVersion,
                coverVersion = coverVersion,
                packageVersion = packageVersion
        )
    }

    override fun toJson(writer: JsonWriter, value: HardwareInfoModel?) {
        // A null model is refused; the nullable adapter only handles null fields inside a model.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hardware_version")
        nullableStringAdapter.toJson(writer, value.hardwareVersion)
        writer.name("band_version")
        nullableStringAdapter.toJson(writer, value.bandVersion)
        writer.name("strap_version")
        nullableStringAdapter.toJson(writer, value.strapVersion)
        writer.name("cover_version")
        nullableStringAdapter.toJson(writer, value.coverVersion)
        writer.name("package_version")
        nullableStringAdapter.toJson(writer, value.packageVersion)
        writer.endObject()
    }
}
