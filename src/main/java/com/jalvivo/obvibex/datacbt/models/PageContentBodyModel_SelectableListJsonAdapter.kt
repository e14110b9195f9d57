/*
 * Converts a SelectableList to and from a JSON object with four fields: an optional "title", a
 * required boolean "multiselectable", a required "items" array and an optional "hints" array. The
 * arrays are decoded by list adapters that Moshi builds for List<Item> and List<Hint>, which hand
 * each element to the element adapter Moshi resolves for that type. fromJson fills nullable locals
 * and skips unknown names. Only after the object closes does it enforce the two required fields.
 * toJson writes all four names in a fixed order.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.SelectableList
import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.SelectableList.Hint
import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.SelectableList.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PageContentBodyModel_SelectableListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelectableList>() {
  /**
   * Indices 0 to 3 from selectName correspond to these names in this order.
   */
  private val options: Options = Options.of("title", "multiselectable", "items", "hints")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "titleResId")

  /**
   * The value is read into a nullable Boolean local, so an absent "multiselectable" can be told
   * apart from false and fails instead of defaulting.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isMultiSelectable")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can resolve an adapter for each
   * Item in the array.
   */
  private val itemsAdapter: JsonAdapter<List<Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  private val hintsAdapter: JsonAdapter<List<Hint>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Hint::class.java), emptySet(),
      "hints")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(PageContentBodyModel.SelectableList)") }

  override fun fromJson(reader: JsonReader): SelectableList {
    var title: String? = null
    var multiSelectable: Boolean? = null
    var items: List<SelectableList.Item>? = null
    var hints: List<SelectableList.Hint>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader)
        1 -> multiSelectable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isMultiSelectable", "multiselectable", reader)
        2 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        // Without a null check, an absent "hints" leaves hints null, while an empty array yields
        // an empty list.
        3 -> hints = hintsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"multiselectable":true,"items":[]} gives a null titleResId, isMultiSelectable
    // true, an empty items list and null hints; leaving out "items" makes Util.missingProperty
    // throw.
    return SelectableList(
        titleResId = title,
        isMultiSelectable = multiSelectable ?: throw Util.missingProperty("isMultiSelectable",
            "multiselectable", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        hints = hints
    )
  }

  override fun toJson(writer: JsonWriter, value: SelectableList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.titleResId)
    writer.name("multiselectable")
    booleanAdapter.toJson(writer, value.isMultiSelectable)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("hints")
    hintsAdapter.toJson(writer, value.hints)
    writer.endObject()
  }
}
