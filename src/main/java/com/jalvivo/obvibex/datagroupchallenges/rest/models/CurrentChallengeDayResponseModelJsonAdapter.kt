/*
 * Converts CurrentChallengeDayResponseModel to and from a JSON object with the keys id, number,
 * title and activities, using Moshi. The constructor resolves one delegate adapter per value type,
 * and both directions reuse those delegates. fromJson streams the object and sends each recognised
 * key to its delegate, collecting the values in nullable locals. It builds the model only after
 * the closing brace, so any key that never appeared can be reported then. toJson writes the four
 * keys in a fixed order through the same delegates.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class CurrentChallengeDayResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentChallengeDayResponseModel>() {
  /**
   * selectName returns a key's position in this list, so this order must match the 0 to 3 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "title",
      "activities")

  /**
   * This one adapter serves both id and title, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "number")

  private val activitiesAdapter: JsonAdapter<List<ChallengeDayActivityModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ChallengeDayActivityModel::class.java), emptySet(), "activities")

  override fun fromJson(reader: JsonReader): CurrentChallengeDayResponseModel {
    var id: String? = null
    var number: Int? = null
    var title: String? = null
    var activities: List<ChallengeDayActivityModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a JSON null for any of the four keys
      // throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> activities = activitiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activities", "activities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","number":3,"title":"t"} reaches this point with activities still null, so
    // missingProperty throws and names activities.
    return CurrentChallengeDayResponseModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        activities = activities ?: throw Util.missingProperty("activities", "activities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CurrentChallengeDayResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("number")
    intAdapter.toJson(writer, value.number)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("activities")
    activitiesAdapter.toJson(writer, value.activities)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CurrentChallengeDayResponseModel)"
}
