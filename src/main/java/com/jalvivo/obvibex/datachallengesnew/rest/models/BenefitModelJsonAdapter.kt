/*
 * Converts BenefitModel to and from JSON with Moshi's streaming reader and writer. Reading walks
 * the object once and matches each key against a fixed option table. It keeps the last value for
 * each known key and skips unknown ones. After the object closes, any field still unset raises a
 * missing-property error. Writing emits all four keys in a fixed order and rejects a null model.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BenefitModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BenefitModel>() {
  /**
   * The index order here fixes the branch numbers in fromJson: 0 is id, 1 is title, 2 is
   * android_image_url and 3 is description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "android_image_url", "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  /**
   * This single string adapter serves title, android_image_url and description alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun fromJson(reader: JsonReader): BenefitModel {
    // These nullable locals record which keys have been seen; a null still means the key has not
    // appeared yet.
    var id: Int? = null
    var title: String? = null
    var imageUrl: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one, and an explicit null
        // value throws right away.
        0 -> id = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title",
            "title", reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageUrl", "android_image_url",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key; for
          // example, an extra "sort": 5 pair is simply discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws, naming both the Kotlin property and its JSON key; for example, an
    // object without description fails here even if the other three keys were read.
    return BenefitModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl",
            "android_image_url", reader),
        description = description ?: throw Util.missingProperty("description",
            "description", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BenefitModel?) {
    // A null model is never written as JSON null, so callers must wrap the adapter with nullSafe()
    // to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("android_image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * The capacity 34 is exactly the length of the result, GeneratedJsonAdapter(BenefitModel).
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BenefitModel").append(')') }
}
