/*
 * Reads and writes CurrentDayProgressResponseModel as a JSON object that holds an activities array
 * and a completed flag, through Moshi. Array elements are decoded by whatever adapter the Moshi
 * instance resolves for DayProgressActivityResponseModel, so each entry follows that model's own
 * rules. Both keys are required. fromJson gathers them in nullable locals and checks for absence
 * only once the object is closed.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class CurrentDayProgressResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentDayProgressResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activities", "completed")

  private val activitiesAdapter: JsonAdapter<List<DayProgressActivityResponseModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DayProgressActivityResponseModel::class.java), emptySet(), "activities")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "completed")

  override fun fromJson(reader: JsonReader): CurrentDayProgressResponseModel {
    var activities: List<DayProgressActivityResponseModel>? = null
    var completed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"completed":true,"completed":false} keeps false, because a later key overwrites
      // an earlier one. Any key not listed in options falls to -1 and is skipped along with its
      // whole value.
      when (reader.selectName(options)) {
        0 -> activities = activitiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activities", "activities", reader)
        1 -> completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed",
            "completed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentDayProgressResponseModel(
        activities = activities ?: throw Util.missingProperty("activities", "activities", reader),
        completed = completed ?: throw Util.missingProperty("completed", "completed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CurrentDayProgressResponseModel?) {
    // This adapter cannot write a null model by itself, so callers must wrap it with nullSafe(),
    // as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activities")
    activitiesAdapter.toJson(writer, value.activities)
    writer.name("completed")
    booleanAdapter.toJson(writer, value.completed)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CurrentDayProgressResponseModel)"
}
