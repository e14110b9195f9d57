/*
 * Converts CaltaTixItemModel to and from a JSON object by handing each field to a Moshi adapter
 * built once in the constructor. Reading walks the object's keys in any order and matches them
 * against options by index. The model is built only after endObject, so required keys may appear
 * anywhere in the object. Writing emits all six keys in a fixed order and passes imageUrl to its
 * adapter even when it is null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CaltaTixItemModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CaltaTixItemModel>() {
    /**
     * The position of each name here is the index selectName returns, so branches 0 to 5 in
     * fromJson depend on this order; reordering the strings alone would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "workout_id",
        "title",
        "image_url",
        "workout_kind",
        "tags",
        "info_attributes"
    )

    /**
     * The empty set means no qualifier annotations; the last argument only names the property when
     * describing a failure.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val workoutKindAdapter: JsonAdapter<TrainingTypeModel> =
        moshi.adapter(TrainingTypeModel::class.java, emptySet(), "workoutKind")

    /**
     * Int::class.javaObjectType gives the boxed Integer class, because a List type argument must
     * be an object type and not primitive int.
     */
    private val tagsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "tags"
    )

    private val infoAttributesAdapter: JsonAdapter<List<AttributeModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AttributeModel::class.java),
        emptySet(),
        "infoAttributes"
    )

    /**
     * Each local starts null, so after the loop null means the key never appeared. A key given an
     * explicit null fails at once through unexpectedNull, while an absent key fails later through
     * missingProperty. For example, {"workout_id":null} throws in branch 0, and {"title":"x"}
     * throws missingProperty for id, the first required field checked.
     */
    override fun fromJson(reader: JsonReader): CaltaTixItemModel {
        var id: Int? = null
        var title: String? = null
        var imageUrl: String? = null
        var workoutKind: TrainingTypeModel? = null
        var tags: List<Int>? = null
        var infoAttributes: List<AttributeModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps the last value read, because each branch simply
            // reassigns its local.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "workout_id", reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                // No null check here and no missing check below, so both an absent and a null
                // image_url give a null imageUrl.
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> workoutKind = workoutKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "workoutKind", "workout_kind", reader
                )
                4 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tags",
                    "tags",
                    reader
                )
                5 -> infoAttributes = infoAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("infoAttributes", "info_attributes", reader)
                -1 -> {
                    // An unknown key and its value are both consumed, so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before building the model leaves the reader past this object for the
        // caller.
        reader.endObject()
        return CaltaTixItemModel(
            id = id ?: throw Util.missingProperty("id", "workout_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl = imageUrl,
            workoutKind = workoutKind ?: throw Util.missingProperty(
                "workoutKind",
                "workout_kind",
                reader
            ),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
            infoAttributes = infoAttributes ?: throw Util.missingProperty(
                "infoAttributes",
                "info_attributes",
                reader
            )
        )
    }

    /**
     * A null value is rejected because this adapter never writes JSON null itself.
     */
    override fun toJson(writer: JsonWriter, value: CaltaTixItemModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("workout_id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("workout_kind")
        workoutKindAdapter.toJson(writer, value.workoutKind)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.name("info_attributes")
        infoAttributesAdapter.toJson(writer, value.infoAttributes)
        writer.endObject()
    }

    /**
     * Capacity 45 is only the builder's starting size; the built text is 39 characters long.
     */
    override fun toString(): String = buildString(
        capacity = 45, builderAction = {
            append("GeneratedJsonAdapter(")
            append("CaltaTixItemModel")
            append(')')
        }
    )
}
