/*
 * Converts CategoryFilterModel to and from JSON by dispatching on field names. The constructor
 * resolves one delegate adapter per property type from the supplied Moshi instance. fromJson walks
 * the object's names, collects each value into a nullable local, and builds the model only after
 * endObject. toJson writes the five keys in a fixed order through the same delegates, so reading
 * and writing share one set of conversions.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class CategoryFilterModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryFilterModel>() {
  public override fun toString(): String = "GeneratedJsonAdapter(CategoryFilterModel)"

  /**
   * Positions in this table are the branch numbers in fromJson, so reordering the names means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "image_url",
      "info_attributes",
      "filter_tags")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")


  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * This is a nullable String delegate, so a JSON null for image_url is kept, unlike title.
   */
  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val infoAttributesAdapter: JsonAdapter<List<AttributeModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttributeModel::class.java), emptySet(),
      "infoAttributes")

  /**
   * javaObjectType gives the boxed Integer type, because list elements cannot be primitive ints.
   */
  private val filterTagsAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "filterTags")

  public override fun fromJson(reader: JsonReader): CategoryFilterModel {
    var id: Int? = null
    var title: String? = null
    var imageUrl: String? = null
    var infoAttributes: List<AttributeModel>? = null
    var filterTags: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a name's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here, while an absent key is caught later
        // by missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        2 -> imageUrl = imageUrlAdapter.fromJson(reader)
        3 -> infoAttributes = infoAttributesAdapter.fromJson(reader) ?: throw
            unexpectedNull("infoAttributes", "info_attributes", reader)
        4 -> filterTags = filterTagsAdapter.fromJson(reader) ?: throw unexpectedNull("filterTags",
            "filter_tags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, since each branch just reassigns its local. Required
    // fields are checked in order, so {"id":1} fails on title.
    return CategoryFilterModel(
        id = id ?: throw missingProperty("id", "id", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        imageUrl = imageUrl,
        infoAttributes = infoAttributes ?: throw missingProperty("infoAttributes",
            "info_attributes", reader),
        filterTags = filterTags ?: throw missingProperty("filterTags", "filter_tags", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategoryFilterModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("image_url")
    // A null imageUrl goes through the delegate. Whether the key appears in the output then
    // depends on the writer's serializeNulls setting.
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("info_attributes")
    infoAttributesAdapter.toJson(writer, value_.infoAttributes)
    writer.name("filter_tags")
    filterTagsAdapter.toJson(writer, value_.filterTags)
    writer.endObject()
  }
}
