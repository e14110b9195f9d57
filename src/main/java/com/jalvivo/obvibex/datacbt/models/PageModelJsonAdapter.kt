/*
 * Converts PageModel to and from a JSON object with the keys id and content, where content is a
 * JSON array of PageContentModel entries. Unknown keys are skipped. A null value throws
 * unexpectedNull at once, and an absent key throws missingProperty after the object closes.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RemoveExplicitTypeArguments")
public class PageModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType builds the List<PageContentModel> type so that Moshi can choose a
   * collection adapter. An empty JSON array gives an empty list, which passes the null check.
   */
  private val contentAdapter: JsonAdapter<List<PageContentModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PageContentModel::class.java),
      emptySet(), "content")

  public override fun fromJson(reader: JsonReader): PageModel {
    reader.beginObject()
    var id: String? = null
    var content: List<PageContentModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> content = contentAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("content", "content", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageModel(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  /**
   * Writes id before content, whatever order the keys were read in.
   */
  public override fun toJson(writer: JsonWriter, `value`: PageModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("content")
    contentAdapter.toJson(writer, `value`.content)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PageModel").append(')') }
}
