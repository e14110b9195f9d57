/*
 * Converts BodyModel.MealPlan to and from JSON as an object with no fields. Reading consumes a
 * whole object, ignoring every key, and returns a new instance, while writing emits {}, so {"a":1}
 * reads in and writes back as {}.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class BodyModel_MealPlanJsonAdapter(moshi: Moshi) : JsonAdapter<BodyModel.MealPlan>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): BodyModel.MealPlan = reader.run {
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    return@run BodyModel.MealPlan()
  }

  public override fun toJson(writer: JsonWriter, value_: BodyModel.MealPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      endObject()
    }
  }

  public override fun toString(): String =
      buildString(40) { append("GeneratedJsonAdapter(BodyModel.MealPlan)") }
}
