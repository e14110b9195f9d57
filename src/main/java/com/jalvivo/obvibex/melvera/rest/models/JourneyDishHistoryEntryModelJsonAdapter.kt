/*
 * Reads and writes a JourneyDishHistoryEntryModel as a JSON object with the keys id and status.
 * fromJson collects both keys in any order, skips unknown ones, and builds the model only after
 * the object ends. toJson writes id first, then status. Status conversion goes to whatever adapter
 * Moshi supplies for JourneyDishStatusModel.
 */
package com.jalvivo.obvibex.melvera.rest.models

import app.common.core.journey.history.model.JourneyDishStatusModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JourneyDishHistoryEntryModelJsonAdapter(moshi: Moshi) : JsonAdapter<JourneyDishHistoryEntryModel>() {
  /**
   * Position in this list is the index that selectName returns, and the branches below match on
   * it.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id",
      "status")
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")
  val statusAdapter: JsonAdapter<JourneyDishStatusModel> =
      moshi.adapter(JourneyDishStatusModel::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): JourneyDishHistoryEntryModel {
    var id: Int? = null
    var status: JourneyDishStatusModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
      0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
          reader)
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":7} throws here because status is still null, while {"id":null} fails earlier,
    // inside the loop.
    return JourneyDishHistoryEntryModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JourneyDishHistoryEntryModel?) {
    // A null value cannot be written, so callers that need null output must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(JourneyDishHistoryEntryModel)"
}
