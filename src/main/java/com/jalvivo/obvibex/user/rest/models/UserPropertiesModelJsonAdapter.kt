/*
 * Converts UserPropertiesModel to and from a JSON object with the snake_case keys listed in
 * options. Each value goes through an adapter taken once from the Moshi instance when this adapter
 * is built. Reading fills one local per key, then builds the model after the object closes;
 * writing emits every key in one fixed order. Only id, onboarding_passed and created_at are
 * required: a JSON null for them fails at once, and a missing key fails after the whole object is
 * read. Some keys fill differently named properties: track_insight fills trackCycle, body_zones
 * fills jalviVel and physical_limitations fills dormeVia.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.LocalDate
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UserPropertiesModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPropertiesModel>() {
  /**
   * The position of each name is the index selectName returns, so this list must stay aligned with
   * the when branches in fromJson; for example created_at is index 22. Inserting or reordering a
   * name without renumbering the branches would put values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date_of_birth", "gender", "main_goal",
      "main_activity_type", "activities", "name", "avatar_url", "onboarding_passed",
      "start_weight_kg", "target_weight_kg", "track_insight", "current_weight_kg", "height_cm",
      "steps_goal", "body_zones", "physical_limitations", "fitness_level", "diet_id",
      "allergens", "meal_frequency", "workout_place", "created_at")

  /**
   * One adapter serves every property of its type; id and created_at both read and write through
   * longAdapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val localDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "dateOfBirth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gender")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type; mainGoal, activityType, stepsGoal,
   * dietTypeId and mealFrequency all go through this one adapter.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mainGoal")

  private val listOfIntegerAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "activities")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "onboardingPassed")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "startWeight")

  /**
   * Only track_insight uses this Boolean? adapter, so a JSON null there is kept as null, while
   * onboarding_passed rejects it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "trackCycle")

  /**
   * The capacity of 41 is the exact length of the result: a 21-character prefix, the 19-character
   * class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserPropertiesModel").append(')') }

  /**
   * Every local starts as null, so a key missing from the JSON leaves its property null unless the
   * constructor call below rejects it. If a key appears twice, the later value wins.
   */
  public override fun fromJson(reader: JsonReader): UserPropertiesModel {
    var userId: Long? = null
    var dateOfBirth: LocalDate? = null
    var gender: String? = null
    var mainGoal: Int? = null
    var activityType: Int? = null
    var activities: List<Int>? = null
    var userName: String? = null
    var avatarUrl: String? = null
    var onboardingPassed: Boolean? = null
    var startWeightKg: Double? = null
    var targetWeightKg: Double? = null
    var trackInsight: Boolean? = null
    var currentWeightKg: Double? = null
    var heightCm: Double? = null
    var stepsGoal: Int? = null
    var bodyZones: List<Int>? = null
    var dormeVia: List<Int>? = null
    var fitnessLevel: Double? = null
    var dietTypeId: Int? = null
    var allergens: List<Int>? = null
    var mealFrequency: Int? = null
    var workoutPlace: String? = null
    var createdAtSeconds: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id throws here with both the property name and the JSON name; a
          // missing id is only detected after the loop.
          userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          dateOfBirth = localDateAdapter.fromJson(reader)
        }
        2 -> {
          gender = stringAdapter.fromJson(reader)
        }
        3 -> {
          mainGoal = integerAdapter.fromJson(reader)
        }
        4 -> {
          activityType = integerAdapter.fromJson(reader)
        }
        5 -> {
          activities = listOfIntegerAdapter.fromJson(reader)
        }
        6 -> {
          userName = stringAdapter.fromJson(reader)
        }
        7 -> {
          avatarUrl = stringAdapter.fromJson(reader)
        }
        8 -> {
          onboardingPassed = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("onboardingPassed", "onboarding_passed", reader)
        }
        9 -> {
          startWeightKg = doubleAdapter.fromJson(reader)
        }
        10 -> {
          targetWeightKg = doubleAdapter.fromJson(reader)
        }
        11 -> {
          trackInsight = nullableBooleanAdapter.fromJson(reader)
        }
        12 -> {
          currentWeightKg = doubleAdapter.fromJson(reader)
        }
        13 -> {
          heightCm = doubleAdapter.fromJson(reader)
        }
        14 -> {
          stepsGoal = integerAdapter.fromJson(reader)
        }
        15 -> {
          // body_zones and physical_limitations are both read as lists of Int, but they end up in
          // jalviVel and dormeVia respectively.
          bodyZones = listOfIntegerAdapter.fromJson(reader)
        }
        16 -> {
          dormeVia = listOfIntegerAdapter.fromJson(reader)
        }
        17 -> {
          fitnessLevel = doubleAdapter.fromJson(reader)
        }
        18 -> {
          dietTypeId = integerAdapter.fromJson(reader)
        }
        19 -> {
          allergens = listOfIntegerAdapter.fromJson(reader)
        }
        20 -> {
          mealFrequency = integerAdapter.fromJson(reader)
        }
        21 -> {
          workoutPlace = stringAdapter.fromJson(reader)
        }
        22 -> {
          createdAtSeconds = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createdAtSeconds", "created_at", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name and its whole value, nested content included, are both consumed, so
          // the next selectName starts on the following pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties fall back to Util.missingProperty for keys never seen. For example,
    // {"id":1,"onboarding_passed":true} fails here, reporting createdAtSeconds and created_at.
    // Every other value passes through as read, null included.
    return UserPropertiesModel(
        id = userId ?: throw Util.missingProperty("id", "id", reader),
        dateOfBirth = dateOfBirth,
        gender = gender,
        mainGoal = mainGoal,
        activityType = activityType,
        activities = activities,
        name = userName,
        avatar = avatarUrl,
        onboardingPassed = onboardingPassed ?: throw Util.missingProperty("onboardingPassed",
            "onboarding_passed", reader),
        startWeight = startWeightKg,
        targetWeight = targetWeightKg,
        trackCycle = trackInsight,
        currentWeight = currentWeightKg,
        height = heightCm,
        stepsGoal = stepsGoal,
        jalviVel = bodyZones,
        dormeVia = dormeVia,
        fitnessLevel = fitnessLevel,
        dietTypeId = dietTypeId,
        allergens = allergens,
        mealFrequency = mealFrequency,
        workoutPlace = workoutPlace,
        createdAtSeconds = createdAtSeconds ?: throw Util.missingProperty("createdAtSeconds",
            "created_at", reader),
    )
  }

  /**
   * A null model is rejected, so callers must wrap this adapter with nullSafe to write one. Names
   * are written in the same order as options, and nullable properties are handed to their adapters
   * even when null.
   */
  public override fun toJson(writer: JsonWriter, `value`: UserPropertiesModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, `value`.id)
    writer.name("date_of_birth")
    localDateAdapter.toJson(writer, `value`.dateOfBirth)
    writer.name("gender")
    stringAdapter.toJson(writer, `value`.gender)
    writer.name("main_goal")
    integerAdapter.toJson(writer, `value`.mainGoal)
    writer.name("main_activity_type")
    integerAdapter.toJson(writer, `value`.activityType)
    writer.name("activities")
    listOfIntegerAdapter.toJson(writer, `value`.activities)
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("avatar_url")
    stringAdapter.toJson(writer, `value`.avatar)
    writer.name("onboarding_passed")
    booleanAdapter.toJson(writer, `value`.onboardingPassed)
    writer.name("start_weight_kg")
    doubleAdapter.toJson(writer, `value`.startWeight)
    writer.name("target_weight_kg")
    doubleAdapter.toJson(writer, `value`.targetWeight)
    writer.name("track_insight")
    nullableBooleanAdapter.toJson(writer, `value`.trackCycle)
    writer.name("current_weight_kg")
    doubleAdapter.toJson(writer, `value`.currentWeight)
    writer.name("height_cm")
    doubleAdapter.toJson(writer, `value`.height)
    writer.name("steps_goal")
    integerAdapter.toJson(writer, `value`.stepsGoal)
    writer.name("body_zones")
    listOfIntegerAdapter.toJson(writer, `value`.jalviVel)
    writer.name("physical_limitations")
    listOfIntegerAdapter.toJson(writer, `value`.dormeVia)
    writer.name("fitness_level")
    doubleAdapter.toJson(writer, `value`.fitnessLevel)
    writer.name("diet_id")
    integerAdapter.toJson(writer, `value`.dietTypeId)
    writer.name("allergens")
    listOfIntegerAdapter.toJson(writer, `value`.allergens)
    writer.name("meal_frequency")
    integerAdapter.toJson(writer, `value`.mealFrequency)
    writer.name("workout_place")
    stringAdapter.toJson(writer, `value`.workoutPlace)
    writer.name("created_at")
    longAdapter.toJson(writer, `value`.createdAtSeconds)
    writer.endObject()
  }
}
