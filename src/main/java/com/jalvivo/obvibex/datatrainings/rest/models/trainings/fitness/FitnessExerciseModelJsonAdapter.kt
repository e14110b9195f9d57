/*
 * Reads and writes FitnessExerciseModel as a JSON object with Moshi, using the keys in the options
 * table. fromJson gathers each recognised key into a nullable local and skips unknown ones. Only
 * after the object closes does it check that the seven required properties were seen;
 * description_url alone may be missing or null. toJson writes all eight keys in the options order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ExerciseSoundModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

public class FitnessExerciseModelJsonAdapter(moshi: Moshi) : JsonAdapter<FitnessExerciseModel>() {
  /**
   * Positions must match the when branches in fromJson: 0 is "id", 2 is "description_url" and 7 is
   * "sounds".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description_url",
      "image_url", "video_url", "calories", "equipments", "sounds")

  /**
   * Serves both id and calories.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

  /**
   * Serves name, image_url and video_url, all of which are required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "descriptionUrl")

  /**
   * The element type is the boxed Integer, because Types rejects a primitive int as a type
   * argument.
   */
  private val equipmentIdsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Int::class.javaObjectType), setOf(), "equipmentIds")

  private val soundsAdapter: JsonAdapter<List<ExerciseSoundModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExerciseSoundModel::class.java), setOf(),
      "sounds")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): FitnessExerciseModel {
    // Null means the key has not been read yet. A repeated key overwrites the earlier value.
    var id: Int? = null
    var name: String? = null
    var descriptionUrl: String? = null
    var imageUrl: String? = null
    var videoUrl: String? = null
    var calories: Int? = null
    var equipmentIds: List<Int>? = null
    var sounds: List<ExerciseSoundModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          // This is the only nullable property: a JSON null or an absent key leaves descriptionUrl
          // null without error.
          descriptionUrl = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image_url", reader)
        }
        4 -> {
          videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
              "video_url", reader)
        }
        5 -> {
          calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories",
              "calories", reader)
        }
        6 -> {
          // The JSON key "equipments" feeds equipmentIds, and both names appear in the error if
          // the value is null.
          equipmentIds = equipmentIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipmentIds",
              "equipments", reader)
        }
        7 -> {
          sounds = soundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sounds", "sounds",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name was already skipped, so this discards its whole value, including
          // nested arrays or objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required value still null here was absent from the object, and the first one in argument
    // order raises missingProperty. For example, an object with every key but "sounds" fails only
    // on sounds.
    return FitnessExerciseModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        descriptionUrl = descriptionUrl,
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "video_url", reader),
        calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
        equipmentIds = equipmentIds ?: throw Util.missingProperty("equipmentIds", "equipments", reader),
        sounds = sounds ?: throw Util.missingProperty("sounds", "sounds", reader)
      )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: FitnessExerciseModel?) {
    // Writing null is refused; wrap the adapter in nullSafe to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description_url")
    // descriptionUrl is the only value written here that can be null. Whether its key then appears
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.descriptionUrl)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("video_url")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("calories")
    intAdapter.toJson(writer, value_.calories)
    writer.name("equipments")
    equipmentIdsAdapter.toJson(writer, value_.equipmentIds)
    writer.name("sounds")
    soundsAdapter.toJson(writer, value_.sounds)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(FitnessExerciseModel)") }
}
