/*
 * Reads and writes MelveRaModel as a JSON object with the keys "id" and "days". The list is
 * delegated to a List<MelveRaDayModel> adapter resolved through Moshi, so each element is handled
 * by whatever adapter Moshi holds for the day type. Both keys are required and non-null, and
 * unknown keys are skipped.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MelveRaModelJsonAdapter(moshi: Moshi) : JsonAdapter<MelveRaModel>() {
  /**
   * Positions 0 and 1 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "days")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val daysAdapter: JsonAdapter<List<MelveRaDayModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MelveRaDayModel::class.java),
      emptySet(), "days")

  /**
   * For {"days": [], "id": 2}, the result has id 2 and an empty list, since key order does not
   * matter. Omitting "days" throws missingProperty after endObject, while "days": null throws
   * unexpectedNull at once.
   */
  override fun fromJson(reader: JsonReader): MelveRaModel {
    var id: Int? = null
    var days: List<MelveRaDayModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> days = daysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MelveRaModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        days = days ?: throw Util.missingProperty("days", "days", reader)
    )
  }

  /**
   * Always writes id before days, whatever order the keys were read in.
   */
  override fun toJson(writer: JsonWriter, value: MelveRaModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("days")
    daysAdapter.toJson(writer, value.days)
    writer.endObject()
  }

  /**
   * The capacity only presizes the builder.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MelveRaModel").append(')') }
}
