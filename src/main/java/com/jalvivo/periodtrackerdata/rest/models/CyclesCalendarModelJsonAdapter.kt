/*
 * Converts CyclesCalendarModel to and from a JSON object, handing its two nested values to the
 * History and PeriodData adapters that Moshi supplies at construction. fromJson sends each known
 * key to its adapter, skips the rest and requires both keys at the end. toJson writes history
 * first, then prediction.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class CyclesCalendarModelJsonAdapter(moshi: Moshi) : JsonAdapter<CyclesCalendarModel>() {
  /**
   * selectName index 0 is history and 1 is prediction, so keep this list and the when branches in
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("history", "prediction")

  /**
   * The lookup happens once, so every fromJson and toJson call reuses the same nested adapter.
   */
  private val historyAdapter: JsonAdapter<History> = moshi.adapter(History::class.java, emptySet(),
      "history")

  private val predictionAdapter: JsonAdapter<PeriodData> = moshi.adapter(PeriodData::class.java,
      emptySet(), "prediction")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): CyclesCalendarModel {
    var history: History? = null
    var prediction: PeriodData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> history = historyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("history", "history",
            reader)
        1 -> prediction = predictionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prediction",
            "prediction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the loop stays aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CyclesCalendarModel(
        history = history ?: throw Util.missingProperty("history", "history", reader),
        prediction = prediction ?: throw Util.missingProperty("prediction", "prediction", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CyclesCalendarModel?) {
    // A null root value is refused outright rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("history")
    historyAdapter.toJson(writer, value_.history)
    writer.name("prediction")
    predictionAdapter.toJson(writer, value_.prediction)
    writer.endObject()
  }

  /**
   * 41 = 21 + 19 + 1, the exact length of the label.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CyclesCalendarModel").append(')') }
}
