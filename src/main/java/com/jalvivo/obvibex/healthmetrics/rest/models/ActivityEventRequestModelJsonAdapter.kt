/*
 * Converts ActivityEventRequestModel to and from a JSON object. fromJson walks the object's keys
 * once, fills a nullable local for each known key and skips unknown keys, then builds the model
 * only after the object is closed. Every field is required: an explicit JSON null fails during the
 * walk, and an absent key fails at construction. toJson checks for a null value first, then writes
 * all six keys in a fixed order using the same nested adapters.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import activity.ActivityModel
import java.time.OffsetDateTime

internal class ActivityEventRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityEventRequestModel>() {

  /**
   * The order of these names fixes the indexes that selectName returns, so branches 0 to 5 in
   * fromJson must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "utc", "user",
      "goals", "activity")

  /**
   * One String adapter serves both uuid and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "uuid")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "syncTime")


  private val userInfoModelAdapter: JsonAdapter<UserInfoModel> =
      moshi.adapter(UserInfoModel::class.java, emptySet(), "user")

  private val userGoalStatsModelAdapter: JsonAdapter<UserGoalStatsModel> =
      moshi.adapter(UserGoalStatsModel::class.java, emptySet(), "goals")

  private val activityAdapter: JsonAdapter<ActivityModel> =
      moshi.adapter(ActivityModel::class.java, emptySet(), "activity")

  /**
   * Assignment inside the loop means a duplicate key overwrites the earlier value, so the last
   * occurrence wins.
   */
  override fun fromJson(reader: JsonReader): ActivityEventRequestModel {
    var uuid: String? = null
    var name: String? = null
    var syncTime: OffsetDateTime? = null
    var user: UserInfoModel? = null
    var goals: UserGoalStatsModel? = null
    var activity: ActivityModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null for a key throws at once; the error names both the Kotlin property and
        // the JSON key, such as syncTime and utc.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uuid", "uuid", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("name", "name", reader)
        2 -> syncTime =
            offsetDateTimeAdapter.fromJson(reader) ?: throw
            unexpectedNull("syncTime", "utc", reader)
        3 -> user = userInfoModelAdapter.fromJson(reader) ?: throw
            unexpectedNull("user", "user", reader)
        4 -> goals = userGoalStatsModelAdapter.fromJson(reader) ?: throw
            unexpectedNull("goals", "goals", reader)
        5 -> activity = activityAdapter.fromJson(reader) ?: throw
            unexpectedNull("activity", "activity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For a key such as "extra": 1, selectName returns -1, and the name and its whole value,
          // nested or not, are skipped so that parsing continues.
          reader.skipValue()
        }
      }
    }
    // All keys are consumed before construction, so a missing key is reported only after the
    // object is closed.
    reader.endObject()
    // Any local still null here belongs to a key that never appeared, and missingProperty throws
    // instead of building a partial model.
    return ActivityEventRequestModel(
      uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
      name = name ?: throw missingProperty("name", "name", reader),
      syncTime = syncTime ?: throw missingProperty("syncTime", "utc", reader),
      user = user ?: throw missingProperty("user", "user", reader),
      goals = goals ?: throw missingProperty("goals", "goals", reader),
      activity = activity ?: throw missingProperty("activity", "activity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivityEventRequestModel?) {
    // A null value is rejected rather than written as JSON null; callers that need null must use a
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("utc")
    offsetDateTimeAdapter.toJson(writer, value_.syncTime)
    writer.name("user")
    userInfoModelAdapter.toJson(writer, value_.user)
    writer.name("goals")
    userGoalStatsModelAdapter.toJson(writer, value_.goals)
    writer.name("activity")
    activityAdapter.toJson(writer, value_.activity)
    writer.endObject()
  }

  /**
   * Returned in place of the default toString.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ActivityEventRequestModel)"
}
