/*
 * Converts a food item JSON object to and from FoodItemDto, mapping snake_case keys such as
 * nutrients_per_serving onto the Kotlin properties. One delegate adapter per field type is taken
 * from the Moshi instance at construction and reused for every read and write. Reading accepts
 * keys in any order and collects each value into a local. It builds the DTO only after the closing
 * brace, so the required-field checks run at the end. Writing emits all ten keys in a fixed order
 * through the same delegates.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class FoodItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FoodItemDto>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson: id is 0 and source is
     * 9. Reordering or inserting a name without renumbering the when branches would send values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "verified",
        "nutrients_per_serving",
        "default_serving",
        "scanned_serving",
        "servings",
        "brand",
        "barcode",
        "source"
    )

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val verifiedAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "verified"
    )

    private val nutrientsPerServingAdapter: JsonAdapter<NutrientsDto> = moshi.adapter(
        NutrientsDto::class.java,
        emptySet(),
        "nutrientsPerServing"
    )

    private val defaultServingAdapter: JsonAdapter<DefaultServingDto> = moshi.adapter(
        DefaultServingDto::class.java,
        emptySet(),
        "defaultServing"
    )

    /**
     * Typed as nullable, so a JSON null or an absent key leaves scannedServing null instead of
     * failing; servings, brand, barcode and source behave the same way.
     */
    private val scannedServingAdapter: JsonAdapter<ScannedServingDto?> = moshi.adapter(
        ScannedServingDto::class.java,
        emptySet(),
        "scannedServing"
    )

    private val servingsAdapter: JsonAdapter<List<CalorieTrackerServingModel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CalorieTrackerServingModel::class.java),
        emptySet(),
        "servings"
    )

    // Shared by the nullable "brand" and "barcode" fields.
    private val brandAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "brand"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, which matches the nullable Int? property,
     * while idAdapter asks for the primitive type because id is required.
     */
    private val sourceAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "source"
    )

    override fun fromJson(reader: JsonReader): FoodItemDto {
        // Every local starts null, so after the loop a null means the key never appeared.
        var id: Int? = null
        var name: String? = null
        var verified: Boolean? = null
        var nutrientsPerServing: NutrientsDto? = null
        var defaultServing: DefaultServingDto? = null
        var scannedServing: ScannedServingDto? = null
        var servings: List<CalorieTrackerServingModel>? = null
        var brand: String? = null
        var barcode: String? = null
        var source: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the delegate yields null for a required field, it is rejected at once through
                // unexpectedNull, which names both the Kotlin property and the JSON key. A
                // repeated key simply overwrites the earlier value.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> verified = verifiedAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "verified",
                    "verified",
                    reader
                )
                // The property name and the JSON key differ here, so the error reports
                // nutrientsPerServing and nutrients_per_serving separately.
                3 -> nutrientsPerServing = nutrientsPerServingAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "nutrientsPerServing",
                        "nutrients_per_serving",
                        reader
                    )
                4 -> defaultServing = defaultServingAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "defaultServing",
                    "default_serving",
                    reader
                )
                5 -> scannedServing = scannedServingAdapter.fromJson(reader)
                6 -> servings = servingsAdapter.fromJson(reader)
                7 -> brand = brandAdapter.fromJson(reader)
                8 -> barcode = brandAdapter.fromJson(reader)
                9 -> source = sourceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1. Both the name and its whole value, including any
                    // nested object, must be consumed so the next hasNext call starts at the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys fail here with missingProperty. For example, {"id":1,"name":"x"}
        // fails on verified, the first missing one in argument order. Optional fields pass through
        // as null.
        return FoodItemDto(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            verified = verified ?: throw missingProperty("verified", "verified", reader),
            nutrientsPerServing = nutrientsPerServing
                ?: throw missingProperty("nutrientsPerServing", "nutrients_per_serving", reader),
            defaultServing = defaultServing
                ?: throw missingProperty("defaultServing", "default_serving", reader),
            scannedServing = scannedServing,
            servings = servings,
            brand = brand,
            barcode = barcode,
            source = source
        )
    }

    override fun toJson(writer: JsonWriter, value: FoodItemDto?) {
        if (value == null) {
            // Nulls are refused, so a caller that may hold a null item must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("verified")
        verifiedAdapter.toJson(writer, value.verified)
        writer.name("nutrients_per_serving")
        nutrientsPerServingAdapter.toJson(writer, value.nutrientsPerServing)
        writer.name("default_serving")
        defaultServingAdapter.toJson(writer, value.defaultServing)
        // Optional fields are handed to their delegates even when null.
        writer.name("scanned_serving")
        scannedServingAdapter.toJson(writer, value.scannedServing)
        writer.name("servings")
        servingsAdapter.toJson(writer, value.servings)
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.name("barcode")
        brandAdapter.toJson(writer, value.barcode)
        writer.name("source")
        sourceAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact result length: 21 characters for GeneratedJsonAdapter(, 11
     * for FoodItemDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FoodItemDto").append(')')
    }
}
