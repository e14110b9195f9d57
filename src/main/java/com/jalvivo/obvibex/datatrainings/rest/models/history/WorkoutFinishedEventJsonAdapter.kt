/*
 * Reads and writes WorkoutFinishedEvent as a JSON object, handing each value to a Moshi adapter
 * chosen by its type. fromJson gathers fields into nullable locals in any key order and uses mask0
 * to record whether the defaulted name key appeared. After the object ends it calls the plain
 * constructor when name was read, or a reflectively found defaults constructor when it was not.
 * Required fields throw when absent or null, while distance and steps accept null. toJson writes
 * all nine keys in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

internal class WorkoutFinishedEventJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutFinishedEvent>() {
    /**
     * selectName returns the index in this list, so its order must stay aligned with the numbered
     * branches in fromJson.
     */
    private val options =
        JsonReader.Options.of(
            "name",
            "uuid",
            "utc",
            "workout_id",
            "body_zones",
            "duration",
            "calories_burned",
            "distance",
            "steps"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "utc")

    /**
     * One adapter serves workoutId, duration and calories; the name passed is used only in Moshi
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "workoutId")

    private val bodyZonesAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "bodyZones")

    /**
     * Boxed Float and Int types give adapters that read and write JSON null, which distance and
     * steps need.
     */
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "distance")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "steps")

    override fun toString(): String = "GeneratedJsonAdapter(WorkoutFinishedEvent)"

    @Volatile
    private var constructorRef: Constructor<WorkoutFinishedEvent>? = null

    override fun fromJson(reader: JsonReader): WorkoutFinishedEvent {
        var name: String? = null
        var uuid: String? = null
        var utc: OffsetDateTime? = null
        var workoutId: Int? = null
        var bodyZones: List<Int>? = null
        var duration: Int? = null
        var calories: Int? = null
        var distance: Float? = null
        var steps: Int? = null
        // Bit mask for parameters with defaults. All bits start set, and bit 0 (name) is cleared
        // once the name key is read, so -1 means name was absent and 0xfffffffe means it was
        // present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Required keys throw unexpectedNull immediately on JSON null; their absence is
                // only detected after endObject, when the result is built.
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uuid",
                    "uuid",
                    reader
                )
                2 -> utc = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "utc",
                    "utc",
                    reader
                )
                3 -> workoutId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "workoutId",
                    "workout_id",
                    reader
                )
                4 -> bodyZones = bodyZonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bodyZones",
                    "body_zones",
                    reader
                )
                5 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "duration",
                    "duration",
                    reader
                )
                6 -> calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "calories",
                    "calories_burned",
                    reader
                )
                // Optional fields: a missing key and a JSON null both leave the local null, with
                // no error.
                7 -> distance = floatAdapter.fromJson(reader)
                8 -> steps = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object containing "name":"x" clears bit 0, so mask0 equals 0xfffffffe.
        // name was then read non-null, because unexpectedNull rejects null, which is why the cast
        // cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return WorkoutFinishedEvent(
                name = name as String,
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                utc = utc ?: throw Util.missingProperty("utc", "utc", reader),
                workoutId = workoutId ?: throw Util.missingProperty("workoutId", "workout_id", reader),
                bodyZones = bodyZones ?: throw Util.missingProperty("bodyZones", "body_zones", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                calories = calories ?: throw Util.missingProperty("calories", "calories_burned", reader),
                distance = distance,
                steps = steps
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WorkoutFinishedEvent> =
                this.constructorRef ?: WorkoutFinishedEvent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The lookup above lists the nine field types, then a primitive int for mask0, then
            // the marker type, and the arguments here follow that order. With bit 0 still set, the
            // null passed for name is replaced by its declared default "workout_finished".
            return localConstructor.newInstance(
                name,
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                utc ?: throw Util.missingProperty("utc", "utc", reader),
                workoutId ?: throw Util.missingProperty("workoutId", "workout_id", reader),
                bodyZones ?: throw Util.missingProperty("bodyZones", "body_zones", reader),
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                calories ?: throw Util.missingProperty("calories", "calories_burned", reader),
                distance,
                steps,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Every key is written even when distance or steps is null. Those go through the nullable
     * adapters, so whether the null shows in the output follows the writer's serializeNulls
     * setting. A null event itself is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value: WorkoutFinishedEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("utc")
        offsetDateTimeAdapter.toJson(writer, value.utc)
        writer.name("workout_id")
        intAdapter.toJson(writer, value.workoutId)
        writer.name("body_zones")
        bodyZonesAdapter.toJson(writer, value.bodyZones)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("calories_burned")
        intAdapter.toJson(writer, value.calories)
        writer.name("distance")
        floatAdapter.toJson(writer, value.distance)
        writer.name("steps")
        nullableIntAdapter.toJson(writer, value.steps)
        writer.endObject()
    }
}
