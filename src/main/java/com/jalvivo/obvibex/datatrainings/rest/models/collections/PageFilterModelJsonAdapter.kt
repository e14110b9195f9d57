/*
 * Maps PageFilterModel to and from a JSON object with keys "id", "title" and "filter_tags".
 * fromJson reads keys in any order into nullable locals, skips unknown ones, and only after the
 * object closes checks that all three were present. toJson writes the three keys in the fixed
 * order id, title, filter_tags, whatever order they arrived in.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PageFilterModelJsonAdapter(moshi: Moshi) : JsonAdapter<PageFilterModel>() {
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PageFilterModel").append(')')
        }

    /**
     * The order here fixes the indices 0, 1 and 2 matched in fromJson, so reordering or inserting
     * names requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "filter_tags")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The element type uses the boxed Integer class because a generic type argument cannot be the
     * primitive int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "filterTags")

    public override fun fromJson(reader: JsonReader): PageFilterModel {
        var id: Int? = null
        var title: String? = null
        var filterTags: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"id":3,"title":"Run","filter_tags":[1,2],"x":0} sets the three locals,
            // skips "x", and yields PageFilterModel(3, "Run", [1, 2]); a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    filterTags = listOfIntAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("filterTags", "filter_tags", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If several keys are absent, only the first missing one in id, title, filter_tags order
        // is reported.
        return PageFilterModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            filterTags = filterTags ?: throw Util.missingProperty("filterTags", "filter_tags", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value__: PageFilterModel?): Unit {
        if (value__ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value__.id)
        writer.name("title")
        stringAdapter.toJson(writer, value__.title)
        writer.name("filter_tags")
        listOfIntAdapter.toJson(writer, value__.filterTags)
        writer.endObject()
    }
}
