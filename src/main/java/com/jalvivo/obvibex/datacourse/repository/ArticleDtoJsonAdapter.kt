/*
 * Converts between JSON objects and ArticleDto one key at a time, using adapters taken from the
 * Moshi instance once, at construction. fromJson matches each key against a fixed name table and
 * keeps each value in a nullable local. It builds the ArticleDto only after the closing brace, so
 * required keys are checked once the whole object has been read. toJson writes the same seven keys
 * back under their JSON names in a fixed order. The pages list is handed to whatever adapter Moshi
 * supplies for a List of PageDto.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.jalvivo.obvibex.datacontentbuilder.dto.PageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ArticleDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleDto>() {

    /**
     * Positions in this table are the branch numbers in fromJson, so reordering or inserting a
     * name without renumbering the when branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "activity",
            "duration",
            "pages",
            "isReadByUser",
            "number"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built from the same String type as stringAdapter, but its result is kept even when it is
     * null, so a JSON null for activity is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activity")

    /**
     * Shared by durationMins and number, which are both read as JSON numbers that must fit an Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "durationMins")

    private val pagesAdapter: JsonAdapter<List<PageDto>> = moshi.adapter(
        newParameterizedType(List::class.java, PageDto::class.java),
        emptySet(),
        "pages"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isReadByUser")

    @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
    override fun fromJson(reader: JsonReader): ArticleDto {
        var id: String? = null
        var title: String? = null
        var activity: String? = null
        var durationMins: Int? = null
        var pages: List<PageDto>? = null
        var isReadByUser: Boolean? = null
        var number: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, while a key that
                // never appears fails later in the constructor call; if a key repeats, the last
                // value wins.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)
                2 -> activity = nullableStringAdapter.fromJson(reader)
                3 -> durationMins = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("durationMins", "duration", reader)
                4 -> pages = pagesAdapter.fromJson(reader)
                    ?: throw unexpectedNull("pages", "pages", reader)
                5 -> isReadByUser = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isReadByUser", "isReadByUser", reader)
                6 -> number = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("number", "number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // extra fields are ignored rather than rejected; an added key such as extra
                    // leaves the result unchanged.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the checks below, so they see every key the object held.
        reader.endObject()
        // Example: {id:a, title:T, duration:5, pages:[], isReadByUser:false, number:1} yields
        // durationMins 5 and activity null, while dropping number throws missingProperty.
        return ArticleDto(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            activity = activity,
            durationMins = durationMins ?: throw missingProperty("durationMins", "duration", reader),
            pages = pages ?: throw missingProperty("pages", "pages", reader),
            isReadByUser = isReadByUser
                ?: throw missingProperty("isReadByUser", "isReadByUser", reader),
            number = number ?: throw missingProperty("number", "number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleDto?) {
        if (value == null) {
            // A null article throws instead of writing JSON null, so nullable articles must be
            // written through a nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        // For a null activity the name is still given here, and the writer's serializeNulls
        // setting decides whether null is written or the key is dropped.
        writer.name("activity")
        nullableStringAdapter.toJson(writer, value.activity)
        // Written under the JSON key duration rather than the property name, so the output reads
        // back through branch 3 of fromJson.
        writer.name("duration")
        intAdapter.toJson(writer, value.durationMins)
        writer.name("pages")
        pagesAdapter.toJson(writer, value.pages)
        writer.name("isReadByUser")
        booleanAdapter.toJson(writer, value.isReadByUser)
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ArticleDto)"
}
