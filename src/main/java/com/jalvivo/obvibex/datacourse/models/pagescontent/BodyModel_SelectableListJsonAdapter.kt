/*
 * Maps BodyModel.SelectableList to and from a JSON object with an optional title and a required
 * items array. The adapter Moshi resolves for SelectableList.Item converts each array element, so
 * the per-item rules live there. This adapter only checks that the array itself is present and not
 * null.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class BodyModel_SelectableListJsonAdapter(moshi: Moshi) :
    JsonAdapter<BodyModel.SelectableList>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("title", "items")

  @JvmField
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "titleResId")

  @JvmField
  public val itemListAdapter: JsonAdapter<List<BodyModel.SelectableList.Item>> =
      moshi.adapter<List<BodyModel.SelectableList.Item>>(Types.newParameterizedType(MutableList::class.java,
          BodyModel.SelectableList.Item::class.java), emptySet(), "items")

  public override fun fromJson(reader: JsonReader): BodyModel.SelectableList = reader.run {
    var titleResId_0: String? = null
    var items_0: List<BodyModel.SelectableList.Item>? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // title may be null or absent, which gives a null titleResId.
        0 -> titleResId_0 = stringAdapter.fromJson(reader)
        1 -> items_0 = itemListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Checked only after endObject, so an object that never names items fails here, while an empty
    // array passes.
    if (items_0 == null) {
      throw Util.missingProperty("items", "items", reader)
    }
    return@run BodyModel.SelectableList(titleResId = titleResId_0, items = items_0)
  }

  public override fun toJson(writer: JsonWriter, value_: BodyModel.SelectableList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("title")
      stringAdapter.toJson(writer, value_.titleResId)
      name("items")
      // The whole list is handed to itemListAdapter, which writes each Item in list order.
      itemListAdapter.toJson(writer, value_.items)
      endObject()
    }
  }

  public override fun toString(): String =
      buildString(46) { append("GeneratedJsonAdapter(BodyModel.SelectableList)") }
}
