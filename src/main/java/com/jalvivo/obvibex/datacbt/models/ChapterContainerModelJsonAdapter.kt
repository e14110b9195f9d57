/*
 * Reads and writes the single-key wrapper object around a chapter and hands the nested value to
 * Moshi's ChapterModel adapter. Unknown keys are skipped, while a null or absent chapter makes
 * reading fail.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ChapterContainerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChapterContainerModel>() {
    /**
     * selectName returns 0 for chapter and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chapter")
    private val chapterAdapter: JsonAdapter<ChapterModel> = moshi.adapter(ChapterModel::class.java,
        emptySet(), "chapter")

    /**
     * The capacity of 43 fits "GeneratedJsonAdapter(ChapterContainerModel)" exactly.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChapterContainerModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChapterContainerModel {
        var chapter: ChapterModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chapter = chapterAdapter.fromJson(reader)
                    if (chapter == null) {
                        throw Util.unexpectedNull("chapter", "chapter", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject; for example, {} throws missingProperty for chapter.
        return ChapterContainerModel(
            chapter = chapter ?: throw Util.missingProperty("chapter", "chapter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChapterContainerModel?) {
        // Callers that need null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chapter")
        // The nested object is written by the ChapterModel adapter that Moshi supplies.
        chapterAdapter.toJson(writer, value_.chapter)
        writer.endObject()
    }
}
