/*
 * Converts VelreRixResponseModel to and from JSON with Moshi, matching names against a fixed
 * options table and delegating each value to a per-type adapter built once in the constructor.
 * Reading gathers fields into nullable locals and builds the model only after the object closes,
 * so an explicit null for a required field fails at once while an absent required key fails at the
 * end.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class VelreRixResponseModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<VelreRixResponseModel>() {
  /**
   * selectName returns a name's index in this table, so the order must match the when branches
   * below; "intensity" is index 4, for example.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "key", "revision", "title", "summary", "intensity", "card_image_url",
      "summary_image_url", "days"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(),
      "programKey"
  )

  /**
   * The boxed Float class lets this adapter return null for intensity.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
      Float::class.javaObjectType, emptySet(),
      "intensity"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(),
      "cardImageUrl"
  )

  /**
   * A parameterized List type makes Moshi read each element with the ProgramDayActivitiesModel
   * adapter.
   */
  private val listAdapter: JsonAdapter<List<ProgramDayActivitiesModel>> = moshi.adapter(Types.newParameterizedType(
      List::class.java,
      ProgramDayActivitiesModel::class.java
  ), emptySet(), "days")

  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(VelreRixResponseModel)") }

  /**
   * A repeated key overwrites the earlier value; optional fields simply stay null when absent.
   */
  override fun fromJson(reader: JsonReader): VelreRixResponseModel? {
    reader.beginObject()
    var programKey: String? = null
    var revision: String? = null
    var title: String? = null
    var summary: String? = null
    var intensity: Float? = null
    var cardImageUrl: String? = null
    var summaryImageUrl: String? = null
    var days: List<ProgramDayActivitiesModel>? = null
    while (reader.hasNext()) {
      // A name missing from options yields -1.
      when (reader.selectName(options)) {
        0 -> programKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "programKey", "key", reader
        )
        1 -> revision = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "revision", "revision", reader
        )
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "summary", "summary", reader
        )
        4 -> intensity = nullableFloatAdapter.fromJson(reader)
        5 -> cardImageUrl = nullableStringAdapter.fromJson(reader)
        6 -> summaryImageUrl = nullableStringAdapter.fromJson(reader)
        7 -> days = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days", reader)
        -1 -> {
          // Both the name and its value are skipped so unknown fields are ignored and the reader
          // stays aligned for the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local still null here means its key never appeared; missingProperty reports both
    // the Kotlin and JSON names.
    return VelreRixResponseModel(
        programKey = programKey ?: throw Util.missingProperty(
            "programKey", "key", reader
        ), revision = revision ?: throw Util.missingProperty(
        "revision", "revision", reader
    ), title = title ?: throw Util.missingProperty("title", "title", reader), summary =
        summary ?: throw Util.missingProperty("summary", "summary", reader), intensity = intensity,
        cardImageUrl = cardImageUrl, summaryImageUrl = summaryImageUrl, days =
        days ?: throw Util.missingProperty("days", "days", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VelreRixResponseModel?) {
    // Null models are rejected; callers wanting null output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table.
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.programKey)
    writer.name("revision")
    stringAdapter.toJson(writer, value_.revision)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("intensity")
    nullableFloatAdapter.toJson(writer, value_.intensity)
    writer.name("card_image_url")
    nullableStringAdapter.toJson(writer, value_.cardImageUrl)
    writer.name("summary_image_url")
    nullableStringAdapter.toJson(writer, value_.summaryImageUrl)
    writer.name("days")
    listAdapter.toJson(writer, value_.days)
    writer.endObject()
  }
}
