/*
 * Converts a CourseDto to and from a JSON object with five required fields using Moshi. fromJson
 * walks the object's names, maps each to an index through options, reads the four text fields with
 * one shared String adapter and chapters with a list adapter, and skips any other name. It then
 * builds the DTO, throwing if a field was null or never appeared. toJson writes the same five
 * names in a fixed order.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CourseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseDto>() {
    /**
     * The order of these names fixes the index selectName returns, so the 0 to 4 branches in
     * fromJson must be reordered together with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "type",
        "alias",
        "chapters")

    /**
     * This one adapter is reused for id, title, type and alias.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id")

    /**
     * Built as List<ChapterDto> so that Moshi reads each element with the ChapterDto adapter.
     */
    private val chapterListAdapter: JsonAdapter<List<ChapterDto>> = moshi.adapter(
        newParameterizedType(List::class.java, ChapterDto::class.java),
        emptySet(),
        "chapters")

    override fun toString(): String = "GeneratedJsonAdapter(CourseDto)"

    override fun fromJson(reader: JsonReader): CourseDto {
        reader.beginObject()
        // Each local stays null until its name is seen, so null after the loop means the field was
        // absent.
        var id: String? = null
        var title: String? = null
        var type: String? = null
        var alias: String? = null
        var chapters: List<ChapterDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull; if a name repeats, the
                // later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                    "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "title", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type",
                    "type", reader)
                3 -> alias = stringAdapter.fromJson(reader) ?: throw unexpectedNull("alias",
                    "alias", reader)
                4 -> chapters = chapterListAdapter.fromJson(reader) ?: throw unexpectedNull("chapters",
                    "chapters", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next name,
                    // so an extra entry such as "level": 3 is ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five fields are required; an object with only id, title, type and alias throws
        // missingProperty for chapters.
        return CourseDto(
            id = id ?: throw missingProperty("id",
                "id", reader),
            title = title ?: throw missingProperty("title",
                "title", reader),
            type = type ?: throw missingProperty("type",
                "type", reader),
            alias = alias ?: throw missingProperty("alias",
                "alias", reader),
            chapters = chapters ?: throw missingProperty("chapters",
                "chapters", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CourseDto?) {
        if (value == null) {
            // Null is rejected, so callers that need to write null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("alias")
        stringAdapter.toJson(writer, value.alias)
        writer.name("chapters")
        chapterListAdapter.toJson(writer, value.chapters)
        writer.endObject()
    }
}
