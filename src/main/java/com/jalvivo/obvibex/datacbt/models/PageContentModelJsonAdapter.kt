/*
 * Converts PageContentModel to and from a JSON object with the keys id, order and body, handing
 * each value to an adapter taken from the Moshi instance at construction. Reading accepts the keys
 * in any order, collects them into nullable locals and skips unknown keys. The model is built only
 * after the closing brace, so a missing key fails with missingProperty, while an explicit JSON
 * null fails at once with unexpectedNull. Writing always emits the keys in the fixed order id,
 * order, body.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PageContentModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageContentModel>() {
  /**
   * The index that selectName returns follows this list: 0 is id, 1 is order and 2 is body.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "order")

  private val bodyAdapter: JsonAdapter<PageContentBodyModel> =
      moshi.adapter(PageContentBodyModel::class.java, emptySet(), "body")

  public override fun fromJson(reader: JsonReader): PageContentModel {
    reader.beginObject()
    var id: String? = null
    var order: Int? = null
    var body: PageContentBodyModel? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> order = integerAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("order", "order", reader)
        2 -> body = bodyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("body", "body", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so the whole object has been consumed before the first
    // absent field is reported, checked in the order id, order, body.
    return PageContentModel(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      order = order ?: throw Util.missingProperty("order", "order", reader),
      body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PageContentModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("order")
    integerAdapter.toJson(writer, `value`.order)
    writer.name("body")
    bodyAdapter.toJson(writer, `value`.body)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PageContentModel").append(')') }
}
