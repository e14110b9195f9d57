/*
 * Converts between CollectionModel and a JSON object with snake_case keys, in both directions.
 * Each field goes through an adapter taken once from the Moshi instance at construction. Reading
 * matches each key against the options table and stores its value in a nullable local. The model
 * is built only after the object closes, so all required fields are checked together. Writing
 * emits all nine keys in a fixed order, whatever order they arrived in. The options indices, the
 * fromJson branches and the key names in toJson must stay in step.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CollectionModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionModel>() {
  /**
   * selectName returns the position of the matched name, so "id" is 0 and
   * "preview_item_info_attributes" is 8, matching the branches in fromJson. Inserting a name here
   * shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "title", "display_on_list", "image_url", "info_attributes", "filter_tags",
      "category_filter_ids", "page_filter_ids", "preview_item_info_attributes")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val displayOnListAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "displayOnList")

  /**
   * Declared as String? because image_url is the one optional field, and fromJson never rejects a
   * null from this adapter.
   */
  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val infoAttributesAdapter: JsonAdapter<List<AttributeModel>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, AttributeModel::class.java),
    emptySet(), "infoAttributes")

  /**
   * Int::class.javaObjectType yields java.lang.Integer, because a generic type argument cannot be
   * the primitive int. This adapter also serves page_filter_ids, which has the same List<Int>
   * type.
   */
  private val filterTagsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "filterTags")

  /**
   * Each element is itself a list of Ints, so [[1,2],[3]] reads as two inner lists.
   */
  private val categoryFilterIdsAdapter: JsonAdapter<List<List<Int>>> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
          Types.newParameterizedType(List::class.java, Int::class.javaObjectType)), emptySet(),
      "categoryFilterIds")

  private val previewItemInfoAttributesAdapter: JsonAdapter<List<String>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(), "previewItemInfoAttributes")

  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(CollectionModel)") }

  /**
   * A required key that is present with an explicit JSON null fails right away with
   * unexpectedNull. A key that is absent fails with missingProperty only after the whole object
   * has been read. Empty lists are accepted. If a key appears twice, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): CollectionModel {
    // The locals start as null so that, after the loop, null means the key never appeared. For
    // imageUrl alone, null can also mean the key appeared with a null value.
    var id: Int? = null
    var title: String? = null
    var displayOnList: Boolean? = null
    var imageUrl: String? = null
    var infoAttributes: List<AttributeModel>? = null
    var filterTags: List<Int>? = null
    var categoryFilterIds: List<List<Int>>? = null
    var pageFilterIds: List<Int>? = null
    var previewItemInfoAttributes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the key against the precomputed options and returns its index, or -1
      // for any name not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // On -1 the name is still unread, so skipName consumes it and skipValue discards the
          // whole value, including nested arrays or objects. Extra keys are therefore ignored
          // instead of failing the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "title", "title", reader)
        2 -> displayOnList = displayOnListAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("displayOnList", "display_on_list", reader)
        // No null check here: an explicit null and an absent image_url both leave imageUrl null,
        // so the two cases can't be told apart after parsing.
        3 -> imageUrl = imageUrlAdapter.fromJson(reader)
        4 -> infoAttributes = infoAttributesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("infoAttributes", "info_attributes", reader)
        5 -> filterTags = filterTagsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("filterTags", "filter_tags", reader)
        6 -> categoryFilterIds = categoryFilterIdsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("categoryFilterIds", "category_filter_ids",
                reader)
        7 -> pageFilterIds = filterTagsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pageFilterIds", "page_filter_ids", reader)
        8 -> previewItemInfoAttributes = previewItemInfoAttributesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("previewItemInfoAttributes",
                "preview_item_info_attributes", reader)
        else -> {
        }
      }
    }
    // Required fields are checked only after endObject, once every key has had its chance to
    // appear.
    reader.endObject()
    // Named arguments are evaluated in written order, so when several keys are missing the first
    // one listed is reported. For example, the object {"id":1} fails on title, not on filter_tags.
    return CollectionModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        displayOnList = displayOnList ?: throw Util.missingProperty("displayOnList",
            "display_on_list", reader),
        infoAttributes = infoAttributes ?: throw Util.missingProperty("infoAttributes",
            "info_attributes", reader),
        filterTags = filterTags ?: throw Util.missingProperty("filterTags",
            "filter_tags", reader),
        categoryFilterIds = categoryFilterIds
            ?: throw Util.missingProperty("categoryFilterIds", "category_filter_ids",
                reader),
        pageFilterIds = pageFilterIds ?: throw Util.missingProperty("pageFilterIds",
            "page_filter_ids", reader),
        previewItemInfoAttributes = previewItemInfoAttributes
            ?: throw Util.missingProperty("previewItemInfoAttributes",
                "preview_item_info_attributes", reader),
        imageUrl = imageUrl,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CollectionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("display_on_list")
    displayOnListAdapter.toJson(writer, value_.displayOnList)
    // imageUrl is written even when it is null; what that produces is left to imageUrlAdapter and
    // the writer.
    writer.name("image_url")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("info_attributes")
    infoAttributesAdapter.toJson(writer, value_.infoAttributes)
    writer.name("filter_tags")
    filterTagsAdapter.toJson(writer, value_.filterTags)
    writer.name("category_filter_ids")
    categoryFilterIdsAdapter.toJson(writer, value_.categoryFilterIds)
    writer.name("page_filter_ids")
    filterTagsAdapter.toJson(writer, value_.pageFilterIds)
    writer.name("preview_item_info_attributes")
    previewItemInfoAttributesAdapter.toJson(writer, value_.previewItemInfoAttributes)
    writer.endObject()
  }
}
