/*
 * Reads and writes the JSON form of DishIngredientsModel, where ingredient_id fills ingredientId
 * and quantities fills a list of IngredientQuantityModel. fromJson accepts the two keys in any
 * order and skips any other key. It builds the model only after the object closes, so a missing or
 * null key fails with its name. toJson writes both keys in a fixed order.
 */
package com.jalvivo.obvibex.datafood.rest.models.dish

import com.jalvivo.obvibex.datafood.rest.models.ingredient.IngredientQuantityModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DishIngredientsModelJsonAdapter(moshi: Moshi) : JsonAdapter<DishIngredientsModel>()
    {
    /**
     * The position in this list is the index selectName returns: 0 for ingredient_id, 1 for
     * quantities and -1 for any other key, so reordering it means reordering the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ingredient_id", "quantities")

private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "ingredientId")

private val listOfIngredientQuantityModelAdapter: JsonAdapter<List<IngredientQuantityModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IngredientQuantityModel::class.java), emptySet(), "quantities")

      override fun toString(): String = "GeneratedJsonAdapter(DishIngredientsModel)"
override fun fromJson(reader: JsonReader): DishIngredientsModel {
    var ingredientId: Int? = null
    var quantities: List<IngredientQuantityModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once instead of leaving the field unset; a repeated key
        // simply overwrites the earlier value.
        0 -> ingredientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredientId",
            "ingredient_id", reader)
        1 -> quantities = listOfIngredientQuantityModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantities", "quantities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For {"ingredient_id": 3, "note": "x", "quantities": []} the note key lands here and is
          // dropped, giving ingredientId = 3 and an empty quantities list.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DishIngredientsModel(
        ingredientId = ingredientId ?: throw Util.missingProperty("ingredientId", "ingredient_id",
            reader),
        quantities = quantities ?: throw Util.missingProperty("quantities", "quantities", reader)
    )
  }

override fun toJson(writer: JsonWriter, value_: DishIngredientsModel?)
    {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ingredient_id")
    intAdapter.toJson(writer, value_.ingredientId)
    writer.name("quantities")
    listOfIngredientQuantityModelAdapter.toJson(writer, value_.quantities)
    writer.endObject()
  }

    }
