/*
 * Reads and writes CommentModel as a JSON object with four required members: string "id", integer
 * "likesCount", string "text" and string "userName". One string adapter serves the three string
 * members and one int adapter serves the count. Reading fills a nullable local for each member and
 * skips unknown keys. It constructs the model only after endObject, throwing for the first member
 * still unset. Writing emits all four members in a fixed order.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class CommentModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommentModel>() {
  /**
   * Indices 0 to 3 follow this list, so adding or reordering a key means updating the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "likesCount", "text", "userName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "likesCount")

  override fun fromJson(reader: JsonReader): CommentModel {
    var id: String? = null
    var likesCount: Int? = null
    var textResId: String? = null
    var userName: String? = null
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
          likesCount = intAdapter.fromJson(reader)
          if (likesCount == null) {
            throw Util.unexpectedNull("likesCount", "likesCount", reader)
          }
        }
        2 -> {
          textResId = stringAdapter.fromJson(reader)
          if (textResId == null) {
            // The error names both the property textResId and the JSON key text, since they
            // differ.
            throw Util.unexpectedNull("textResId", "text", reader)
          }
        }
        3 -> {
          userName = stringAdapter.fromJson(reader)
          if (userName == null) {
            throw Util.unexpectedNull("userName", "userName", reader)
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
    // The missing-property checks run in argument order, so an object lacking both id and userName
    // reports id.
    return CommentModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        likesCount = likesCount ?: throw Util.missingProperty("likesCount", "likesCount", reader),
        textResId = textResId ?: throw Util.missingProperty("textResId", "text", reader),
        userName = userName ?: throw Util.missingProperty("userName", "userName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommentModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("likesCount")
    intAdapter.toJson(writer, value_.likesCount)
    // The JSON name "text" is written back, which keeps the output readable by fromJson.
    writer.name("text")
    stringAdapter.toJson(writer, value_.textResId)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CommentModel").append(')') }
}
