/*
 * Moshi adapter for CustomAmountModel. It reads an object whose "amount" is decoded as a Double
 * and "unit" as a String, and writes them back in that order. Both keys are required and neither
 * may be null. Unknown keys are skipped.
 */
package com.jalvivo.obvibex.datamealplan.repository.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class MealPlanWeeksListModel_CustomAmountModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MealPlanWeeksListModel.CustomAmountModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "unit")

  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val unitAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  public override fun fromJson(reader: JsonReader): MealPlanWeeksListModel.CustomAmountModel {
    var amount: Double? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch order does not matter: selectName returns the position in options, so 0 is amount,
      // 1 is unit, and -1 any other name.
      when (reader.selectName(options)) {
        1 -> unit = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked separately, so {"amount": 2.5} fails with missingProperty for unit,
    // while {"amount": 2.5, "unit": "g"} builds the model.
    return MealPlanWeeksListModel.CustomAmountModel(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MealPlanWeeksListModel.CustomAmountModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    // The "unit" name is written right after the amount value.
    amountAdapter.toJson(writer, value.amount)
    writer.name("unit")
    unitAdapter.toJson(writer, value.unit)
    writer.endObject()
  }

  /**
   * Capacity 62 equals the text length: 22 for the wrapper and 40 for
   * MealPlanWeeksListModel.CustomAmountModel.
   */
  public override fun toString(): String = buildString(62) { append("GeneratedJsonAdapter(MealPlanWeeksListModel.CustomAmountModel)") }
}
