/*
 * Converts ArticleModel to and from JSON objects with the keys id, title, image, duration and
 * pages. Reading stores each key in a nullable local, rejects an explicit null at once, skips
 * unknown keys, and only after the object closes checks that every key appeared. Writing emits all
 * five keys in a fixed order and refuses a null value. Page lists go through an adapter that Moshi
 * supplies for List<PageModel>.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class ArticleModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleModel>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 id, 1 title, 2 image, 3
     * duration, 4 pages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image",
        "duration", "pages")
    /**
     * One String adapter serves id, title and image.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "readTime")
    private val pagesAdapter: JsonAdapter<List<PageModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PageModel::class.java), emptySet(),
        "pages")

    /**
     * The capacity of 34 fits "GeneratedJsonAdapter(ArticleModel)" exactly.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ArticleModel").append(')')
    }

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins; for example,
     * {"id":"a","id":"b"} yields the id b.
     */
    override fun fromJson(reader: JsonReader): ArticleModel {
        var id: String? = null
        var titleResId: String? = null
        var imageUrl: String? = null
        var readTime: Int? = null
        var pages: List<PageModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null fails here, naming both the property and the JSON key,
                    // before the rest of the object is read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    titleResId = stringAdapter.fromJson(reader)
                    if (titleResId == null) {
                        throw Util.unexpectedNull("titleResId", "title", reader)
                    }
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "image", reader)
                    }
                }
                3 -> {
                    readTime = intAdapter.fromJson(reader)
                    if (readTime == null) {
                        throw Util.unexpectedNull("readTime", "duration", reader)
                    }
                }
                4 -> {
                    pages = pagesAdapter.fromJson(reader)
                    if (pages == null) {
                        throw Util.unexpectedNull("pages", "pages", reader)
                    }
                }
                -1 -> {
                    // Unknown keys, such as an extra "author", are consumed and ignored so that
                    // reading can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so the matching missingProperty is
        // thrown; for example, omitting duration reports readTime.
        return ArticleModel(
            id = @Suppress("UNCHECKED_CAST") (id as? String ?: throw Util.missingProperty("id", "id",
                reader)),
            titleResId = @Suppress("UNCHECKED_CAST") (titleResId as? String ?: throw
                Util.missingProperty("titleResId", "title", reader)),
            imageUrl = @Suppress("UNCHECKED_CAST") (imageUrl as? String ?: throw
                Util.missingProperty("imageUrl", "image", reader)),
            readTime = readTime ?: throw Util.missingProperty("readTime", "duration", reader),
            pages = @Suppress("UNCHECKED_CAST") (pages as? List<PageModel> ?: throw
                Util.missingProperty("pages", "pages", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleModel?) {
        // Callers that need JSON null must wrap this adapter with nullSafe(); on its own, this
        // adapter never writes null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.titleResId)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("duration")
        intAdapter.toJson(writer, value_.readTime)
        writer.name("pages")
        pagesAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }
}
