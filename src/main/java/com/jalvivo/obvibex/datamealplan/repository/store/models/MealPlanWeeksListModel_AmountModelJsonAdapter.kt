/*
 * Moshi adapter for AmountModel. It reads an object whose "default" and "custom" members are
 * handed to the DefaultAmountModel and CustomAmountModel adapters, and writes both members back in
 * that order. Neither member is required, so unlike the sibling adapters it never throws for a
 * missing key. An absent key leaves that field null, and unknown keys are skipped.
 */
package com.jalvivo.obvibex.datamealplan.repository.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class MealPlanWeeksListModel_AmountModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MealPlanWeeksListModel.AmountModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default", "custom")

  private val defaultAmountAdapter: JsonAdapter<MealPlanWeeksListModel.DefaultAmountModel?> =
      moshi.adapter(MealPlanWeeksListModel.DefaultAmountModel::class.java, emptySet(), "default")

  private val customAmountAdapter: JsonAdapter<MealPlanWeeksListModel.CustomAmountModel?> =
      moshi.adapter(MealPlanWeeksListModel.CustomAmountModel::class.java, emptySet(), "custom")

  public override fun fromJson(reader: JsonReader): MealPlanWeeksListModel.AmountModel {
    var _reader_defaultAmount: MealPlanWeeksListModel.DefaultAmountModel? = null
    var _reader_customAmount: MealPlanWeeksListModel.CustomAmountModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so whatever the delegate returns, including null, is
        // stored; a repeated key keeps the last value.
        0 -> _reader_defaultAmount = defaultAmountAdapter.fromJson(reader) 
        1 -> _reader_customAmount = customAmountAdapter.fromJson(reader) 
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MealPlanWeeksListModel.AmountModel(
        default = _reader_defaultAmount, custom = _reader_customAmount)
  }

  public override fun toJson(writer: JsonWriter, value: MealPlanWeeksListModel.AmountModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written even when the field is null, leaving null handling to the delegate
    // adapters.
    writer.name("default")
    defaultAmountAdapter.toJson(writer, value.default)
    writer.name("custom")
    customAmountAdapter.toJson(writer, value.custom)
    writer.endObject()
  }

  /**
   * Capacity 56 equals the text length: 22 for the wrapper and 34 for
   * MealPlanWeeksListModel.AmountModel.
   */
  public override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(MealPlanWeeksListModel.AmountModel)") }
}
