/*
 * Moshi adapter for DefaultAmountModel. It reads and writes an object holding two required,
 * non-null numbers, "imperial" and "metric", and skips any other key. One Double adapter serves
 * both fields, on reading and on writing.
 */
package com.jalvivo.obvibex.datamealplan.repository.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class MealPlanWeeksListModel_DefaultAmountModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MealPlanWeeksListModel.DefaultAmountModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imperial", "metric")

  /**
   * One adapter decodes both fields, so changing the Double handling here changes imperial and
   * metric alike.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "imperial")

  public override fun fromJson(reader: JsonReader): MealPlanWeeksListModel.DefaultAmountModel {
    var imperial: Double? = null
    var metric: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either number throws unexpectedNull naming that field, so {"imperial":
        // 1.0, "metric": null} is rejected.
        0 -> imperial = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imperial", "imperial",
            reader)
        1 -> metric = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metric", "metric",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked imperial first, so an empty object reports imperial as the
    // missing property.
    return MealPlanWeeksListModel.DefaultAmountModel(
        imperial = imperial ?: throw Util.missingProperty("imperial", "imperial", reader),
        metric = metric ?: throw Util.missingProperty("metric", "metric", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MealPlanWeeksListModel.DefaultAmountModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imperial")
    // The "metric" name is written right after the imperial value.
    doubleAdapter.toJson(writer, value.imperial)
    writer.name("metric")
    doubleAdapter.toJson(writer, value.metric)
    writer.endObject()
  }

  /**
   * Capacity 63 equals the text length: 22 for the wrapper and 41 for
   * MealPlanWeeksListModel.DefaultAmountModel.
   */
  public override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(MealPlanWeeksListModel.DefaultAmountModel)") }
}
