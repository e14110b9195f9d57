/*
 * Maps BodyModel.ScaleQuestion to and from a JSON object with an optional title and three required
 * integers: minValue, maxValue and step. One Int adapter decodes all three numbers and one String
 * adapter decodes the title. fromJson gathers the values in any key order and checks only the
 * three numbers once the object ends.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class BodyModel_ScaleQuestionJsonAdapter(moshi: Moshi) :
    JsonAdapter<BodyModel.ScaleQuestion>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("title", "minValue",
      "maxValue", "step")

  @JvmField
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "titleResId")

  @JvmField
  public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "minValue")

  public override fun fromJson(reader: JsonReader): BodyModel.ScaleQuestion = reader.run {
    var titleResId_0: String? = null
    var minValue_0: Int? = null
    var maxValue_0: Int? = null
    var step_0: Int? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // title has no null check, so it may be null or missing, in which case titleResId_0 stays
        // null.
        0 -> titleResId_0 = stringAdapter.fromJson(reader)
        1 -> minValue_0 = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minValue", "minValue", reader)
        2 -> maxValue_0 = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maxValue", "maxValue", reader)
        3 -> step_0 = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("step", "step", reader)
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Values are passed on as read, so {"minValue":1,"maxValue":5,"step":1} builds
    // ScaleQuestion(null, 1, 5, 1).
    if (minValue_0 == null) {
      throw Util.missingProperty("minValue", "minValue", reader)
    }
    if (maxValue_0 == null) {
      throw Util.missingProperty("maxValue", "maxValue", reader)
    }
    if (step_0 == null) {
      throw Util.missingProperty("step", "step", reader)
    }
    // The arguments are positional, so reordering the constructor's parameters would silently swap
    // values whose types match, such as the three Ints.
    return@run BodyModel.ScaleQuestion(titleResId_0, minValue_0, maxValue_0, step_0)
  }

  public override fun toJson(writer: JsonWriter, value_: BodyModel.ScaleQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("title")
      stringAdapter.toJson(writer, value_.titleResId)
      name("minValue")
      intAdapter.toJson(writer, value_.minValue)
      name("maxValue")
      intAdapter.toJson(writer, value_.maxValue)
      name("step")
      intAdapter.toJson(writer, value_.step)
      endObject()
    }
  }

  public override fun toString(): String =
      buildString(45) { append("GeneratedJsonAdapter(BodyModel.ScaleQuestion)") }
}
