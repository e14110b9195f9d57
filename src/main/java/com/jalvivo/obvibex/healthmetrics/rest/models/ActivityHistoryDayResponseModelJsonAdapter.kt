/*
 * Converts ActivityHistoryDayResponseModel to and from a JSON object. fromJson reads keys in any
 * order into nullable locals, skips unknown keys, and after endObject builds the model, throwing
 * for any key that never appeared. Two pairs of fields share one adapter each: planned and
 * completed use the goal stats adapter, and created_at and updated_at use the OffsetDateTime
 * adapter. toJson rejects a null value and then writes the seven keys in the declared order.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.time.LocalDate
import java.time.OffsetDateTime

internal class ActivityHistoryDayResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityHistoryDayResponseModel>() {

  /**
   * selectName returns the position in this list, so "day" gives 0 and "activities" gives 6; the
   * branch numbers in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "planned", "completed",
      "created_at", "updated_at", "user", "activities")

  private val dayAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(),
      "day")

  /**
   * Also used for "completed", since both fields have the same type.
   */
  private val userGoalStatsModelAdapter: JsonAdapter<UserGoalStatsModel> =
      moshi.adapter(UserGoalStatsModel::class.java, emptySet(), "planned")

  /**
   * Shared by createdAt and updatedAt; the name argument only labels the lookup.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  private val userInfoModelAdapter: JsonAdapter<UserInfoModel> =
      moshi.adapter(UserInfoModel::class.java, emptySet(), "user")

  /**
   * The element type is built at runtime, because a class literal cannot express
   * List<ActivityDataResponseModel>; each array element is decoded by that class's own adapter.
   */
  private val activitiesAdapter: JsonAdapter<List<ActivityDataResponseModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ActivityDataResponseModel::class.java), emptySet(), "activities")

  /**
   * Each key is decoded as it is met; a repeated key replaces the earlier value.
   */
  override fun fromJson(reader: JsonReader): ActivityHistoryDayResponseModel {
    var day: LocalDate? = null
    var planned: UserGoalStatsModel? = null
    var completed: UserGoalStatsModel? = null
    var createdAt: OffsetDateTime? = null
    var updatedAt: OffsetDateTime? = null
    var user: UserInfoModel? = null
    var activities: List<ActivityDataResponseModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null "day" throws here rather than reaching the missing-property check.
        0 -> day = dayAdapter.fromJson(reader) ?: throw unexpectedNull("day", "day", reader)
        1 -> planned = userGoalStatsModelAdapter.fromJson(reader) ?: throw
            unexpectedNull("planned", "planned", reader)
        2 -> completed = userGoalStatsModelAdapter.fromJson(reader) ?: throw
            unexpectedNull("completed", "completed", reader)
        3 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
            unexpectedNull("createdAt", "created_at", reader)
        4 -> updatedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
            unexpectedNull("updatedAt", "updated_at", reader)
        5 -> user = userInfoModelAdapter.fromJson(reader) ?: throw
            unexpectedNull("user", "user", reader)
        // An empty array gives an empty list and is accepted; only a JSON null throws.
        6 -> activities = activitiesAdapter.fromJson(reader) ?: throw
            unexpectedNull("activities", "activities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys, such as a new server field, are skipped along with their full
          // value, so extra keys never fail parsing.
          reader.skipValue()
        }
      }
    }
    // The object must be fully read before the required-key checks, so a missing key is reported
    // after the closing brace.
    reader.endObject()
    // Each of the seven locals that is still null means its key was absent, and the first such key
    // in this list throws.
    return ActivityHistoryDayResponseModel(
      day = day ?: throw missingProperty("day", "day", reader),
      planned = planned ?: throw missingProperty("planned", "planned", reader),
      completed = completed ?: throw missingProperty("completed", "completed", reader),
      createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
      updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updated_at", reader),
      user = user ?: throw missingProperty("user", "user", reader),
      activities = activities ?: throw missingProperty("activities", "activities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivityHistoryDayResponseModel?) {
    // Writing a null top-level value is refused; nullSafe is needed for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declared order, and the Kotlin names createdAt and updatedAt map back to
    // created_at and updated_at.
    writer.beginObject()
    writer.name("day")
    dayAdapter.toJson(writer, value_.day)
    writer.name("planned")
    userGoalStatsModelAdapter.toJson(writer, value_.planned)
    writer.name("completed")
    userGoalStatsModelAdapter.toJson(writer, value_.completed)
    writer.name("created_at")
    offsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    offsetDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("user")
    userInfoModelAdapter.toJson(writer, value_.user)
    writer.name("activities")
    activitiesAdapter.toJson(writer, value_.activities)
    writer.endObject()
  }

  /**
   * Returned in place of the default toString.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ActivityHistoryDayResponseModel)"
}
