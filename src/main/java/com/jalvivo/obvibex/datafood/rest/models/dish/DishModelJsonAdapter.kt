/*
 * Maps DishModel to a JSON object with fourteen keys and back. Field adapters are fetched from
 * Moshi once, at construction, and reused. One Int adapter serves all seven integer fields and one
 * List<String> adapter serves both cooking_steps and tags, while dish ingredients and media go
 * through their own list adapters. fromJson fills nullable locals in whatever key order arrives
 * and checks that every field is present only after endObject. toJson writes the keys back in the
 * order of the options list.
 */
package com.jalvivo.obvibex.datafood.rest.models.dish

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DishModelJsonAdapter(moshi: Moshi) : JsonAdapter<DishModel>()
    {
    /**
     * Position fixes the index selectName returns, from 0 for id to 13 for carbs, and the when in
     * fromJson relies on that order. Some keys differ from the property they fill: cooking_time
     * fills cookingTimeMinutes and carbs fills carbohydrates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "dish_ingredients", "cooking_steps", "media", "approval_rate", "tags", "type",
      "difficulty", "calories", "cooking_time", "proteins", "fats", "carbs")

/**
 * Shared by id, approval_rate, calories, cooking_time, proteins, fats and carbs; the "id" argument
 * labels the lookup but the adapter is used for all seven.
 */
private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

private val listOfDishIngredientsModelAdapter: JsonAdapter<List<DishIngredientsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DishIngredientsModel::class.java), emptySet(), "dishIngredients")

/**
 * Reused for both cooking_steps and tags, since both are lists of strings.
 */
private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "cookingSteps")

private val listOfDishMediaModelAdapter: JsonAdapter<List<DishMediaModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DishMediaModel::class.java),
      emptySet(), "media")

private val dishTypeModelAdapter: JsonAdapter<DishTypeModel> =
      moshi.adapter(DishTypeModel::class.java, emptySet(), "type")

private val dishDifficultyModelAdapter: JsonAdapter<DishDifficultyModel> =
      moshi.adapter(DishDifficultyModel::class.java, emptySet(), "difficulty")

      override fun toString(): String = "GeneratedJsonAdapter(DishModel)"
/**
 * Every local starts null so the checks after the loop can tell a key that never arrived from one
 * that did.
 */
override fun fromJson(reader: JsonReader): DishModel {
    var id: Int? = null
    var name: String? = null
    var dishIngredients: List<DishIngredientsModel>? = null
    var cookingSteps: List<String>? = null
    var media: List<DishMediaModel>? = null
    var approvalRate: Int? = null
    var tags: List<String>? = null
    var type: DishTypeModel? = null
    var difficulty: DishDifficultyModel? = null
    var calories: Int? = null
    var cookingTimeMinutes: Int? = null
    var proteins: Int? = null
    var fats: Int? = null
    var carbohydrates: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null at once with unexpectedNull, which names both
        // the property and the JSON key; a duplicated key overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Elements are read by the adapter Moshi resolves for DishIngredientsModel, and an empty
        // array yields an empty list, which passes the null check.
        2 -> dishIngredients = listOfDishIngredientsModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dishIngredients", "dish_ingredients", reader)
        3 -> cookingSteps = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cookingSteps", "cooking_steps", reader)
        4 -> media = listOfDishMediaModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("media", "media", reader)
        5 -> approvalRate = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("approvalRate", "approval_rate", reader)
        6 -> tags = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tags", "tags", reader)
        7 -> type = dishTypeModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        8 -> difficulty = dishDifficultyModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("difficulty", "difficulty", reader)
        9 -> calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories",
            "calories", reader)
        // Index 10 is cooking_time: "cooking_time": 45 lands here and is stored as
        // cookingTimeMinutes = 45.
        10 -> cookingTimeMinutes = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cookingTimeMinutes", "cooking_time", reader)
        11 -> proteins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proteins",
            "proteins", reader)
        12 -> fats = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fats", "fats",
            reader)
        // Index 13 is the JSON key carbs, stored under the property name carbohydrates.
        13 -> carbohydrates = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carbohydrates",
            "carbs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The whole object is consumed before any presence check, so every key has had its chance to
    // set its local; a key absent from the object then fails here with missingProperty naming both
    // spellings.
    return DishModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        dishIngredients = dishIngredients ?: throw
            Util.missingProperty("dishIngredients", "dish_ingredients", reader),
        cookingSteps = cookingSteps ?: throw Util.missingProperty("cookingSteps", "cooking_steps",
            reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        approvalRate = approvalRate ?: throw Util.missingProperty("approvalRate", "approval_rate",
            reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        difficulty = difficulty ?: throw Util.missingProperty("difficulty", "difficulty", reader),
        calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
        cookingTimeMinutes = cookingTimeMinutes ?: throw
            Util.missingProperty("cookingTimeMinutes", "cooking_time", reader),
        proteins = proteins ?: throw Util.missingProperty("proteins", "proteins", reader),
        fats = fats ?: throw Util.missingProperty("fats", "fats", reader),
        carbohydrates = carbohydrates ?: throw Util.missingProperty("carbohydrates", "carbs",
            reader)
    )
  }

override fun toJson(writer: JsonWriter, value_: DishModel?)
    {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as the options list, each followed by the value from its
    // matching adapter, so a DishModel written here reads back through the same index mapping.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("dish_ingredients")
    listOfDishIngredientsModelAdapter.toJson(writer, value_.dishIngredients)
    writer.name("cooking_steps")
    listOfStringAdapter.toJson(writer, value_.cookingSteps)
    writer.name("media")
    listOfDishMediaModelAdapter.toJson(writer, value_.media)
    writer.name("approval_rate")
    intAdapter.toJson(writer, value_.approvalRate)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("type")
    dishTypeModelAdapter.toJson(writer, value_.type)
    writer.name("difficulty")
    dishDifficultyModelAdapter.toJson(writer, value_.difficulty)
    writer.name("calories")
    intAdapter.toJson(writer, value_.calories)
    writer.name("cooking_time")
    intAdapter.toJson(writer, value_.cookingTimeMinutes)
    writer.name("proteins")
    intAdapter.toJson(writer, value_.proteins)
    writer.name("fats")
    intAdapter.toJson(writer, value_.fats)
    writer.name("carbs")
    intAdapter.toJson(writer, value_.carbohydrates)
    writer.endObject()
  }

    }
