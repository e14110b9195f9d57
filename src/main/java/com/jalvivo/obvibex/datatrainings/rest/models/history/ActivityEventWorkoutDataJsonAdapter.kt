/*
 * Converts between a JSON object and ActivityEventWorkoutData, mapping snake_case keys such as
 * calories_burned to the model's properties. fromJson matches each key against options, hands the
 * value to a typed delegate adapter, and records in a bitmask which of the six nullable fields
 * appeared. When all six appeared it calls the primary constructor; otherwise it calls Kotlin's
 * synthetic defaults constructor by reflection, found once and kept in constructorCache, so absent
 * fields take their declared defaults. toJson writes all eleven names in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.LocalDate

class ActivityEventWorkoutDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityEventWorkoutData>() {
    /**
     * Key order fixes the index that selectName returns, so index 3 is calories_burned; the when
     * branches in fromJson must stay aligned with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "day", "type", "calories_burned", "duration", "steps", "distance", "workout_id", "workout_title", "collection_id", "collection_title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "day")
    private val activityDataTypeAdapter: JsonAdapter<ActivityDataType> = moshi.adapter(ActivityDataType::class.java, emptySet(), "type")
    /**
     * Shared by calories and duration, both non-null Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "calories")
    /**
     * Boxed Int so the adapter can yield null; shared by steps, workoutId and collectionId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "steps")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "distance")
    /**
     * Shared by workoutTitle and collectionTitle; stringAdapter above serves only the required
     * uuid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "workoutTitle")
    /**
     * Filled on the first fromJson call that needs the defaults constructor; concurrent first
     * calls may each look it up and store an equivalent value.
     */
    @Volatile
    private var constructorCache: Constructor<ActivityEventWorkoutData>? = null
    override fun fromJson(reader: JsonReader): ActivityEventWorkoutData {
        var uuid: String? = null
        var day: LocalDate? = null
        var type: ActivityDataType? = null
        var caloriesBurned: Int? = null
        var duration: Int? = null
        var steps: Int? = null
        var distance: Float? = null
        var workoutId: Int? = null
        var workoutTitle: String? = null
        var collectionId: Int? = null
        var collectionTitle: String? = null
        reader.beginObject()
        // Starts with every bit set; bits 5 to 10 line up with parameters steps through
        // collectionTitle, and each is cleared when its key is read, even if the value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value, nested
                    // content included, so unknown keys are ignored.
                    reader.skipValue()
                }
                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        // An explicit null for a required key fails here at once; an absent key
                        // fails later through missingProperty.
                        throw unexpectedNull("uuid", "uuid", reader)
                    }
                }
                1 -> {
                    day = localDateAdapter.fromJson(reader)
                    if (day == null) {
                        throw unexpectedNull("day", "day", reader)
                    }
                }
                2 -> {
                    type = activityDataTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    caloriesBurned = intAdapter.fromJson(reader)
                    if (caloriesBurned == null) {
                        throw unexpectedNull("calories", "calories_burned", reader)
                    }
                }
                4 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw unexpectedNull("duration", "duration", reader)
                    }
                }
                5 -> {
                    steps = nullableIntAdapter.fromJson(reader)
                    // 32 is bit 5; clearing it passes the read value, null included, instead of
                    // the default for steps.
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    distance = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    workoutId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    workoutTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    collectionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    collectionTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff81f is all bits set except 5 to 10, so it matches only when all six optional keys
        // were seen. Example: seeing only steps leaves mask0 = 0xffffffdf, which fails here and
        // takes the reflective path with five defaults.
        if (mask0 == 0xfffff81f.toInt()) {
            return ActivityEventWorkoutData(
                uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
                day = day ?: throw missingProperty("day", "day", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                calories = caloriesBurned
                    ?: throw missingProperty("calories", "calories_burned", reader),
                duration = duration ?: throw missingProperty("duration", "duration", reader),
                steps = steps,
                distance = distance,
                workoutId = workoutId,
                workoutTitle = workoutTitle,
                collectionId = collectionId,
                collectionTitle = collectionTitle
            )
        } else {
            // The eleven property types are followed by the int mask and the marker type, which
            // together select the synthetic defaults constructor; Int::class.java gives primitive
            // int for calories and duration.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ActivityEventWorkoutData> =
                this.constructorCache ?: ActivityEventWorkoutData::class.java.getDeclaredConstructor(
                    String::class.java, LocalDate::class.java, ActivityDataType::class.java, Int::class.java,
                    Int::class.java, Int::class.javaObjectType, Float::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorCache = it }
            // mask0 goes in unchanged: a still-set bit makes the constructor use that parameter's
            // declared default, and the trailing null fills the marker slot. Required values are
            // checked in order, so with uuid and day both missing the error names uuid.
            return localConstructor.newInstance(
                uuid ?: throw missingProperty("uuid", "uuid", reader),
                day ?: throw missingProperty("day", "day", reader),
                type ?: throw missingProperty("type", "type", reader),
                caloriesBurned ?: throw missingProperty("calories", "calories_burned", reader),
                duration ?: throw missingProperty("duration", "duration", reader),
                steps,
                distance,
                workoutId,
                workoutTitle,
                collectionId,
                collectionTitle,
                mask0,
                null
            )
        }
    }
    /**
     * A null model is rejected rather than written as JSON null; nullSafe() adds that handling.
     */
    override fun toJson(writer: JsonWriter, value: ActivityEventWorkoutData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("day")
        localDateAdapter.toJson(writer, value.day)
        writer.name("type")
        activityDataTypeAdapter.toJson(writer, value.type)
        writer.name("calories_burned")
        intAdapter.toJson(writer, value.calories)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        // With a null optional value, JsonWriter drops both the name and the null unless
        // serializeNulls is set.
        writer.name("steps")
        nullableIntAdapter.toJson(writer, value.steps)
        writer.name("distance")
        nullableFloatAdapter.toJson(writer, value.distance)
        writer.name("workout_id")
        nullableIntAdapter.toJson(writer, value.workoutId)
        writer.name("workout_title")
        nullableStringAdapter.toJson(writer, value.workoutTitle)
        writer.name("collection_id")
        nullableIntAdapter.toJson(writer, value.collectionId)
        writer.name("collection_title")
        nullableStringAdapter.toJson(writer, value.collectionTitle)
        writer.endObject()
    }
    /**
     * Capacity 46 is the exact length: 21 for GeneratedJsonAdapter(, 24 for the class name, 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("ActivityEventWorkoutData").append(')') }
}
