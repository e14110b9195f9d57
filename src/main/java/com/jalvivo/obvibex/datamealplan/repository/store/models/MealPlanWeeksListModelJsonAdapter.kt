/*
 * Moshi adapter that reads and writes MealPlanWeeksListModel as an object with a single "weeks"
 * array. Each element goes through the adapter Moshi resolves for lists of
 * MealPlanGroceriesListModel. Reading requires weeks to be present and non-null. Writing always
 * emits it.
 */
package com.jalvivo.obvibex.datamealplan.repository.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MealPlanWeeksListModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MealPlanWeeksListModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("weeks")

  private val weeksAdapter: JsonAdapter<List<MealPlanWeeksListModel.MealPlanGroceriesListModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MealPlanWeeksListModel.MealPlanGroceriesListModel::class.java), emptySet(), "weeks")

  public override fun fromJson(reader: JsonReader): MealPlanWeeksListModel {
    var weeks: List<MealPlanWeeksListModel.MealPlanGroceriesListModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull, and a repeated "weeks" key overwrites the
        // earlier list.
        0 -> weeks = weeksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weeks", "weeks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves weeks null, so {} throws missingProperty while {"weeks": []} yields an
    // empty list.
    return MealPlanWeeksListModel(
        weeks = weeks ?: throw Util.missingProperty("weeks", "weeks", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MealPlanWeeksListModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("weeks")
    weeksAdapter.toJson(writer, value.weeks)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact text length: 21 for "GeneratedJsonAdapter(", 22 for the class name, 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(MealPlanWeeksListModel)") }
}
