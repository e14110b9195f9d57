/*
 * Converts a MealPlanGroceriesModel to and from a JSON object with four required keys: category,
 * name, type and amount. The three text keys share one String adapter, and amount goes to Moshi's
 * adapter for AmountModel. fromJson collects each value into a nullable local while it scans keys
 * in any order. It checks that all four are present once the object ends. toJson writes the keys
 * in a fixed order through the same adapters.
 */
package com.jalvivo.obvibex.datamealplan.repository.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class MealPlanWeeksListModel_MealPlanGroceriesModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MealPlanWeeksListModel.MealPlanGroceriesModel>() {
    /**
     * selectName maps these keys to 0 to 3 in this order, and the when branches in fromJson depend
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "name", "type",
            "amount")

    /**
     * This one String adapter serves category, name and type, although the label passed here names
     * only category.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "category")

    private val amountAdapter: JsonAdapter<MealPlanWeeksListModel.AmountModel> =
            moshi.adapter(MealPlanWeeksListModel.AmountModel::class.java, emptySet(), "amount")

    override fun toString(): String = buildString(67) { append("GeneratedJsonAdapter(MealPlanWeeksListModel.MealPlanGroceriesModel)") }

    override fun fromJson(reader: JsonReader): MealPlanWeeksListModel.MealPlanGroceriesModel {
        var category: String? = null
        var name: String? = null
        var type: String? = null
        var amount: MealPlanWeeksListModel.AmountModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the four keys throws in its own branch and names that
                    // key, instead of leaving the field unset.
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                            "category", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                3 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in argument order, so if both name and amount are missing, the error
        // reports name.
        return MealPlanWeeksListModel.MealPlanGroceriesModel(
                category = category ?: throw Util.missingProperty("category", "category", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MealPlanWeeksListModel.MealPlanGroceriesModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always lists category, name, type and amount in that order, whatever key order
        // was read.
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
