/*
 * Maps BodyModel.Question to and from a JSON object whose keys type, title and placeholder fill
 * the properties type, titleResId and placeholderResId. fromJson reads the keys in any order into
 * local nullable values and then requires all three, while toJson writes the three keys in a fixed
 * order. The Type value goes through whatever adapter Moshi supplies for that class, and one
 * String adapter serves both text fields.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class BodyModel_QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<BodyModel.Question>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("type", "title", "placeholder")

  @JvmField
  public val typeAdapter: JsonAdapter<BodyModel.Question.Type> =
      moshi.adapter<BodyModel.Question.Type>(BodyModel.Question.Type::class.java, emptySet(),
          "type")

  @JvmField
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "titleResId")

  public override fun fromJson(reader: JsonReader): BodyModel.Question = reader.run {
    var type_0: BodyModel.Question.Type? = null
    var titleResId_0: String? = null
    var placeholderResId_0: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit null fails at once, and a repeated key overwrites the earlier value.
        0 -> type_0 = typeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> titleResId_0 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("titleResId", "title", reader)
        2 -> placeholderResId_0 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("placeholderResId", "placeholder", reader)
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // These checks run only after the object closes, so they catch keys that never appeared; for
    // example {"title":"x","placeholder":"y"} fails here on type.
    if (type_0 == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (titleResId_0 == null) {
      throw Util.missingProperty("titleResId", "title", reader)
    }
    if (placeholderResId_0 == null) {
      throw Util.missingProperty("placeholderResId", "placeholder", reader)
    }
    return@run BodyModel.Question(type = type_0,titleResId = titleResId_0, placeholderResId =
        placeholderResId_0)
  }

  public override fun toJson(writer: JsonWriter, value_: BodyModel.Question?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("type")
      typeAdapter.toJson(writer, value_.type)
      name("title")
      stringAdapter.toJson(writer, value_.titleResId)
      name("placeholder")
      stringAdapter.toJson(writer, value_.placeholderResId)
      endObject()
    }
  }

  public override fun toString(): String =
      buildString(40) { append("GeneratedJsonAdapter(BodyModel.Question)") }
}
