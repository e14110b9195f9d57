/*
 * Reads and writes a MealPlanGroceriesListModel as a JSON object whose single recognised key,
 * groceries, holds a list of grocery entries. Reading walks the object's keys through a prebuilt
 * options table and passes the list value to a list adapter obtained from Moshi. The model is
 * built only after the object closes. Writing emits the same key through that same list adapter.
 */
package com.jalvivo.obvibex.datamealplan.repository.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MealPlanWeeksListModel_MealPlanGroceriesListModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MealPlanWeeksListModel.MealPlanGroceriesListModel>() {
    /**
     * selectName returns index 0 for groceries and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groceries")

    private val groceriesAdapter: JsonAdapter<List<MealPlanWeeksListModel.MealPlanGroceriesModel>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            MealPlanWeeksListModel.MealPlanGroceriesModel::class.java), emptySet(),
            "groceries")

    override fun toString(): String = buildString(71) { append("GeneratedJsonAdapter(MealPlanWeeksListModel.MealPlanGroceriesListModel)") }

    override fun fromJson(reader: JsonReader): MealPlanWeeksListModel.MealPlanGroceriesListModel {
        var groceries: List<MealPlanWeeksListModel.MealPlanGroceriesModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once instead of counting as absent, and a
                    // repeated groceries key overwrites the earlier list.
                    groceries = groceriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groceries",
                            "groceries", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue consumes its
                    // whole value, nested or not, so the reader stays aligned for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is rejected only here, after the whole object is read, so {} throws while
        // {"groceries":[]} gives an empty list.
        return MealPlanWeeksListModel.MealPlanGroceriesListModel(
                groceries = groceries ?: throw Util.missingProperty("groceries", "groceries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MealPlanWeeksListModel.MealPlanGroceriesListModel?) {
        if (value_ == null) {
            // A null top-level value is refused, so callers that want null output must wrap the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groceries")
        groceriesAdapter.toJson(writer, value_.groceries)
        writer.endObject()
    }
}
