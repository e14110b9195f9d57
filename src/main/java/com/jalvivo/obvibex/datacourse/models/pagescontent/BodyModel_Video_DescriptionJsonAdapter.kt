/*
 * Converts BodyModel.Video.Description to and from a JSON object whose only required member is
 * "__typename", held in the Kotlin property typename. Any other keys are read past and dropped, so
 * they do not survive a round trip.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class BodyModel_Video_DescriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.Video.Description>() {
  private val options: JsonReader.Options = JsonReader.Options.of("__typename")

  /**
   * The third argument names the Kotlin property, while the JSON key stays "__typename". The
   * errors below report both names.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "typename")

  override fun fromJson(reader: JsonReader): BodyModel.Video.Description {
    var typename: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          typename = stringAdapter.fromJson(reader)
          if (typename == null) {
            throw Util.unexpectedNull("typename", "__typename", reader)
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
    // An input such as {"x":1} reaches this point with typename still null, and it fails as a
    // missing property.
    return BodyModel.Video.Description(
        typename = typename ?: throw Util.missingProperty("typename", "__typename", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BodyModel.Video.Description?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("__typename")
    stringAdapter.toJson(writer, value_.typename)
    writer.endObject()
  }

  /**
   * 49 = 21 + 27 + 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BodyModel.Video.Description").append(')') }
}
