/*
 * Converts JSON challenge-list entries to and from ChallengeListItemResponseModel with Moshi.
 * fromJson reads the object key by key, matches each name against options and hands the value to a
 * child adapter; every child adapter is built once, in the constructor, from the Moshi instance
 * passed in. Values gather in nullable locals, and the required ones are checked only after
 * endObject. toJson writes the same nine keys in a fixed order with the same adapters, so its
 * output uses the names the reader matches.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ChallengeListItemResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeListItemResponseModel>() {
  /**
   * The order here is a contract: selectName returns the position of the matched key, and the when
   * branches 0 to 8 in fromJson depend on it, so inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "preview_image_url",
      "duration_days", "total_completed_days", "tags", "latest_launch", "current_challenge_day",
      "current_day_progress")

  /**
   * One string adapter serves id, title and preview_image_url, and the int adapter below serves
   * both day counts; the last argument only labels the property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "durationDays")

  private val tagListAdapter: JsonAdapter<List<TagModel>> =
      moshi.adapter(newParameterizedType(List::class.java, TagModel::class.java), emptySet(), "tags")

  private val latestLaunchAdapter: JsonAdapter<ChallengeLatestLaunchResponseModel> =
      moshi.adapter(ChallengeLatestLaunchResponseModel::class.java, emptySet(), "latestLaunch")

  private val currentChallengeDayAdapter: JsonAdapter<CurrentChallengeDayResponseModel> =
      moshi.adapter(CurrentChallengeDayResponseModel::class.java, emptySet(),
      "currentChallengeDay")

  private val currentDayProgressAdapter: JsonAdapter<CurrentDayProgressResponseModel> =
      moshi.adapter(CurrentDayProgressResponseModel::class.java, emptySet(), "currentDayProgress")

  override fun fromJson(reader: JsonReader): ChallengeListItemResponseModel {
    // Every field starts null so absent keys can be told apart from present ones; a repeated key
    // simply overwrites the earlier value.
    var id: String? = null
    var title: String? = null
    var previewImageUrl: String? = null
    var durationDays: Int? = null
    var totalCompletedDays: Int? = null
    var tags: List<TagModel>? = null
    var latestLaunch: ChallengeLatestLaunchResponseModel? = null
    var currentChallengeDay: CurrentChallengeDayResponseModel? = null
    var currentDayProgress: CurrentDayProgressResponseModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key sent as explicit null fails at once with the JSON path, rather than at
        // the checks after the loop; for example "duration_days": null throws in branch 3.
        0 ->
            id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 ->
            title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        2 ->
            previewImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("previewImageUrl",
                "preview_image_url", reader)
        3 ->
            durationDays = intAdapter.fromJson(reader) ?: throw unexpectedNull("durationDays",
                "duration_days", reader)
        4 ->
            totalCompletedDays = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalCompletedDays", "total_completed_days",
                reader)
        5 ->
            tags = tagListAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags", reader)
        // latest_launch, current_challenge_day and current_day_progress are optional: a null or
        // absent value leaves the local null, and the model takes that null as it is.
        6 ->
            latestLaunch = latestLaunchAdapter.fromJson(reader)
        7 ->
            currentChallengeDay = currentChallengeDayAdapter.fromJson(reader)
        8 ->
            currentDayProgress = currentDayProgressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays and objects, so extra
          // server fields never stop the rest of the object from parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are reported only after endObject, in this order; for example, an
    // object with only id and title passes the first two checks and throws at preview_image_url.
    if (id == null) {
      throw missingProperty("id", "id", reader)
    }
    if (title == null) {
      throw missingProperty("title", "title", reader)
    }
    if (previewImageUrl == null) {
      throw missingProperty("previewImageUrl", "preview_image_url", reader)
    }
    if (durationDays == null) {
      throw missingProperty("durationDays", "duration_days", reader)
    }
    if (totalCompletedDays == null) {
      throw missingProperty("totalCompletedDays", "total_completed_days", reader)
    }
    if (tags == null) {
      throw missingProperty("tags", "tags", reader)
    }
    return ChallengeListItemResponseModel(
        id = id,
        title = title,
        previewImageUrl = previewImageUrl,
        durationDays = durationDays,
        totalCompletedDays = totalCompletedDays,
        tags = tags,
        latestLaunch = latestLaunch,
        currentChallengeDay = currentChallengeDay,
        currentDayProgress = currentDayProgress
    )
  }

  /**
   * Rejects a null model outright instead of writing JSON null; callers that need nullable output
   * must use the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: ChallengeListItemResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written, the three optional ones included, whose null values go through
    // their own adapters.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("preview_image_url")
    stringAdapter.toJson(writer, value.previewImageUrl)
    writer.name("duration_days")
    intAdapter.toJson(writer, value.durationDays)
    writer.name("total_completed_days")
    intAdapter.toJson(writer, value.totalCompletedDays)
    writer.name("tags")
    tagListAdapter.toJson(writer, value.tags)
    writer.name("latest_launch")
    latestLaunchAdapter.toJson(writer, value.latestLaunch)
    writer.name("current_challenge_day")
    currentChallengeDayAdapter.toJson(writer, value.currentChallengeDay)
    writer.name("current_day_progress")
    currentDayProgressAdapter.toJson(writer, value.currentDayProgress)
    writer.endObject()
  }

  /**
   * A capacity of 52 is exact: 21 characters for "GeneratedJsonAdapter(", 30 for the model name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ChallengeListItemResponseModel").append(')') }
}
