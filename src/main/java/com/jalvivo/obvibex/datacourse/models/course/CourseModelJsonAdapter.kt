/*
 * Converts CourseModel to and from a JSON object with the keys "id", "lessons" and "title",
 * passing the lesson list to an adapter obtained from Moshi. fromJson fills one nullable local per
 * key while walking the object, then checks all three after endObject; toJson writes the keys in a
 * fixed order.
 */
package com.jalvivo.obvibex.datacourse.models.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CourseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CourseModel>() {
  /**
   * selectName returns each key's index in this list, 0 to 2, and the branches in fromJson match
   * those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lessons", "title")

  /**
   * Also reads and writes "title", since that value is a plain string too.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val lessonsAdapter: JsonAdapter<List<LessonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LessonModel::class.java), emptySet(),
      "lessons")

  public override fun fromJson(reader: JsonReader): CourseModel {
    var id: String? = null
    var lessons: List<LessonModel>? = null
    var titleResId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value fails here at once; a repeated key simply overwrites the earlier
        // value.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> lessons = lessonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessons",
            "lessons", reader)
        2 -> titleResId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here, only after the whole object has been consumed.
    return CourseModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lessons = lessons ?: throw Util.missingProperty("lessons", "lessons", reader),
        titleResId = titleResId ?: throw Util.missingProperty("titleResId", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CourseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("lessons")
    lessonsAdapter.toJson(writer, value_.lessons)
    writer.name("title")
    idAdapter.toJson(writer, value_.titleResId)
    writer.endObject()
  }

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(CourseModel)": 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CourseModel").append(')') }
}
