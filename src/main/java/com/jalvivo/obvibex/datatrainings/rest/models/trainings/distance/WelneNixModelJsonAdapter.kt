/*
 * Converts a distance workout JSON object to and from WelneNixModel with Moshi. Each field goes
 * through one of six child adapters, chosen by its Kotlin type. The options table maps JSON keys
 * to the integer indices that fromJson switches on. Reading stores every key in a local and checks
 * the required ones only after the object ends. Writing emits all twelve keys in one fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * The Moshi instance supplies every child adapter once, at construction. Parsing state lives only
 * in locals of fromJson, so one instance serves repeated reads and writes.
 */
public class WelneNixModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<WelneNixModel>() {
  /**
   * Key order here fixes the index that selectName returns: 0 is "id", 3 is "duration" and 11 is
   * "physical_limitations". The when branches in fromJson must keep the same numbering, or values
   * land in the wrong local.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "duration", "warmup_fitness_workout_phase_id", "cooldown_fitness_workout_phase_id",
      "exercises", "image_url", "icon_url", "computed_duration", "level", "physical_limitations")

  /**
   * Shared by id, duration and computed_duration, even though it is requested under the name "id".
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

  /**
   * Uses the boxed Int type, so a JSON null for either phase id is read as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "warmUpFitnessWorkoutPhaseId")

  private val exercisesAdapter: JsonAdapter<List<DistanceExerciseEntryModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DistanceExerciseEntryModel::class.java),
      setOf(), "exercises")

  /**
   * Serves image_url, icon_url and level, each of which may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "imageUrl")

  private val dormeViaAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "dormeVia")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WelneNixModel {
    // Each value waits in a nullable local until the whole object is read, so keys may arrive in
    // any order. Null here means not seen yet.
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var durationMins: Int? = null
    var warmUpFitnessWorkoutPhaseId: Int? = null
    var coolDownFitnessWorkoutPhaseId: Int? = null
    var exercises: List<DistanceExerciseEntryModel>? = null
    var imageUrl: String? = null
    var iconUrl: String? = null
    var computedDuration: Int? = null
    var level: String? = null
    var dormeVia: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // A JSON null for a required string fails here at once, naming both the Kotlin property
          // and the JSON key.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        3 -> {
          // The Kotlin property is durationMins but the JSON key is "duration", and the error
          // reports both names.
          durationMins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationMins",
              "duration", reader)
        }
        4 -> {
          // Phase ids accept null, so a repeated key later in the object can overwrite an earlier
          // value with null.
          warmUpFitnessWorkoutPhaseId = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          coolDownFitnessWorkoutPhaseId = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          exercises = exercisesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exercises",
              "exercises", reader)
        }
        7 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          computedDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("computedDuration",
              "computed_duration", reader)
        }
        10 -> {
          level = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          dormeVia = dormeViaAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dormeVia", "physical_limitations", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName must run before skipValue.
          // skipValue then discards the value whether it is a scalar, an array or an object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null means its key never appeared, and missingProperty is
    // thrown for the first such field in this argument order. For example, an object lacking only
    // "duration" fails on durationMins.
    return WelneNixModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        durationMins = durationMins ?: throw Util.missingProperty("durationMins", "duration", reader),
        warmUpFitnessWorkoutPhaseId = warmUpFitnessWorkoutPhaseId,
        coolDownFitnessWorkoutPhaseId = coolDownFitnessWorkoutPhaseId,
        exercises = exercises ?: throw Util.missingProperty("exercises", "exercises", reader),
        imageUrl = imageUrl,
        iconUrl = iconUrl,
        computedDuration = computedDuration ?: throw Util.missingProperty("computedDuration",
            "computed_duration", reader),
        level = level,
        dormeVia = dormeVia ?: throw Util.missingProperty("dormeVia",
            "physical_limitations", reader)
      )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: WelneNixModel?) {
    if (value_ == null) {
      // Only non-null models can be written. A caller that needs JSON null must wrap this adapter
      // with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("duration")
    intAdapter.toJson(writer, value_.durationMins)
    writer.name("warmup_fitness_workout_phase_id")
    // Null phase ids are still passed to the adapter. Whether the key then appears depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.warmUpFitnessWorkoutPhaseId)
    writer.name("cooldown_fitness_workout_phase_id")
    nullableIntAdapter.toJson(writer, value_.coolDownFitnessWorkoutPhaseId)
    writer.name("exercises")
    exercisesAdapter.toJson(writer, value_.exercises)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("computed_duration")
    intAdapter.toJson(writer, value_.computedDuration)
    writer.name("level")
    nullableStringAdapter.toJson(writer, value_.level)
    writer.name("physical_limitations")
    // Keys are written in the same order as the options table, so a round trip keeps one stable
    // key order.
    dormeViaAdapter.toJson(writer, value_.dormeVia)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(WelneNixModel)") }
}
