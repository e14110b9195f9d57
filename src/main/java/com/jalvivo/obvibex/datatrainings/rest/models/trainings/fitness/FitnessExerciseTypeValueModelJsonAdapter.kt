/*
 * Converts between FitnessExerciseTypeValueModel and a JSON object with id, type, value and
 * next_up keys, handing each field to an adapter fetched from the Moshi instance once at
 * construction. Reading accepts keys in any order, keeps them in nullable locals and builds the
 * model only after the object closes. Writing emits all four keys in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.NextUpModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class FitnessExerciseTypeValueModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FitnessExerciseTypeValueModel>() {
    /**
     * The key order here sets the indices matched in fromJson: 0 is id, 1 is type, 2 is value and
     * 3 is next_up.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "value", "next_up")
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val typeAdapter: JsonAdapter<FitnessExerciseTypeModel> =
        moshi.adapter(FitnessExerciseTypeModel::class.java, emptySet(), "type")
    private val valueAdapter: JsonAdapter<FitnessExerciseValueModel> =
        moshi.adapter(FitnessExerciseValueModel::class.java, emptySet(), "value")
    private val nextUpAdapter: JsonAdapter<NextUpModel> =
        moshi.adapter(NextUpModel::class.java, emptySet(), "nextUp")

    override fun fromJson(reader: JsonReader): FitnessExerciseTypeValueModel {
        var id: Int? = null
        var type: FitnessExerciseTypeModel? = null
        var value: FitnessExerciseValueModel? = null
        var nextUp: NextUpModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options, such as "extra", yields -1; its name and value are skipped, so
            // extra fields never fail parsing.
            when (reader.selectName(options)) {
                // An explicit null for id, type or value throws at once, while a key that is
                // missing altogether is only caught after the loop.
                0 -> id =
                    idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type =
                    typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> value =
                    valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                // next_up may be absent, and then nextUp stays null in the model.
                3 -> nextUp = nextUpAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":3,"value":{}} the loop ends with type still null, so building the model throws
        // a missing-property error naming type.
        return FitnessExerciseTypeValueModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            nextUp = nextUp
        )
    }

    override fun toJson(writer: JsonWriter, value_: FitnessExerciseTypeValueModel?) {
        // Only a non-null model can be written; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("next_up")
        nextUpAdapter.toJson(writer, value_.nextUp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitnessExerciseTypeValueModel)"
}
