/*
 * Converts CustomCaloriesEntryModel to and from a JSON object with four required keys, one of
 * which, meal_type, differs from its Kotlin name mealType. fromJson reads keys in any order into
 * local nullables and rejects a present null at once. It rejects an absent key only after the
 * object closes. toJson always emits id, name, calories, meal_type in that order. Value conversion
 * is delegated to Moshi adapters looked up once in the constructor.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomCaloriesEntryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomCaloriesEntryModel>() {

    /**
     * Indexes follow this order (id 0, name 1, calories 2, meal_type 3), and the when branches in
     * fromJson depend on them.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "calories",
        "meal_type"
    )

    /**
     * This one delegate serves both id and name, since both are strings; its "id" label only
     * affects lookup error messages.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "calories"
    )

    /**
     * Decoding of the meal type is left entirely to whatever adapter the Moshi instance supplies
     * for CalorieTrackerMealTypeDto.
     */
    val mealTypeAdapter: JsonAdapter<CalorieTrackerMealTypeDto> = moshi.adapter(
        CalorieTrackerMealTypeDto::class.java,
        emptySet(),
        "mealType"
    )

    override fun fromJson(reader: JsonReader): CustomCaloriesEntryModel {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var calories: Double? = null
        var mealType: CalorieTrackerMealTypeDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                2 -> {
                    calories = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "calories",
                        "calories",
                        reader
                    )
                }
                3 -> {
                    // The first argument is the Kotlin property name and the second is the JSON
                    // key, so an error for a null meal type names both mealType and meal_type.
                    mealType = mealTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mealType",
                        "meal_type",
                        reader
                    )
                }
                -1 -> {
                    // An unmatched key gives -1 and is not consumed, so the name and then its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is reported only here, after endObject. For example, an object holding
        // just id and name fails on calories, the first missing field checked.
        return CustomCaloriesEntryModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
            mealType = mealType ?: throw Util.missingProperty("mealType", "meal_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomCaloriesEntryModel?) {
        // A null entry cannot be written by this adapter directly; nullSafe() must wrap it for
        // that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("calories")
        doubleAdapter.toJson(writer, value_.calories)
        writer.name("meal_type")
        mealTypeAdapter.toJson(writer, value_.mealType)
        writer.endObject()
    }

    /**
     * 46 is 21 characters of prefix plus 24 for CustomCaloriesEntryModel plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("CustomCaloriesEntryModel")
        append(')')
    }
}
