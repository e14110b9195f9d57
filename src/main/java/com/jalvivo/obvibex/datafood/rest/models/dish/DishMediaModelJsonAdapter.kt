/*
 * Converts DishMediaModel to and from a JSON object whose type key holds a DishMediaTypeModel and
 * whose url key holds a string. Reading gathers both into nullable locals and ignores other keys.
 * Once the object ends, it throws if either key was null or absent. Writing emits type and then
 * url.
 */
package com.jalvivo.obvibex.datafood.rest.models.dish

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DishMediaModelJsonAdapter(moshi: Moshi) : JsonAdapter<DishMediaModel>()
    {
    /**
     * selectName returns 0 for type and 1 for url; the JSON key type feeds the Kotlin property
     * mediaTypeModel, not one named type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "url")

private val dishMediaTypeModelAdapter: JsonAdapter<DishMediaTypeModel> =
      moshi.adapter(DishMediaTypeModel::class.java, emptySet(), "mediaTypeModel")

private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

      override fun toString(): String = "GeneratedJsonAdapter(DishMediaModel)"
override fun fromJson(reader: JsonReader): DishMediaModel {
    var mediaTypeModel: DishMediaTypeModel? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mediaTypeModel = dishMediaTypeModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mediaTypeModel", "type", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the unmatched key and skipValue consumes its
          // whole value, nested arrays or objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DishMediaModel(
        mediaTypeModel = mediaTypeModel ?: throw Util.missingProperty("mediaTypeModel", "type",
            reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

override fun toJson(writer: JsonWriter, value_: DishMediaModel?)
    {
    // Passing null throws rather than writing a JSON null; a caller holding a possibly null value
    // has to wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    dishMediaTypeModelAdapter.toJson(writer, value_.mediaTypeModel)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

    }
