/*
 * Reads and writes one checklist entry as an object with a required "title" string, mapped to
 * titleResId, and a required boolean "isCorrect". Both keys must be present and non-null. Reading
 * builds the Checklist.Item once the object ends, and writing always emits title before isCorrect.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.Checklist
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class PageContentBodyModel_Checklist_ItemJsonAdapter(moshi: Moshi):
    JsonAdapter<Checklist.Item>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "title", "isCorrect")
    val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "titleResId")
    /**
     * Boolean::class.java is the primitive boolean class in Kotlin, so this adapter is looked up
     * for a plain boolean value.
     */
    val isCorrectAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isCorrect")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): Checklist.Item {
        var titleResId: String? = null
        // Here null means the key was absent, not false. So {"title":"t"} fails with
        // missingProperty for isCorrect rather than defaulting to false, and {"isCorrect":null}
        // fails earlier with unexpectedNull.
        var isCorrect: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleResId = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId",
                    "title", reader)
                1 -> isCorrect = isCorrectAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isCorrect", "isCorrect", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The title is checked before isCorrect, so input missing both keys reports titleResId
        // first.
        return Checklist.Item(
            titleResId = titleResId ?: throw Util.missingProperty("titleResId", "title", reader),
            isCorrect = isCorrect ?: throw Util.missingProperty("isCorrect", "isCorrect", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Checklist.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.titleResId)
        writer.name("isCorrect")
        isCorrectAdapter.toJson(writer, value.isCorrect)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageContentBodyModel.Checklist.Item)"
}
