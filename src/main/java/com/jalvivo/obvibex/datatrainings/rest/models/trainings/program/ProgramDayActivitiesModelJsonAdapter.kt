/*
 * Converts ProgramDayActivitiesModel to and from a JSON object with the keys id, day and
 * activities. Each value goes through an adapter that Moshi resolves once, at construction.
 * fromJson walks the object key by key and stores each known value in a nullable local. It builds
 * the model only after the object is closed, so the keys may arrive in any order. All three
 * properties are non-null, so an explicit JSON null and an absent key both end in an exception.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class ProgramDayActivitiesModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProgramDayActivitiesModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "day", "activities")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val dayAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "day")

  private val activitiesAdapter: JsonAdapter<List<ProgramActivityModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProgramActivityModel::class.java),
      emptySet(), "activities")

  override fun fromJson(reader: JsonReader): ProgramDayActivitiesModel {
    var id: String? = null
    var day: Int? = null
    var activities: List<ProgramActivityModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there. A
      // repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> day = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        2 -> activities = activitiesAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("activities", "activities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgramDayActivitiesModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader),
        activities = activities ?: throw Util.missingProperty("activities", "activities", reader)
    )
  }

  /**
   * Writes all three keys in a fixed order. A null model cannot be written here, only through a
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: ProgramDayActivitiesModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("day")
    dayAdapter.toJson(writer, value.day)
    writer.name("activities")
    activitiesAdapter.toJson(writer, value.activities)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact length of the built text: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProgramDayActivitiesModel").append(')') }
}
