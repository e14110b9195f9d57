/*
 * Reads and writes ActivityEventCustomDataModel as a JSON object, passing each field to an adapter
 * obtained from the given Moshi instance. toJson writes the nine keys in declaration order.
 * fromJson gathers values into nullable locals and uses an int bitmask to track which of the three
 * parameters with defaults (type, custom_activity_repeats, metadata) appeared. When all three
 * appeared, it calls the primary constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, passing the mask so that the missing ones take their declared
 * defaults.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models.custom

import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityMetadataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate

public class ActivityEventCustomDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityEventCustomDataModel>() {
    /**
     * The position in this list equals the constructor parameter index, so branch n and mask bit n
     * refer to the same parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "day", "type", "calories_burned",
            "duration", "custom_activity_id", "custom_activity_title", "custom_activity_repeats", "metadata")

    /**
     * Shared by all four String properties: uuid, type, custom_activity_id and
     * custom_activity_title.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableLocalDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(),
            "day")

    /**
     * Used for caloriesBurned and durationSeconds, which are read as required non-null ints.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "caloriesBurned")

    /**
     * Requested with the boxed Integer class to match the nullable customActivityRepeats
     * parameter; fromJson keeps its null result instead of rejecting it.
     */
    private val nullableIntNullableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "customActivityRepeats")

    private val nullableActivityMetadataModelNullableAdapter: JsonAdapter<ActivityMetadataModel?> =
            moshi.adapter(ActivityMetadataModel::class.java, emptySet(), "metadata")

    /**
     * Caches the reflective constructor after its first lookup. Volatile makes a value stored by
     * one thread visible to the others, and concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityEventCustomDataModel>? = null

    /**
     * A null model throws rather than being written as null; wrap the adapter with nullSafe() to
     * accept nulls.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityEventCustomDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("day")
        nullableLocalDateAdapter.toJson(writer, value_.day)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("calories_burned")
        nullableIntAdapter.toJson(writer, value_.caloriesBurned)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.durationSeconds)
        writer.name("custom_activity_id")
        nullableStringAdapter.toJson(writer, value_.customActivityId)
        writer.name("custom_activity_title")
        nullableStringAdapter.toJson(writer, value_.customActivityTitle)
        writer.name("custom_activity_repeats")
        nullableIntNullableAdapter.toJson(writer, value_.customActivityRepeats)
        writer.name("metadata")
        nullableActivityMetadataModelNullableAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ActivityEventCustomDataModel {
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1
        var uuid: String? = null
        var day: LocalDate? = null
        var type: String? = null
        var caloriesBurned: Int? = null
        var durationSeconds: Int? = null
        var customActivityId: String? = null
        var customActivityTitle: String? = null
        var customActivityRepeats: Int? = null
        var metadata: ActivityMetadataModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        uuid = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                                reader)
                    }
                1 ->
                    {
                        day = nullableLocalDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
                                reader)
                    }
                2 ->
                    {
                        type = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                                reader)
                        // The bit is cleared only after the null check, so whenever bit 2 is
                        // clear, type holds a non-null string.
                        mask = mask and 0x00000004.inv()
                    }
                3 ->
                    {
                        caloriesBurned = nullableIntAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("caloriesBurned", "calories_burned", reader)
                    }
                4 ->
                    {
                        durationSeconds = nullableIntAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("durationSeconds", "duration", reader)
                    }
                5 ->
                    {
                        customActivityId = nullableStringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("customActivityId", "custom_activity_id", reader)
                    }
                6 ->
                    {
                        customActivityTitle = nullableStringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("customActivityTitle", "custom_activity_title", reader)
                    }
                7 -> {
                    // An explicit JSON null is accepted and still clears bit 7, so null is passed
                    // explicitly rather than taken from the default, which is also null.
                    customActivityRepeats = nullableIntNullableAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    // Same rule as custom_activity_repeats, using bit 8 for the metadata
                    // parameter.
                    metadata = nullableActivityMetadataModelNullableAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used directly
        if (mask == 0xfffffe7b.toInt()) {
            // Worked value: -1 with bits 0x4, 0x80 and 0x100 cleared gives 0xfffffe7b, so this
            // branch runs only when all three keys were read, and the cast of type below cannot
            // fail.
            return ActivityEventCustomDataModel(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                day = day ?: throw Util.missingProperty("day", "day", reader),
                type = type as String,
                caloriesBurned = caloriesBurned ?: throw Util.missingProperty("caloriesBurned", "calories_burned",
                        reader),
                durationSeconds = durationSeconds ?: throw Util.missingProperty("durationSeconds", "duration", reader),
                customActivityId = customActivityId ?: throw Util.missingProperty("customActivityId",
                        "custom_activity_id", reader),
                customActivityTitle = customActivityTitle ?: throw Util.missingProperty("customActivityTitle",
                        "custom_activity_title", reader),
                customActivityRepeats = customActivityRepeats,
                metadata = metadata
            )
        } else {
            // Reads the volatile field once into a local, so the null check and the later use see
            // the same value.
            val localConstructor: Constructor<ActivityEventCustomDataModel>? = this.constructorRef
            // The parameter types mirror the nine properties, with caloriesBurned and
            // durationSeconds as primitive ints, followed by the int mask and the marker class;
            // this signature selects Kotlin's synthetic default-argument constructor.
            val constructor: Constructor<ActivityEventCustomDataModel> = localConstructor ?:
                    ActivityEventCustomDataModel::class.java.getDeclaredConstructor(String::class.java,
                    LocalDate::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaObjectType, ActivityMetadataModel::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, JSON without a type key leaves bit 2 set, so type is passed as null and
            // the constructor substitutes ActivityType.CUSTOM.code. Required properties still
            // throw missingProperty when absent, and the trailing null fills the marker parameter.
            return constructor.newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                day ?: throw Util.missingProperty("day", "day", reader),
                type,
                caloriesBurned ?: throw Util.missingProperty("caloriesBurned", "calories_burned", reader),
                durationSeconds ?: throw Util.missingProperty("durationSeconds", "duration", reader),
                customActivityId ?: throw Util.missingProperty("customActivityId", "custom_activity_id", reader),
                customActivityTitle ?: throw Util.missingProperty("customActivityTitle", "custom_activity_title", reader),
                customActivityRepeats,
                metadata,
                mask,
                null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityEventCustomDataModel)"
}
