/*
 * Converts one Item of a SelectableList to and from a JSON object with required "id", "text" and
 * "isCorrect" fields and an optional "hintId". fromJson collects each field into a nullable local
 * and rejects an explicit null for the required ones. Unknown names are skipped. Absent required
 * fields are reported only after the closing brace, in constructor argument order. toJson writes
 * all four names in a fixed order.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.SelectableList.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PageContentBodyModel_SelectableList_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Item>() {
  /**
   * selectName returns 0 to 3 for these names in this order, which the when branches in fromJson
   * depend on.
   */
  private val options: Options = Options.of("id", "text", "isCorrect", "hintId")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The value is read into a nullable Boolean local, so an absent "isCorrect" fails instead of
   * silently becoming false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isCorrect")

  private val hintIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hintId")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(PageContentBodyModel.SelectableList.Item)") }

  override fun fromJson(reader: JsonReader): Item {
    var id: String? = null
    var text: String? = null
    var isCorrect: Boolean? = null
    var hintId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // "text" goes through the same string adapter as "id", so it gets the same null rejection.
        1 -> text = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textResId",
            "text", reader)
        2 -> isCorrect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isCorrect", "isCorrect", reader)
        // hintId is optional, so an absent value leaves it null with no error.
        3 -> hintId = hintIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","text":"t","isCorrect":false} gives an Item with a null hintId, while
    // {"id":"a","text":"t"} throws because isCorrect is missing.
    return Item(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        textResId = text ?: throw Util.missingProperty("textResId", "text", reader),
        isCorrect = isCorrect ?: throw Util.missingProperty("isCorrect", "isCorrect", reader),
        hintId = hintId
    )
  }

  override fun toJson(writer: JsonWriter, value: Item?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("text")
    idAdapter.toJson(writer, value.textResId)
    writer.name("isCorrect")
    booleanAdapter.toJson(writer, value.isCorrect)
    writer.name("hintId")
    // "hintId" is written even when the value is null; how that null appears is up to the writer.
    hintIdAdapter.toJson(writer, value.hintId)
    writer.endObject()
  }
}
