/*
 * Converts ExerciseSoundModel to and from a JSON object whose id and kind keys are both required.
 * fromJson collects each known key into a nullable local, skips unknown keys, and builds the model
 * only after endObject. toJson writes id and then kind. Decoding of kind goes to whatever adapter
 * Moshi holds for ExerciseSoundKindModel.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ExerciseSoundModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExerciseSoundModel>() {
  /**
   * Position 0 maps to id and position 1 to kind in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "kind")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val kindAdapter: JsonAdapter<ExerciseSoundKindModel> =
      moshi.adapter(ExerciseSoundKindModel::class.java, emptySet(), "kind")

  public override fun fromJson(reader: JsonReader): ExerciseSoundModel {
    var id: Long? = null
    var kind: ExerciseSoundKindModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields reject an explicit JSON null here, before the missing-key check at the end.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty, so a partial object never yields a
    // model.
    return ExerciseSoundModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ExerciseSoundModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("kind")
    kindAdapter.toJson(writer, value.kind)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ExerciseSoundModel").append(')') }
}
