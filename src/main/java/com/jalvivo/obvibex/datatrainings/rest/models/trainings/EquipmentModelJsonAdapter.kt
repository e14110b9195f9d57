/*
 * Reads and writes EquipmentModel as a JSON object. fromJson matches each key against options by
 * index and passes its value to a delegate adapter, then builds the model after the object closes.
 * toJson writes all five keys in a fixed order. The three delegate adapters are fetched from Moshi
 * once, at construction, and reused on every call.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class EquipmentModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EquipmentModel>() {
  /**
   * The index order here must match the when branches in fromJson, so 0 is id and 4 is
   * store_product_link.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image_url",
      "app_product_link", "store_product_link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Serves both optional links, so a JSON null becomes a Kotlin null instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appProductLink")

  public override fun fromJson(reader: JsonReader): EquipmentModel {
    var id: Int? = null
    var name: String? = null
    var imageUrl: String? = null
    var appProductLink: String? = null
    var storeProductLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails at once and names both the property and its
        // JSON key.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        3 -> appProductLink = nullableStringAdapter.fromJson(reader)
        4 -> storeProductLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared still holds null here and throws. Missing link keys
    // simply stay null.
    return EquipmentModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        appProductLink = appProductLink,
        storeProductLink = storeProductLink
    )
  }

  public override fun toJson(writer: JsonWriter, value: EquipmentModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("app_product_link")
    nullableStringAdapter.toJson(writer, value.appProductLink)
    writer.name("store_product_link")
    nullableStringAdapter.toJson(writer, value.storeProductLink)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EquipmentModel").append(')') }
}
