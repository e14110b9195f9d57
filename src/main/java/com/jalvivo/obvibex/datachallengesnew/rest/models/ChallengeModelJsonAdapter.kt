/*
 * Converts challenge JSON objects to ChallengeModel and back with Moshi. fromJson reads the object
 * key by key and matches each name against a fixed option table. It decodes each value with one of
 * the per-type delegate adapters built in the constructor. It builds the model only after the
 * closing brace, and only if all 22 keys were seen. toJson writes the same 22 keys in the same
 * order through the same delegates. The delegates are created once per adapter instance and shared
 * by both directions.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.jalvivo.obvibex.datachallenges.rest.models.ComplexityModel
import com.jalvivo.obvibex.datachallenges.rest.models.RelevanceStatusModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The constructor asks this Moshi instance for adapters for ComplexityModel, RelevanceStatusModel
 * and ChallengeWorkoutModel. If Moshi cannot supply one of them, the failure happens when this
 * adapter is constructed, not at the first parse.
 */
internal class ChallengeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeModel>() {

  /**
   * Each key's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. Inserting a key shifts every later branch. For example,
   * "tips" sits at index 14, which matches the branch that fills tipsIds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "description",
      "gender",
      "image_url",
      "thumbnail_url",
      "theme_color",
      "android_product_id",
      "web_product_id",
      "duration_in_days",
      "complexity",
      "relevance_status",
      "feedbacks",
      "benefits",
      "tips",
      "workouts",
      "recipes",
      "checklists",
      "videos",
      "coach_id",
      "participants_statistics_id",
      "for_free")

  /**
   * One Int adapter serves id, gender, duration_in_days, coach_id and participants_statistics_id
   * in both directions.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * Shared by all seven String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val complexityAdapter: JsonAdapter<ComplexityModel> =
      moshi.adapter(ComplexityModel::class.java, emptySet(), "complexity")

  private val relevanceStatusAdapter: JsonAdapter<RelevanceStatusModel> =
      moshi.adapter(RelevanceStatusModel::class.java, emptySet(), "relevanceStatus")

  /**
   * The element type is the boxed Integer (javaObjectType) because a generic List cannot hold
   * primitive int. Despite its name, this adapter also reads and writes benefits, tips, recipes
   * and checklists, which are all lists of Int.
   */
  private val feedbackIdsAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "feedbackIds")

  /**
   * Each workout entry is a full object with its own keys, decoded through the
   * ChallengeWorkoutModel adapter from the same Moshi instance.
   */
  private val workoutIdsAdapter: JsonAdapter<List<ChallengeWorkoutModel>> =
      moshi.adapter(newParameterizedType(List::class.java, ChallengeWorkoutModel::class.java),
          emptySet(), "workoutIds")

  /**
   * Nested list type: each element of videos is itself a list of Int, for example [[1,2],[3]].
   */
  private val videosAdapter: JsonAdapter<List<List<Int>>> =
      moshi.adapter(newParameterizedType(List::class.java,
          newParameterizedType(List::class.java, Int::class.javaObjectType)), emptySet(),
          "videos")

  private val forFreeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "forFree")

  override fun fromJson(reader: JsonReader): ChallengeModel {
    // Each slot starts as null, so after the loop a null means the key never appeared. A key that
    // is present with a JSON null is rejected earlier, inside the loop.
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var gender: Int? = null
    var imageUrl: String? = null
    var thumbnailUrl: String? = null
    var themeColor: String? = null
    var androidProductId: String? = null
    var webProductId: String? = null
    var durationInDays: Int? = null
    var complexity: ComplexityModel? = null
    var relevanceStatus: RelevanceStatusModel? = null
    var feedbackIds: List<Int>? = null
    var benefitsIds: List<Int>? = null
    var tipsIds: List<Int>? = null
    var workoutIds: List<ChallengeWorkoutModel>? = null
    var recipes: List<Int>? = null
    var checklists: List<Int>? = null
    var videos: List<List<Int>>? = null
    var coachId: Int? = null
    var participantsStatisticsId: Int? = null
    var forFree: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index into options, or -1 for any other key. If a key appears twice,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // Each branch rejects a JSON null with an exception that names both the Kotlin property
        // and the JSON key.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        3 -> gender = intAdapter.fromJson(reader) ?: throw unexpectedNull("gender", "gender",
            reader)
        4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl",
            "image_url", reader)
        5 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("thumbnailUrl",
            "thumbnail_url", reader)
        6 -> themeColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("themeColor",
            "theme_color", reader)
        7 -> androidProductId = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("androidProductId", "android_product_id", reader)
        8 -> webProductId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("webProductId",
            "web_product_id", reader)
        9 -> durationInDays = intAdapter.fromJson(reader) ?: throw unexpectedNull("durationInDays",
            "duration_in_days", reader)
        10 -> complexity = complexityAdapter.fromJson(reader) ?: throw unexpectedNull("complexity",
            "complexity", reader)
        11 -> relevanceStatus = relevanceStatusAdapter.fromJson(reader)
            ?: throw unexpectedNull("relevanceStatus", "relevance_status",
                reader)
        12 -> feedbackIds = feedbackIdsAdapter.fromJson(reader)
            ?: throw unexpectedNull("feedbackIds", "feedbacks", reader)
        13 -> benefitsIds = feedbackIdsAdapter.fromJson(reader)
            ?: throw unexpectedNull("benefitsIds", "benefits", reader)
        14 -> tipsIds = feedbackIdsAdapter.fromJson(reader)
            ?: throw unexpectedNull("tipsIds", "tips", reader)
        15 -> workoutIds = workoutIdsAdapter.fromJson(reader)
            ?: throw unexpectedNull("workoutIds", "workouts", reader)
        16 -> recipes = feedbackIdsAdapter.fromJson(reader)
            ?: throw unexpectedNull("recipes", "recipes", reader)
        17 -> checklists = feedbackIdsAdapter.fromJson(reader)
            ?: throw unexpectedNull("checklists", "checklists", reader)
        18 -> videos = videosAdapter.fromJson(reader) ?: throw unexpectedNull("videos", "videos",
            reader)
        19 -> coachId = intAdapter.fromJson(reader) ?: throw unexpectedNull("coachId", "coach_id",
            reader)
        20 -> participantsStatisticsId = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("participantsStatisticsId",
                "participants_statistics_id", reader)
        21 -> forFree = forFreeAdapter.fromJson(reader) ?: throw unexpectedNull("forFree",
            "for_free", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array, so the reader
          // is left at the next key.
          reader.skipValue()
        }
      }
    }
    // The required-key checks below run only after the whole object has been consumed, so a
    // missing key is reported after the closing brace is read.
    reader.endObject()
    // Any key absent from the input throws here, naming the property and the key. For example, an
    // object without for_free fails even when the other 21 keys are present. The checks run in
    // argument order, so the first absent key in this list is the one reported.
    return ChallengeModel(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        gender = gender ?: throw missingProperty("gender", "gender", reader),
        imageUrl = imageUrl ?: throw missingProperty("imageUrl", "image_url", reader),
        thumbnailUrl = thumbnailUrl ?: throw missingProperty("thumbnailUrl", "thumbnail_url",
            reader),
        themeColor = themeColor ?: throw missingProperty("themeColor", "theme_color", reader),
        androidProductId = androidProductId ?: throw missingProperty("androidProductId",
            "android_product_id", reader),
        webProductId = webProductId ?: throw missingProperty("webProductId", "web_product_id",
            reader),
        durationInDays = durationInDays ?: throw missingProperty("durationInDays",
            "duration_in_days", reader),
        complexity = complexity ?: throw missingProperty("complexity", "complexity", reader),
        relevanceStatus = relevanceStatus ?: throw missingProperty("relevanceStatus",
            "relevance_status", reader),
        feedbackIds = feedbackIds ?: throw missingProperty("feedbackIds", "feedbacks", reader),
        benefitsIds = benefitsIds ?: throw missingProperty("benefitsIds", "benefits", reader),
        tipsIds = tipsIds ?: throw missingProperty("tipsIds", "tips", reader),
        workoutIds = workoutIds ?: throw missingProperty("workoutIds", "workouts", reader),
        recipes = recipes ?: throw missingProperty("recipes", "recipes", reader),
        checklists = checklists ?: throw missingProperty("checklists", "checklists", reader),
        videos = videos ?: throw missingProperty("videos", "videos", reader),
        coachId = coachId ?: throw missingProperty("coachId", "coach_id", reader),
        participantsStatisticsId = participantsStatisticsId ?:
            throw missingProperty("participantsStatisticsId", "participants_statistics_id",
                reader),
        forFree = forFree ?: throw missingProperty("forFree", "for_free", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with their JSON names in the same order as the options table. A value
    // written here therefore reads back through fromJson with every required key present.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("gender")
    intAdapter.toJson(writer, value_.gender)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("thumbnail_url")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("theme_color")
    stringAdapter.toJson(writer, value_.themeColor)
    writer.name("android_product_id")
    stringAdapter.toJson(writer, value_.androidProductId)
    writer.name("web_product_id")
    stringAdapter.toJson(writer, value_.webProductId)
    writer.name("duration_in_days")
    intAdapter.toJson(writer, value_.durationInDays)
    writer.name("complexity")
    complexityAdapter.toJson(writer, value_.complexity)
    writer.name("relevance_status")
    relevanceStatusAdapter.toJson(writer, value_.relevanceStatus)
    writer.name("feedbacks")
    feedbackIdsAdapter.toJson(writer, value_.feedbackIds)
    writer.name("benefits")
    feedbackIdsAdapter.toJson(writer, value_.benefitsIds)
    writer.name("tips")
    feedbackIdsAdapter.toJson(writer, value_.tipsIds)
    writer.name("workouts")
    workoutIdsAdapter.toJson(writer, value_.workoutIds)
    writer.name("recipes")
    feedbackIdsAdapter.toJson(writer, value_.recipes)
    writer.name("checklists")
    feedbackIdsAdapter.toJson(writer, value_.checklists)
    writer.name("videos")
    videosAdapter.toJson(writer, value_.videos)
    writer.name("coach_id")
    intAdapter.toJson(writer, value_.coachId)
    writer.name("participants_statistics_id")
    intAdapter.toJson(writer, value_.participantsStatisticsId)
    writer.name("for_free")
    forFreeAdapter.toJson(writer, value_.forFree)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length of the result: 20 characters for GeneratedJsonAdapter, 2 for
   * the parentheses and 14 for ChallengeModel.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter").append('(').append("ChallengeModel").append(')')
  }
}
