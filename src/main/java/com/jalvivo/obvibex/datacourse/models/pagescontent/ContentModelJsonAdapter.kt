/*
 * Maps ContentModel to and from a JSON object with a string "id", a nested "body" and an integer
 * "order", all required. The body is passed to the adapter Moshi supplies for BodyModel, so how a
 * body is recognised and encoded is decided there, not here. Keys may appear in any order and
 * unknown ones are skipped. The model is built only after the closing brace.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ContentModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "body", "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Fetched once when this adapter is constructed, and reused by every fromJson and toJson call.
   */
  private val bodyAdapter: JsonAdapter<BodyModel> = moshi.adapter(BodyModel::class.java, emptySet(),
      "body")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  override fun fromJson(reader: JsonReader): ContentModel {
    var id: String? = null
    var body: BodyModel? = null
    var order: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          // The nested adapter consumes the entire body value before the loop asks for the next
          // key.
          body = bodyAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        2 -> {
          order = intAdapter.fromJson(reader)
          if (order == null) {
            throw Util.unexpectedNull("order", "order", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"id":"a","order":2}, the loop ends with body still null, so the body check
    // throws.
    return ContentModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ContentModel").append(')') }
}
