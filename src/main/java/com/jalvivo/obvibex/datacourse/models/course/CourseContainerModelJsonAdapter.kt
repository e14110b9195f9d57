/*
 * Reads and writes CourseContainerModel as a JSON object holding one "course" key. The nested
 * value goes to whatever adapter Moshi returns for CourseModel.
 */
package com.jalvivo.obvibex.datacourse.models.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class CourseContainerModelJsonAdapter(moshi: Moshi) : JsonAdapter<CourseContainerModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("course")

  private val courseAdapter: JsonAdapter<CourseModel> = moshi.adapter(CourseModel::class.java,
      emptySet(), "course")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CourseContainerModel").append(')')
  }

  /**
   * Unknown keys are skipped. An explicit null fails inside the loop with unexpectedNull, while a
   * missing course key fails after endObject with missingProperty. The whole nested course is
   * parsed before the container is built.
   */
  public override fun fromJson(reader: JsonReader): CourseContainerModel {
    var course: CourseModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> course = courseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("course", "course",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CourseContainerModel(
      course = course ?: throw Util.missingProperty("course", "course", reader)
    )
  }

  /**
   * A null container is rejected outright; wrapping the adapter with nullSafe() is the way to
   * allow one.
   */
  public override fun toJson(writer: JsonWriter, value_: CourseContainerModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("course")
    courseAdapter.toJson(writer, value_.course)
    writer.endObject()
  }
}
