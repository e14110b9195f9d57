/*
 * Converts one dish object between JSON and CalorieTrackerDishModel with Moshi, mapping snake_case
 * keys such as calories_per_serving and ingredient_ids onto the model's properties. The
 * constructor builds the key table and one delegate adapter per value type, and both fromJson and
 * toJson route every field through those delegates. fromJson collects values into local nullables
 * while it walks the object, then builds the model only after endObject, so a missing required key
 * fails at the end. image_url is the only key allowed to be null or absent.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CalorieTrackerDishModelJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishModel>() {
    /**
     * Key table for selectName: each name's position is its branch number in fromJson's when, so
     * reordering or inserting a name means renumbering those branches; for example, "verified" at
     * index 11 lands in branch 11.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "id", "name", "brand", "image_url", "calories_per_serving",
            "serving_size", "servings", "proteins", "fats", "carbs",
            "ingredient_ids", "verified")

    private val idAdapter: com.squareup.moshi.JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Plain non-null String delegate, also used for brand in both directions.
     */
    private val nameAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Typed String? so a JSON null for image_url can be kept as-is; fromJson adds no null check
     * for it.
     */
    private val imageUrlAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * One Double delegate serves calories_per_serving, serving_size, proteins, fats and carbs, in
     * reading and writing alike.
     */
    private val caloriesPerServingAdapter: com.squareup.moshi.JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "caloriesPerServing")

    /**
     * Element types are boxed with javaObjectType because generic type arguments cannot be
     * primitives; the JSON key "servings" feeds the servingsIds property through this adapter.
     */
    private val servingsIdsAdapter: com.squareup.moshi.JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "servingsIds")

    private val ingredientIdsAdapter: com.squareup.moshi.JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "ingredientIds")

    private val isVerifiedAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isVerified")

    /**
     * Reads one JSON object: keys may arrive in any order, a repeated key keeps its last value,
     * and unknown keys are skipped.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishModel {
        // Locals start null so that null after the loop means the key never appeared, which is
        // checked when the model is built.
        var id: Int? = null
        var name: String? = null
        var brand: String? = null
        var imageUrl: String? = null
        var caloriesPerServing: Double? = null
        var servingSize: Double? = null
        var servingsIds: List<Long>? = null
        var proteins: Double? = null
        var fats: Double? = null
        var carbs: Double? = null
        var ingredientIds: List<Int>? = null
        var isVerified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null fails here with unexpectedNull, naming both the
                    // property and the JSON key; an absent key is handled after the loop instead.
                    id = idAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = nameAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    brand = nameAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("brand", "brand", reader)
                }
                3 -> {
                    // No null check, so "image_url": null and a missing image_url key both leave
                    // imageUrl null.
                    imageUrl = imageUrlAdapter.fromJson(reader)
                }
                4 -> {
                    caloriesPerServing = caloriesPerServingAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("caloriesPerServing", "calories_per_serving", reader)
                }
                5 -> {
                    servingSize = caloriesPerServingAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("servingSize", "serving_size", reader)
                }
                6 -> {
                    servingsIds = servingsIdsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("servingsIds", "servings", reader)
                }
                7 -> {
                    proteins = caloriesPerServingAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("proteins", "proteins", reader)
                }
                8 -> {
                    fats = caloriesPerServingAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("fats", "fats", reader)
                }
                9 -> {
                    carbs = caloriesPerServingAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("carbs", "carbs", reader)
                }
                10 -> {
                    ingredientIds = ingredientIdsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("ingredientIds", "ingredient_ids", reader)
                }
                11 -> {
                    isVerified = isVerifiedAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isVerified", "verified", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value unread, so the value is skipped
                    // too to keep the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before returning so the caller's reader sits after this dish, for
        // example on the next element of a dishes array.
        reader.endObject()
        // Required fields are checked in parameter order, so with both id and name absent the
        // error reports id.
        return com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishModel(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
            brand = brand ?: throw com.squareup.moshi.internal.Util.missingProperty("brand", "brand", reader),
            imageUrl = imageUrl,
            caloriesPerServing = caloriesPerServing ?: throw com.squareup.moshi.internal.Util.missingProperty("caloriesPerServing", "calories_per_serving", reader),
            servingSize = servingSize ?: throw com.squareup.moshi.internal.Util.missingProperty("servingSize", "serving_size", reader),
            servingsIds = servingsIds ?: throw com.squareup.moshi.internal.Util.missingProperty("servingsIds", "servings", reader),
            proteins = proteins ?: throw com.squareup.moshi.internal.Util.missingProperty("proteins", "proteins", reader),
            fats = fats ?: throw com.squareup.moshi.internal.Util.missingProperty("fats", "fats", reader),
            carbs = carbs ?: throw com.squareup.moshi.internal.Util.missingProperty("carbs", "carbs", reader),
            ingredientIds = ingredientIds ?: throw com.squareup.moshi.internal.Util.missingProperty("ingredientIds", "ingredient_ids", reader),
            isVerified = isVerified ?: throw com.squareup.moshi.internal.Util.missingProperty("isVerified", "verified", reader)
        )
    }

    /**
     * Writes all twelve keys in a fixed order; a null model is rejected, and nullSafe() is the way
     * to permit it.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("brand")
        nameAdapter.toJson(writer, value_.brand)
        writer.name("image_url")
        // imageUrl may be null here; the writer's null settings decide whether the key appears in
        // the output.
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("calories_per_serving")
        caloriesPerServingAdapter.toJson(writer, value_.caloriesPerServing)
        writer.name("serving_size")
        caloriesPerServingAdapter.toJson(writer, value_.servingSize)
        writer.name("servings")
        servingsIdsAdapter.toJson(writer, value_.servingsIds)
        writer.name("proteins")
        caloriesPerServingAdapter.toJson(writer, value_.proteins)
        writer.name("fats")
        caloriesPerServingAdapter.toJson(writer, value_.fats)
        writer.name("carbs")
        caloriesPerServingAdapter.toJson(writer, value_.carbs)
        writer.name("ingredient_ids")
        ingredientIdsAdapter.toJson(writer, value_.ingredientIds)
        writer.name("verified")
        isVerifiedAdapter.toJson(writer, value_.isVerified)
        writer.endObject()
    }

    /**
     * Capacity 45 equals the output length: 21 characters for "GeneratedJsonAdapter(", 23 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("CalorieTrackerDishModel").append(')')
        }
}
