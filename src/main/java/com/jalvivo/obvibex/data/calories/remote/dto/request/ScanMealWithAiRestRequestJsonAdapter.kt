/*
 * Converts between ScanMealWithAiRestRequest and a JSON object with the single key "image", using
 * a String adapter taken once from the supplied Moshi. Reading keeps the last "image" value seen,
 * skips other keys and checks presence only after the object closes. Writing refuses a null
 * request.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ScanMealWithAiRestRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScanMealWithAiRestRequest>() {

    /**
     * Index 0 here is what selectName returns for "image"; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageBase64Formatted")

    override fun fromJson(reader: JsonReader): ScanMealWithAiRestRequest {
        var imageBase64Formatted: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageBase64Formatted = stringAdapter.fromJson(reader)
                    // An explicit {"image": null} fails here, before the rest of the object is
                    // read.
                    if (imageBase64Formatted == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "imageBase64Formatted",
                            "image",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked after endObject: an input like {} with no "image" key fails here as a missing
        // property.
        return ScanMealWithAiRestRequest(
            imageBase64Formatted
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "imageBase64Formatted",
                    "image",
                    reader,
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: ScanMealWithAiRestRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.imageBase64Formatted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScanMealWithAiRestRequest)"
}
