/*
 * Converts ChapterModel to and from a JSON object whose keys differ from most property names:
 * "next", "number", "title", "image", "imagePreview" and "congrats" map to nextChapterId,
 * chapterNumber, titleResId, imageUrl, imagePreviewUrl and congratsPage, while "id" and "articles"
 * keep their names. Reading fills one local per key, accepting keys in any order, and builds the
 * model only after the object closes. Writing emits all eight keys in a fixed order. The articles
 * list and the congrats page are read and written through the adapters Moshi supplies for those
 * types.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
internal class ChapterModelJsonAdapter(moshi: Moshi): JsonAdapter<ChapterModel>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order: "id" is 0 and "congrats" is 7. Reordering or inserting a key means renumbering
     * those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", 
        "next", "number", "title", "image", "imagePreview", "articles", "congrats")

    /**
     * One String adapter serves id, title, image and imagePreview in both directions. Only the
     * optional next field gets its own String? adapter.
     */
    val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")
    val nextChapterIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet() , "nextChapterId")
    val chapterNumberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "chapterNumber")

    /**
     * Types.newParameterizedType keeps ArticleModel as the element type, which a plain List class
     * would not carry. The same adapter reads and writes the whole articles array.
     */
    val articlesAdapter: JsonAdapter<List<ArticleModel>> = moshi.adapter(Types.newParameterizedType(
        List::class.java,
        ArticleModel::class.java
    ),
        emptySet(), "articles")
    val congratsPageAdapter: JsonAdapter<PageModel> = moshi.adapter(PageModel::class.java,
        emptySet(), "congratsPage")

   @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): ChapterModel {
        // Each local starts null, so after the loop null means the key never appeared. A key that
        // appears twice keeps its last value.
        var id: String? = null
        var nextChapterId: String? = null
        var chapterNumber: Int? = null
        var titleResId: String? = null
        var imageUrl: String? = null
        var imagePreviewUrl: String? = null
        var articles: List<ArticleModel>? = null
        var congratsPage: PageModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here with unexpectedNull, which
                // names both the property and the JSON key. A key that is left out fails later
                // with missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // next is the only optional field: a null value and an absent key both leave
                // nextChapterId null, and neither raises an error.
                1 -> nextChapterId = nextChapterIdAdapter.fromJson(reader)
                2 -> chapterNumber = chapterNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapterNumber", "number", reader)
                3 -> titleResId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId", "title", reader)
                4 -> imageUrl = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                5 -> imagePreviewUrl = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagePreviewUrl", "imagePreview", reader)
                6 -> articles = articlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articles", "articles", reader)
                7 -> congratsPage = congratsPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("congratsPage", "congrats", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // selectName leaves an unmatched name unread, so skipName and then skipValue
                  // must both run before the next hasNext. skipValue also discards a nested object
                  // or array.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first absent required key is the one reported.
        // For example, {"id":"a","number":3} ends the loop with titleResId null, so
        // missingProperty is thrown for titleResId/"title" even though the image, imagePreview,
        // articles and congrats keys are missing too.
        return ChapterModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            nextChapterId = nextChapterId,
            chapterNumber = chapterNumber ?: throw Util.missingProperty("chapterNumber", "number", reader),
            titleResId = titleResId ?: throw Util.missingProperty("titleResId", "title", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
            imagePreviewUrl = imagePreviewUrl ?: throw Util.missingProperty("imagePreviewUrl", "imagePreview", reader),
            articles = articles ?: throw Util.missingProperty("articles", "articles", reader),
            congratsPage = congratsPage ?: throw Util.missingProperty("congratsPage", "congrats", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChapterModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The written keys must match the names in options for the output to read back. fromJson
        // does not rely on the order in which they are written.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("next")
        nextChapterIdAdapter.toJson(writer, value_.nextChapterId)
        writer.name("number")
        chapterNumberAdapter.toJson(writer, value_.chapterNumber)

        writer.name("title")
        idAdapter.toJson(writer, value_.titleResId)
        writer.name("image")
        idAdapter.toJson(writer, value_.imageUrl)
        writer.name("imagePreview")
        idAdapter.toJson(writer, value_.imagePreviewUrl)
        writer.name("articles")
        articlesAdapter.toJson(writer, value_.articles)
        writer.name("congrats")
        congratsPageAdapter.toJson(writer, value_.congratsPage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChapterModel)"
}
