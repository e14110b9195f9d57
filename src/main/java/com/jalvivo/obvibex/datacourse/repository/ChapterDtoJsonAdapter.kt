/*
 * Converts between JSON chapter objects and ChapterDto. It reads keys into nullable locals and
 * builds the ChapterDto only after the whole object has been consumed. Nested values go to
 * adapters taken from Moshi at construction: split to the SplitDto adapter, and articles to a List
 * of ArticleDto adapter. For the annotated ArticleDto, Moshi normally resolves that adapter to
 * ArticleDtoJsonAdapter, so an error in one article aborts the whole chapter. Unlike the article
 * format, all seven keys here are required and none may be null.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ChapterDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChapterDto>() {

    /**
     * Indices here must stay in step with the when branches in fromJson, and each JSON name equals
     * its property name, so no key is renamed in this format.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "number",
            "title",
            "language",
            "split",
            "articles",
            "isReadByUser"
        )

    /**
     * One String adapter serves id, title and language, and all three reject null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "number")

    private val splitAdapter: JsonAdapter<SplitDto> =
        moshi.adapter(SplitDto::class.java, emptySet(), "split")

    /**
     * Reads each element with the ArticleDto adapter, so article order in the JSON is kept and an
     * empty array gives an empty list.
     */
    private val articlesAdapter: JsonAdapter<List<ArticleDto>> = moshi.adapter(
        newParameterizedType(List::class.java, ArticleDto::class.java),
        emptySet(),
        "articles"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isReadByUser")

    @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
    override fun fromJson(reader: JsonReader): ChapterDto {
        var id: String? = null
        var number: Int? = null
        var title: String? = null
        var language: String? = null
        var split: SplitDto? = null
        var articles: List<ArticleDto>? = null
        var isReadByUser: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at its key at once, and a repeated key overwrites the earlier
                // value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> number = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("number", "number", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)
                3 -> language = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("language", "language", reader)
                4 -> split = splitAdapter.fromJson(reader)
                    ?: throw unexpectedNull("split", "split", reader)
                // Any failure inside an article propagates out of this call, so no partial chapter
                // is returned.
                5 -> articles = articlesAdapter.fromJson(reader)
                    ?: throw unexpectedNull("articles", "articles", reader)
                6 -> isReadByUser = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isReadByUser", "isReadByUser", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and the value lets unknown chapter keys pass without
                    // changing the result.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with every key except language throws missingProperty for language
        // here, while language:null would already have thrown unexpectedNull in branch 3.
        return ChapterDto(
            id = id ?: throw missingProperty("id", "id", reader),
            number = number ?: throw missingProperty("number", "number", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            language = language ?: throw missingProperty("language", "language", reader),
            split = split ?: throw missingProperty("split", "split", reader),
            articles = articles ?: throw missingProperty("articles", "articles", reader),
            isReadByUser = isReadByUser
                ?: throw missingProperty("isReadByUser", "isReadByUser", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChapterDto?) {
        if (value == null) {
            // A null chapter is rejected, so nullable chapters must be written through a
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and every value is non-null, so
        // each of the seven keys is written.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("split")
        splitAdapter.toJson(writer, value.split)
        writer.name("articles")
        // Articles are written as a JSON array in list order, each through the same adapter used
        // for reading.
        articlesAdapter.toJson(writer, value.articles)
        writer.name("isReadByUser")
        booleanAdapter.toJson(writer, value.isReadByUser)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ChapterDto)"
}
