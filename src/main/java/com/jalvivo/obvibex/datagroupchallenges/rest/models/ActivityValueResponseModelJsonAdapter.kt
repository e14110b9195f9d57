/*
 * Reads and writes ActivityValueResponseModel as a JSON object with the nullable integer keys
 * steps, duration_seconds and distance. distance has a default in the model, so fromJson uses a
 * bit mask to track whether that key was present. If it was, fromJson calls the normal
 * constructor. If not, it calls Kotlin's synthetic defaults constructor by reflection, so the
 * declared default applies. That constructor is looked up once and then cached.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
internal class ActivityValueResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityValueResponseModel>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("steps", "duration_seconds", "distance")
    
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "steps")

    @Volatile
    private var constructorRef: Constructor<ActivityValueResponseModel>? = null

    override fun fromJson(reader: JsonReader): ActivityValueResponseModel {
        var steps: Int? = null
        var durationSeconds: Int? = null
        var distance: Int? = null
        // All bits set means every defaulted parameter still needs its default. Bit 2 (value 4)
        // belongs to distance, the third constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> steps = integerAdapter.fromJson(reader)
                1 -> durationSeconds = integerAdapter.fromJson(reader)
                2 -> {
                    distance = integerAdapter.fromJson(reader)
                    // Clear the default-value bit of "distance"
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with bit 2 cleared, meaning distance was read.
        // {"steps":10,"distance":5} takes this branch. For {"steps":10}, mask0 stays -1 and the
        // else branch runs.
        if (mask0 == 0xfffffffb.toInt()) {
            return ActivityValueResponseModel(
                steps = steps, durationSeconds = durationSeconds, distance = distance)
        } else {
            val localConstructor: Constructor<ActivityValueResponseModel> =
                this.constructorRef ?: 
                ActivityValueResponseModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments are the three values, the mask marking which parameters get their
            // defaults, and a null marker; with mask -1, distance becomes its default null.
            return localConstructor.newInstance(steps, durationSeconds, distance, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActivityValueResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        integerAdapter.toJson(writer, value.steps)
        writer.name("duration_seconds")
        integerAdapter.toJson(writer, value.durationSeconds)
        writer.name("distance")
        integerAdapter.toJson(writer, value.distance)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityValueResponseModel)"
}
