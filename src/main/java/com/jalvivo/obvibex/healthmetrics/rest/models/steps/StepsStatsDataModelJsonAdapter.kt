/*
 * Converts StepsStatsDataModel to and from JSON. Reading collects the seven keys into nullable
 * locals and records in a bitmask which of the four defaulted properties (type, calories_burned,
 * duration and distance) were present. When all four appear, the primary constructor is called
 * directly. Otherwise a reflective constructor that takes the mask is looked up once, cached in a
 * volatile field, and fills the absent properties with their declared defaults. Writing emits all
 * seven keys.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models.steps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import java.time.LocalDate
import com.squareup.moshi.internal.Util

public class StepsStatsDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepsStatsDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid",
        "day",
        "type",
        "calories_burned",
        "duration",
        "steps",
        "distance")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    private val dayAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
        emptySet(), "day")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "caloriesBurned")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "distance")

    /**
     * Cache for the reflective constructor. It is volatile so that a lookup done on one thread is
     * seen by the others; two threads racing at first use just repeat the same lookup.
     */
    @Volatile
    private var constructor: Constructor<StepsStatsDataModel>? = null

    override fun fromJson(reader: JsonReader): StepsStatsDataModel {
        var uuid: String? = null
        var day: LocalDate? = null
        var type: String? = null
        var caloriesBurned: Int? = 0
        var duration: Int? = 0
        var stepsCount: Int? = null
        var distance: Float? = 0F
        reader.beginObject()
        // Each bit matches a constructor parameter position, and a set bit makes the constructor
        // use that parameter's default. Starting at -1 sets every bit, and each defaulted key that
        // is read clears its own bit. For example, type is parameter 2, so ANDing with 0xfffffffb
        // clears bit 2 (value 4).
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> day = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    caloriesBurned = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caloriesBurned",
                        "calories_burned", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration",
                        reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> stepsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepsCount",
                    "steps", reader)
                6 -> {
                    distance = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance",
                            reader)
                    // distance is parameter 6, so this clears bit 6 (value 64); steps, at index 5,
                    // has no default and never touches the mask.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffa3 is -1 with bits 2, 3, 4 and 6 cleared (4+8+16+64 = 0x5c), meaning all four
        // defaulted keys were read; only then are the casts on type, caloriesBurned, duration and
        // distance certain to succeed.
        if (mask0 == 0xffffffa3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StepsStatsDataModel(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                day = day ?: throw Util.missingProperty("day", "day", reader),
                type = type as String,
                caloriesBurned = caloriesBurned as Int,
                duration = duration as Int,
                stepsCount = stepsCount ?: throw Util.missingProperty("stepsCount", "steps", reader),
                distance = distance as Float
            )
        }
        // Some defaulted parameters are missing: use the synthetic defaults constructor, cached after the first lookup.
        var localConstructor = this.constructor
        if (localConstructor == null) {
            // The parameter types are the seven properties in declaration order, followed by an
            // Int for the mask and the marker class; if this order differs from the class,
            // getDeclaredConstructor throws NoSuchMethodException.
            localConstructor = StepsStatsDataModel::class.java.getDeclaredConstructor(
                String::class.java, LocalDate::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructor = localConstructor
        }
        // The required uuid, day and steps are still checked here, so a missing one throws
        // missingProperty on either path. For example, input with only uuid, day and steps leaves
        // mask0 at -1, so the model gets ActivityType.STEP.code as its type, 200 calories, 250
        // duration and 10F distance.
        return localConstructor.newInstance(
            uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            day ?: throw Util.missingProperty("day", "day", reader),
            type,
            caloriesBurned,
            duration,
            stepsCount ?: throw Util.missingProperty("stepsCount", "steps", reader),
            distance,
            mask0,
            null
        )
    }

    /**
     * Writes all seven keys in a fixed order, including values equal to their defaults; a null
     * model throws.
     */
    override fun toJson(writer: JsonWriter, value: StepsStatsDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("day")
        dayAdapter.toJson(writer, value.day)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("calories_burned")
        intAdapter.toJson(writer, value.caloriesBurned)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("steps")
        intAdapter.toJson(writer, value.stepsCount)
        writer.name("distance")
        floatAdapter.toJson(writer, value.distance)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StepsStatsDataModel")
            .append(')')
    }
}
