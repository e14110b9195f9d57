/*
 * Reads and writes WorkoutSettingsModel as a JSON object. fromJson matches each key to its index
 * in options, reads the value with the adapter for its type and clears that key's bit in mask,
 * skipping keys it does not know. If all six keys were seen it calls the primary constructor.
 * Otherwise it calls Kotlin's defaults constructor, found by reflection and cached in
 * constructorRef, and passes the mask so absent fields take their defaults. toJson writes the six
 * keys in a fixed order, and whether null fields appear depends on the writer's serializeNulls
 * setting.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorkoutSettingsModelJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutSettingsModel>() {

    /**
     * The order here fixes the indices that selectName returns, from 0 for no_music to 5 for
     * audio_playlist, and the when branches and mask bits below rely on it.
     */
    private val options = JsonReader.Options.of("no_music", "no_signals", "demo_workout", "landscape_only", "exercise_progress", "audio_playlist")

    /**
     * One boxed Boolean adapter serves all four flags, and the boxed type lets it yield null for a
     * JSON null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "noMusic")

    private val nullableExerciseProgressTypeModelAdapter = moshi.adapter<ExerciseProgressTypeModel?>(ExerciseProgressTypeModel::class.java, emptySet(), "exerciseProgress")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "audioPlaylist")

    /**
     * The constructor is looked up lazily. Two threads racing here each store an equivalent
     * constructor, so a race only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<WorkoutSettingsModel>? = null

    override fun fromJson(reader: JsonReader): WorkoutSettingsModel {
        reader.beginObject()
        // All bits start set, and bit i stays set while the key at option index i is missing.
        // Example: if only no_music and audio_playlist appear, mask becomes -1 and ~1 and ~32,
        // which is -34.
        var mask = -1

        var noMusic: Boolean? = null
        var noSignals: Boolean? = null
        var demoWorkout: Boolean? = null
        var landscapeOnly: Boolean? = null
        var exerciseProgress: ExerciseProgressTypeModel? = null
        var audioPlaylist: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field counts as present
                    // and the null read is passed instead of the default.
                    noMusic = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    noSignals = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    demoWorkout = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    landscapeOnly = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    exerciseProgress = nullableExerciseProgressTypeModelAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    audioPlaylist = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 means all six properties were read, so no defaults are needed
        return if (mask == -64) {
            WorkoutSettingsModel(
                noMusic = noMusic,
                noSignals = noSignals,
                demoWorkout = demoWorkout,
                landscapeOnly = landscapeOnly,
                exerciseProgress = exerciseProgress,
                audioPlaylist = audioPlaylist
            )
        } else {
            // The defaults constructor takes the six fields, an Int bit mask and a marker
            // argument, and it replaces each parameter whose bit is set with its declared default.
            val localConstructor = constructorRef
                ?: WorkoutSettingsModel::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    ExerciseProgressTypeModel::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter, which only distinguishes this
            // constructor's signature.
            localConstructor.newInstance(
                noMusic,
                noSignals,
                demoWorkout,
                landscapeOnly,
                exerciseProgress,
                audioPlaylist,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WorkoutSettingsModel?) {
        // The adapter never writes a null model itself, and callers that need to write null wrap
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("no_music")
        nullableBooleanAdapter.toJson(writer, value.noMusic)
        writer.name("no_signals")
        nullableBooleanAdapter.toJson(writer, value.noSignals)
        writer.name("demo_workout")
        nullableBooleanAdapter.toJson(writer, value.demoWorkout)
        writer.name("landscape_only")
        nullableBooleanAdapter.toJson(writer, value.landscapeOnly)
        writer.name("exercise_progress")
        nullableExerciseProgressTypeModelAdapter.toJson(writer, value.exerciseProgress)
        writer.name("audio_playlist")
        nullableStringAdapter.toJson(writer, value.audioPlaylist)
        writer.endObject()
    }

    /**
     * Returns a fixed label, and the capacity 42 is exactly that label's length.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(WorkoutSettingsModel)") }
}
