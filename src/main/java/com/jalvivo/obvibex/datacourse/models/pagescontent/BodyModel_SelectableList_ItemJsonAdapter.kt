/*
 * Maps BodyModel.SelectableList.Item to and from a JSON object with two required strings, id and
 * text, with text stored as textResId. A single String adapter handles both keys. Reading accepts
 * the keys in any order and ignores unknown ones, and writing always emits id and then text.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class BodyModel_SelectableList_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<BodyModel.SelectableList.Item>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  @JvmField
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): BodyModel.SelectableList.Item = reader.run {
    var id_0: String? = null
    var textResId_0: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit null for either key throws at once, naming both the property and the JSON
        // key, for example textResId and text.
        0 -> id_0 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> textResId_0 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("textResId", "text", reader)
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Missing keys are caught only after the whole object is read, with id checked before text, so
    // an object that lacks both reports id.
    if (id_0 == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (textResId_0 == null) {
      throw Util.missingProperty("textResId", "text", reader)
    }
    return@run BodyModel.SelectableList.Item(id = id_0, textResId = textResId_0)
  }

  public override fun toJson(writer: JsonWriter, value_: BodyModel.SelectableList.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("id")
      stringAdapter.toJson(writer, value_.id)
      name("text")
      stringAdapter.toJson(writer, value_.textResId)
      endObject()
    }
  }

  public override fun toString(): String =
      buildString(51) { append("GeneratedJsonAdapter(BodyModel.SelectableList.Item)") }
}
